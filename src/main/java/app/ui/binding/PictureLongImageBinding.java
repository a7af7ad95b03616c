/*
 * Gives typed access to the two children of the ResourceIds.pictureLongImage layout: a Button and
 * a SubsamplingScaleImageView. Both inflate methods delegate to bind. bind finds both children and
 * casts the root to RelativeLayout, or throws a NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public final class PictureLongImageBinding implements ViewBinding {
    private final RelativeLayout rootLayout;
    public final Button actionButton;
    /**
     * The SubsamplingScaleImageView from the subsampling-scale-image-view library, found through
     * ViewIds.longImageView.
     */
    public final SubsamplingScaleImageView longImageView;

    private PictureLongImageBinding(RelativeLayout rootRelativeLayout, Button actionButton2, SubsamplingScaleImageView subsamplingScaleImageView) {
        this.rootLayout = rootRelativeLayout;
        this.actionButton = actionButton2;
        this.longImageView = subsamplingScaleImageView;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static PictureLongImageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PictureLongImageBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToParent is false so the layout root comes back, and any attaching is done below.
        View inflate = layoutInflater.inflate(ResourceIds.pictureLongImage, viewGroup, false);
        // A true z needs a non-null viewGroup, or addView throws a NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static PictureLongImageBinding bind(@NonNull View view) {
        // The button is checked first. If both views are missing, the message names
        // ViewIds.actionButton.
        int id = ViewIds.actionButton;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = ViewIds.longImageView;
            SubsamplingScaleImageView subsamplingScaleImageView = (SubsamplingScaleImageView) ViewBindings.findChildViewById(view, id);
            if (subsamplingScaleImageView != null) {
                // The root must be a RelativeLayout, otherwise a ClassCastException is thrown here
                // after both children were found.
                return new PictureLongImageBinding((RelativeLayout) view, button, subsamplingScaleImageView);
            }
        }
        // Reached when either lookup returned null, and id then holds that lookup's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
