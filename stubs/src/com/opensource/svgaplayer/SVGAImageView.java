// Stands in for SVGAPlayer's com.opensource.svgaplayer.SVGAImageView (SVGAPlayer is not on Maven
// Central): an ImageView that would play an SVGA animation. This stand-in shows nothing animated;
// a loaded animation is an empty SVGADrawable that stays on the frame it is stepped to.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private SVGACallback callback;
    private int loops;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The loaded animation, or null when none is loaded. */
    public SVGADrawable getSvgaAnimationDrawable() {
        Drawable drawable = getDrawable();
        return drawable instanceof SVGADrawable ? (SVGADrawable) drawable : null;
    }

    public void stepToFrame(int frame, boolean andPlay) {
        SVGADrawable drawable = getSvgaAnimationDrawable();
        if (drawable == null) return;
        drawable.setCurrentFrame(frame);
        if (andPlay) drawable.resume(); else drawable.pauseAnimation();
        // Percentage is always 0 here; the library passes the share of the animation played.
        if (callback != null) callback.onStep(frame, 0.0);
    }

    /** Told of each frame the animation is stepped to. */
    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    /** How many times the animation plays; 0 or less plays it without end. */
    public void setLoops(int loops) {
        this.loops = loops;
    }

    /** Drops the loaded animation. */
    public void clear() {
        setImageDrawable(null);
    }
}
