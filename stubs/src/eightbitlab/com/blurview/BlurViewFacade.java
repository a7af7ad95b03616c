// Stands in for BlurView's eightbitlab.com.blurview.BlurViewFacade (BlurView is not on Maven
// Central): the settings chain that BlurView.setupWith returns.
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

public interface BlurViewFacade {
    BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable);

    BlurViewFacade setBlurRadius(float radius);
}
