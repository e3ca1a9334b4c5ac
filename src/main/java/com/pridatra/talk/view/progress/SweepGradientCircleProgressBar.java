/*
 * Draws a ring-shaped progress bar with four parts: a gray rail with two edges, an arc filled with
 * a sweep gradient whose length is progress/max of a full turn, a dot at the arc start and a white
 * dot at the arc end. onMeasure makes the drawing area square using the measured width. onDraw
 * turns the canvas 90 degrees, so angle zero sits at the bottom and the arc runs clockwise from
 * there. The three drawing helpers share one centerline radius, width/2 - fillArcWidth -
 * railSideWidth. setProgress redraws at once, and startAnim moves progress from zero through that
 * same setter.
 */
package com.pridatra.talk.view.progress;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class SweepGradientCircleProgressBar extends View {

    /**
     * The gradient starts at angle zero with the first color and reaches the last color after a
     * full turn, so the color at any point depends on its angle, not on progress. The first color
     * also fills the start dot.
     */
    private int[] arcColors = new int[]{0xffff0000, 0};

    private Paint railSidePaint, //轨道的两侧
    begainCircelPaint, //画开始的小圈
    indicatorCircelPaint,
            fillArcPaint;  //画一个扇形

    private int fillArcWidth = 30;
    private float progress = 0;

    private int max = 100;
    private RectF oval;
    private int railSideWidth = 20;// 轨道两侧的粗细
    int height;
    int width;

    public SweepGradientCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
        oval = new RectF();

    }

    private void initPaint() {
        railSidePaint = new Paint();
        railSidePaint.setAntiAlias(true);
        railSidePaint.setStyle(Paint.Style.STROKE);
        railSidePaint.setDither(true);
        railSidePaint.setStrokeJoin(Paint.Join.ROUND);
        railSidePaint.setStrokeWidth(railSideWidth);
        railSidePaint.setColor(0xff888888);

        fillArcPaint = new Paint();
        fillArcPaint.setAntiAlias(true);
        fillArcPaint.setStyle(Paint.Style.STROKE);
        fillArcPaint.setDither(true);
        fillArcPaint.setStrokeJoin(Paint.Join.ROUND);
        fillArcPaint.setStrokeCap(Paint.Cap.ROUND);

        begainCircelPaint = new Paint();
        begainCircelPaint.setAntiAlias(true);
        begainCircelPaint.setColor(arcColors[0]);

        indicatorCircelPaint = new Paint();
        indicatorCircelPaint.setAntiAlias(true);
        indicatorCircelPaint.setColor(0xffffffff);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // Without this rotation the arc would begin at three o'clock.
        canvas.rotate(90, width / 2, height / 2);
        drawcircle(canvas);
        // Dots are drawn after the arc so they lie on top of it.
        drawBeginLittleCircle(canvas);
        drawIndecatorCircle(canvas);
        canvas.restore();
    }

    private void drawBeginLittleCircle(Canvas canvas) {
        // This is the arc's start point: center plus radius, width/2 + r. With width 300, x = 300
        // - 30 - 20 = 250.
        int x = width - fillArcWidth - railSideWidth;
        // A radius of fillArcWidth/2 + 0.5 matches the half-width of the arc stroke, which is
        // fillArcWidth + 1.
        canvas.drawCircle(x - 1, height / 2, fillArcWidth / 2 + 0.5f, begainCircelPaint);
    }

    private void drawIndecatorCircle(Canvas canvas) {
        int radius = width / 2 - fillArcWidth - railSideWidth;
        // For example, progress 25 with max 100 gives 90 degrees, a quarter turn from the start. A
        // max of 0 gives an infinite or NaN angle.
        float angle = (float) Math.toRadians(progress / max * 360);
        float x = (float) (radius * Math.cos(angle) + width / 2);
        float y = (float) (radius * Math.sin(angle) + height / 2);
        // Integer division: 30/3 = 10 pixels.
        canvas.drawCircle(x, y, fillArcWidth / 3, indicatorCircelPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height is taken from the width, so all drawing stays in a square of side width.
        height = getMeasuredWidth();
        width = getMeasuredWidth();
    }

    private void drawcircle(Canvas canvas) {

        int r = width / 2 - fillArcWidth - railSideWidth;//画轨道的中心线的半径

        int centerX = width / 2;
        int centerY = height / 2;
        //画轨道的两侧
        canvas.drawCircle(width / 2, height / 2, r + fillArcWidth / 2 + railSideWidth / 2 + 0.5f, railSidePaint);
        canvas.drawCircle(width / 2, height / 2, r - fillArcWidth / 2 - railSideWidth / 2 - 0.5f, railSidePaint);


        //开始画扇形
        SweepGradient mSweepGradient = new SweepGradient(width / 2, height / 2, arcColors, null);
        fillArcPaint.setShader(mSweepGradient);
        fillArcPaint.setStrokeWidth(fillArcWidth + 1);
        oval.set(width / 2 - r, height / 2 - r, width / 2 + r, height / 2 + r);
        canvas.drawArc(oval, 0, progress / max * 360, false, fillArcPaint);

    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    /**
     * The array needs at least two colors, because SweepGradient requires two when no positions
     * are given.
     */
    public void setArcColors(int[] colors) {
        arcColors = colors;
        begainCircelPaint.setColor(colors[0]);

    }

    public void startAnim(float progress) {
        // ObjectAnimator finds setProgress through the "progress" name, so each frame redraws the
        // view.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this, "progress", 0f, progress);
        ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
        ofFloat.setDuration(1500);
        ofFloat.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
            }
        });
        ofFloat.start();
    }
}
