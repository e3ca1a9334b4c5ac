/*
 * Floating magnet view whose content is the home_float layout, inflated into the view itself as
 * its own children.
 */
package com.pridatra.talk.floatingview;

import android.content.Context;

import com.pridatra.talk.R;

public class EnFloatingView extends FloatingMagnetView {

    public EnFloatingView(Context context) {
        super(context, null);
        inflate(context, R.layout.home_float, this);
    }

    public void setIconImage(int resId) {

    }
}
