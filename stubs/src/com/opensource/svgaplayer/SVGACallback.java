// Stands in for SVGAPlayer's com.opensource.svgaplayer.SVGACallback (SVGAPlayer is not on Maven
// Central): told by an SVGAImageView which frame its animation is on.
package com.opensource.svgaplayer;

public interface SVGACallback {
    /**
     * Only onStep; the library's callback also has onPause, onFinished and onRepeat.
     */
    void onStep(int frame, double percentage);
}
