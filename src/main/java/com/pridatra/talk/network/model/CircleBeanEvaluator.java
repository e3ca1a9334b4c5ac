/*
 * Interpolates CircleBean values for an Android property animation.
 */
package com.pridatra.talk.network.model;

import android.animation.TypeEvaluator;

public class CircleBeanEvaluator  implements TypeEvaluator {
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        CircleBean startCircleBean = (CircleBean) startValue;
        // Width grows from zero, not from the start width: the end width scaled by the fraction.
        float w=((CircleBean) endValue).width*fraction;
        // The third value runs from 255 at fraction 0 to 55 at fraction 1.
        return new CircleBean(startCircleBean.id,w,255-fraction*200,startCircleBean.getMaxWidth());
    }
}
