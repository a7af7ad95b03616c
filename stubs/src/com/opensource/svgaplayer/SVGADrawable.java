// Stands in for SVGAPlayer's com.opensource.svgaplayer.SVGADrawable (SVGAPlayer is not on Maven
// Central): the drawable an SVGAImageView shows. This stand-in draws nothing and does not animate;
// it only keeps the frame it was stepped to and whether it is paused.
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class SVGADrawable extends Drawable {
    private int currentFrame;
    private boolean paused;

    public int getCurrentFrame() {
        return currentFrame;
    }

    void setCurrentFrame(int frame) {
        currentFrame = frame;
    }

    public void pauseAnimation() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
