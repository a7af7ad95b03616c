/*
 * Binds the floating-ads layout. Either inflate overload inflates ResourceIds.layoutFloatingAds
 * and hands the root to bind. bind looks up a top image, a MovableAdsorptionLinearLayout and a
 * bottom image in that order, throws with the first missing ID, and otherwise wraps the three with
 * the FrameLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.MovableAdsorptionLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.ResourceIds;
import app.res.ViewIds;

public final class FloatingAdsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    public final ImageView imageTop;

    @NonNull
    public final MovableAdsorptionLinearLayout adsorptionLayout;
    /**
     * Second name for adsorptionLayout, set from the same constructor argument, so both fields
     * hold one view.
     */
    public final MovableAdsorptionLinearLayout mllDraggableFab;

    @NonNull
    public final ImageView imageBottom;

    private FloatingAdsBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull ImageView imageTop,
            @NonNull MovableAdsorptionLinearLayout adsorptionLayout,
            @NonNull ImageView imageBottom) {
        this.rootLayout = rootLayout;
        this.imageTop = imageTop;
        this.adsorptionLayout = adsorptionLayout;
        this.mllDraggableFab = adsorptionLayout;
        this.imageBottom = imageBottom;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FloatingAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloatingAdsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the inflated FrameLayout rather than parent. A true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(ResourceIds.layoutFloatingAds, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FloatingAdsBinding bind(@NonNull View rootView) {
        int i = ViewIds.floatingImageTop;
        ImageView imageTop = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (imageTop != null) {
            i = ViewIds.floatingAdsorptionLayout;
            MovableAdsorptionLinearLayout adsorptionLayout = (MovableAdsorptionLinearLayout) ViewBindings.findChildViewById(rootView, i);
            if (adsorptionLayout != null) {
                i = ViewIds.floatingImageBottom;
                ImageView imageBottom = (ImageView) ViewBindings.findChildViewById(rootView, i);
                if (imageBottom != null) {
                    // Reached only when all three lookups succeed. The root is cast to FrameLayout
                    // here, so a root of another class throws ClassCastException.
                    return new FloatingAdsBinding((FrameLayout) rootView, imageTop, adsorptionLayout, imageBottom);
                }
            }
        }

        // i holds the ID of the lookup that returned null and names it in the message. For
        // example, it is floatingAdsorptionLayout when only the top image was found.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
