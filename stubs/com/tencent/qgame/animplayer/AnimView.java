// Stand-in for VAP's AnimView (com.tencent.qgame.animplayer): renders nothing and mixes nothing in, but a play
// reports its start and, after its loops, its end to the listener (on the main looper).
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.inter.IFetchResource;
import com.tencent.qgame.animplayer.inter.OnResourceClickListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;

public class AnimView extends FrameLayout {
    /** Length of one loop of the stand-in's (empty) video. */
    public static final long LOOP_MILLIS = 2000;
    private static final int ERROR_FILE = 1;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IAnimListener listener;
    private int loops = 1;
    private boolean playing;
    private ScaleType scaleType = ScaleType.FIT_XY;

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimListener(IAnimListener listener) {
        this.listener = listener;
    }

    public void setLoop(int loops) {
        this.loops = loops;
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    // Rendering and mixing options: nothing is rendered or mixed in.
    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setVideoMode(int mode) {
    }

    public void enableVersion1(boolean enable) {
    }

    public void setFetchResource(IFetchResource fetchResource) {
    }

    public void setOnResourceClickListener(OnResourceClickListener listener) {
    }

    /** Plays file for LOOP_MILLIS per loop; a missing file fails. Callbacks come after this returns. */
    public void startPlay(File file) {
        mainHandler.removeCallbacksAndMessages(null);
        playing = false;
        if (!file.exists()) {
            mainHandler.post(() -> {
                if (listener != null) listener.onFailed(ERROR_FILE, "file not found: " + file);
            });
            return;
        }
        mainHandler.post(() -> {
            playing = true;
            if (listener != null) listener.onVideoStart();
            // onVideoRender is never called here; VAP calls it for every frame it renders between
            // start and complete.
            mainHandler.postDelayed(() -> {
                playing = false;
                if (listener != null) listener.onVideoComplete();
            }, LOOP_MILLIS * Math.max(loops, 1));
        });
    }

    /** Ends a running play; its listener hears onVideoDestroy. */
    public void stopPlay() {
        mainHandler.removeCallbacksAndMessages(null);
        if (playing) {
            playing = false;
            if (listener != null) listener.onVideoDestroy();
        }
    }
}
