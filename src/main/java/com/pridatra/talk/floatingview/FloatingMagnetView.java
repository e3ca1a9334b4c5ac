/*
 * Tracks one touch gesture in onTouchEvent. The down event saves the finger's point and the view's
 * position. Moves beyond the system touch slop turn the gesture into a drag that shifts the view
 * by the finger's raw offset. The up event either snaps the view with moveToEdge or counts as a
 * tap. Returning true for every event keeps the whole gesture with this view.
 */
package com.pridatra.talk.floatingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A view the user can drag around its parent; let go, it slides to the nearer side edge. A tap
 * without dragging is reported to the MagnetViewListener.
 */
public class FloatingMagnetView extends FrameLayout {
    private MagnetViewListener magnetViewListener;
    /**
     * Raw screen coordinates of the finger at down, and the view's x and y at that moment.
     */
    private float downX, downY, startX, startY;
    private boolean dragged;

    public FloatingMagnetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setMagnetViewListener(MagnetViewListener magnetViewListener) {
        this.magnetViewListener = magnetViewListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are used because the view moves under the finger, which would
                // skew view-relative ones.
                downX = event.getRawX();
                downY = event.getRawY();
                startX = getX();
                startY = getY();
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX, dy = event.getRawY() - downY;
                // Once true it stays true for the gesture, so moving back near the start is still
                // a drag; with a slop of 24 px, a move of (15, 20) is 25 px and starts dragging.
                dragged |= Math.hypot(dx, dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (dragged) {
                    setX(startX + dx);
                    setY(startY + dy);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragged) moveToEdge();
                else if (magnetViewListener != null) magnetViewListener.onClick(this);
                break;
        }
        return true;
    }

    public void moveToEdge() {
        View parent = (View) getParent();
        if (parent == null) return;
        // Goes to the left edge when the view's centre is left of the parent's centre, else flush
        // right; for a parent 1080 wide and a view 200 wide at x 500, the centre is 600 ≥ 540, so
        // x becomes 880.
        float x = getX() + getWidth() / 2f < parent.getWidth() / 2f ? 0 : parent.getWidth() - getWidth();
        // Clamps y into the parent; if the view is taller than the parent, y becomes 0.
        float y = Math.max(0, Math.min(getY(), parent.getHeight() - getHeight()));
        animate().x(x).y(y).setDuration(200).start();
    }
}
