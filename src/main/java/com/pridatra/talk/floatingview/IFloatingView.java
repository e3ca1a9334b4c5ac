/*
 * Fluent contract for managing a floating view: each operation returns a FloatingView so calls can
 * be chained, and the view can be attached to or detached from either an Activity or a given
 * FrameLayout.
 */
package com.pridatra.talk.floatingview;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public interface IFloatingView {
    FloatingView add();

    FloatingView remove();

    FloatingView icon(int resId);

    FloatingView listener(MagnetViewListener magnetViewListener);

    FloatingView layoutParams(ViewGroup.LayoutParams params);

    EnFloatingView getView();

    FloatingView attach(Activity activity);

    FloatingView detach(Activity activity);

    FloatingView attach(FrameLayout frameLayout);

    FloatingView detach(FrameLayout frameLayout);
}
