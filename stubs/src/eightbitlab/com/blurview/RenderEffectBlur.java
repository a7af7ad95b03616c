// Stands in for BlurView's eightbitlab.com.blurview.RenderEffectBlur (BlurView is not on Maven
// Central): the RenderEffect blur (API 31+). This stand-in blurs nothing.
package eightbitlab.com.blurview;

public class RenderEffectBlur implements BlurAlgorithm {
    public RenderEffectBlur() {
    }
}
