// Stands in for SVGAPlayer's com.opensource.svgaplayer.SVGAImageView (SVGAPlayer is not on Maven
// Central): an ImageView that would play an SVGA animation. This stand-in shows nothing animated;
// a loaded animation is an empty SVGADrawable that stays on the frame it is stepped to.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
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
    }

    /** Drops the loaded animation. */
    public void clear() {
        setImageDrawable(null);
    }
}
