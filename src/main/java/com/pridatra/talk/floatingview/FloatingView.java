/*
 * A singleton holds the floating view, its settings and a weak reference to the current container.
 * add() turns showing on and remove() turns it off; attach() sets the container and detach() drops
 * it. Both add and attach call show(), which adds the view only once both an add and a live
 * container exist. The view is created on its first show with the stored icon, listener and layout
 * params, then moved between containers; later setters update it directly.
 */
package com.pridatra.talk.floatingview;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

/**
 * Keeps the one EnFloatingView: once added, it shows in whichever screen it was last attached to.
 */
public class FloatingView implements IFloatingView {
    private static final FloatingView instance = new FloatingView();
    private boolean added;
    private EnFloatingView view;
    /**
     * Weak, so a closed screen's content layout can be collected even if detach is never called.
     */
    private WeakReference<FrameLayout> container;
    private int icon;
    private MagnetViewListener listener;
    private ViewGroup.LayoutParams params;

    public static FloatingView get() {
        return instance;
    }

    @Override
    public FloatingView add() {
        added = true;
        show();
        return this;
    }

    @Override
    public FloatingView remove() {
        added = false;
        if (view != null) {
            if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
            // onRemove fires only if a view had been created.
            if (listener != null) listener.onRemove(view);
            // The next add and show build a fresh view with the stored icon, listener and params.
            view = null;
        }
        return this;
    }

    @Override
    public FloatingView icon(int resId) {
        icon = resId;
        if (view != null) view.setIconImage(resId);
        return this;
    }

    @Override
    public FloatingView listener(MagnetViewListener magnetViewListener) {
        listener = magnetViewListener;
        if (view != null) view.setMagnetViewListener(magnetViewListener);
        return this;
    }

    @Override
    public FloatingView layoutParams(ViewGroup.LayoutParams params) {
        this.params = params;
        if (view != null) view.setLayoutParams(params);
        return this;
    }

    @Override
    public EnFloatingView getView() {
        return view;
    }

    @Override
    public FloatingView attach(Activity activity) {
        return attach((FrameLayout) activity.findViewById(android.R.id.content));
    }

    @Override
    public FloatingView detach(Activity activity) {
        return detach((FrameLayout) activity.findViewById(android.R.id.content));
    }

    @Override
    public FloatingView attach(FrameLayout frameLayout) {
        container = new WeakReference<>(frameLayout);
        show();
        return this;
    }

    @Override
    public FloatingView detach(FrameLayout frameLayout) {
        // Removes the view only if it sits in this container, so detaching an old screen after a
        // new one attached leaves the view in place.
        if (view != null && view.getParent() == frameLayout) frameLayout.removeView(view);
        if (container != null && container.get() == frameLayout) container = null;
        return this;
    }

    private void show() {
        FrameLayout parent = container == null ? null : container.get();
        // Nothing to do before add(), without a live container, or when the view is already in it.
        if (!added || parent == null || (view != null && view.getParent() == parent)) return;
        if (view == null) {
            view = new EnFloatingView(parent.getContext());
            view.setIconImage(icon);
            view.setMagnetViewListener(listener);
        } else if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Without custom params, the view wraps its content in the bottom end corner.
        parent.addView(view, params != null ? params : new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }
}
