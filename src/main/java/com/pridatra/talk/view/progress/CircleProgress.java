/*
 * Adapts SweepGradientCircleProgressBar's integer max and progress to float value and maxValue
 * accessors, and sets the maximum, value and arc colours from XML when it is constructed.
 */
package com.pridatra.talk.view.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.pridatra.talk.R;

/**
 * The ring of SweepGradientCircleProgressBar under the value/maxValue names its callers use; reads
 * value, maxValue and arcColors (an integer-array of at least two colours) from CircleProgressBar.
 */
public class CircleProgress extends SweepGradientCircleProgressBar {

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar, defStyleAttr, 0);
        // When maxValue is unset, the superclass's current maximum is kept.
        setMaxValue(a.getFloat(R.styleable.CircleProgressBar_maxValue, getMax()));
        setValue(a.getFloat(R.styleable.CircleProgressBar_value, 0));
        // arcColors is read as a resource id; 0 means it is unset, and then the superclass's
        // colours are left in place.
        int colors = a.getResourceId(R.styleable.CircleProgressBar_arcColors, 0);
        if (colors != 0) {
            setArcColors(getResources().getIntArray(colors));
        }
        a.recycle();
    }

    public float getValue() {
        return getProgress();
    }

    public void setValue(float value) {
        setProgress(value);
    }

    public float getMaxValue() {
        return getMax();
    }

    public void setMaxValue(float maxValue) {
        // The cast drops the fraction, so 99.9 becomes a maximum of 99.
        setMax((int) maxValue);
    }
}
