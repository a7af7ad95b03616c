/*
 * Binds the info-card layout, a ConstraintLayout holding an icon, a title and a subtitle, to typed
 * fields. inflate builds the tree from ResourceIds.infoCardLayout and calls bind, which casts the
 * root and then resolves three children by ID, throwing on the first missing one. The root is
 * exposed both through getRoot and as cardLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class InfoCardBinding2 implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cardLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    private InfoCardBinding2(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cardLayout,
            @NonNull ImageView iconImage, @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.cardLayout = cardLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InfoCardBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoCardBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params for the new root; attaching is done separately, and needs
        // a non-null parent.
        View root = inflater.inflate(ResourceIds.infoCardLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfoCardBinding2 bind(@NonNull View rootView) {

        // The root is cast before any lookup, so a root of the wrong type fails with
        // ClassCastException even when every child is present.
        ConstraintLayout cardLayout = (ConstraintLayout) rootView;
        // Updated before each lookup so that, on a break, it holds the ID that returned null.
        int id;
        missingId:
        {
            id = ViewIds.iconImageId;
            // The lookup skips the root and casts to ImageView, so a view of another class under
            // this ID throws ClassCastException.
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = ViewIds.cardTitleTextId;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.cardSubtitleTextId;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The same ConstraintLayout is passed twice: once as the root and once as the public
            // cardLayout.
            return new InfoCardBinding2(cardLayout, cardLayout,
                    iconImage, titleText, subtitleText);
        }
        // The message carries the resource name, not the number; an unknown ID makes
        // getResourceName throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
