/*
 * Holds one circle's current width and alpha, which are public so they can change on each frame,
 * while maxWidth is fixed at construction and only readable.
 */
package com.pridatra.talk.network.model;

/**
 * One ripple circle, animated by CircleBeanEvaluator.
 */
public class CircleBean {
    public int id;
    public float width;
    public float alpha;
    private float maxWidth;

    public CircleBean(int id, float width, float alpha, float maxWidth) {
        this.id = id;
        this.width = width;
        this.alpha = alpha;
        this.maxWidth = maxWidth;
    }

    public float getMaxWidth() {
        return maxWidth;
    }
}
