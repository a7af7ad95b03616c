// Stands in for BlurView's eightbitlab.com.blurview.RenderScriptBlur (BlurView is not on Maven
// Central): the RenderScript blur for older Android versions. This stand-in blurs nothing.
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur implements BlurAlgorithm {
    public RenderScriptBlur(Context context) {
    }
}
