// Stands in for BlurView's eightbitlab.com.blurview.BlurAlgorithm (BlurView is not on Maven
// Central): the way a BlurView would blur what lies under it. The stand-ins blur nothing.
package eightbitlab.com.blurview;

public interface BlurAlgorithm {
}
