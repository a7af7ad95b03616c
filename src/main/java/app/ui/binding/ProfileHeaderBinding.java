/*
 * Binds a header layout whose LinearLayout root holds a RelativeLayout banner, two image views and
 * a caption text. inflate builds the layout and calls bind. bind finds the four children in order
 * and returns a binding, or throws a NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ProfileHeaderBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout bannerLayout;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    private ProfileHeaderBinding(
            @NonNull LinearLayout rootView,
            @NonNull RelativeLayout bannerLayout,
            @NonNull ImageView leftImage,
            @NonNull ImageView rightImage,
            @NonNull TextView captionText
    ) {
        this.rootView = rootView;
        this.bannerLayout = bannerLayout;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.captionText = captionText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root stays detached and has no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileHeaderBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false and addView attaches the view, so bind receives the header
        // root. A non-null parent is required when attachToParent is true.
        View root = inflater.inflate(app.res.ResourceIds.profileHeaderLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileHeaderBinding bind(@NonNull View rootView) {
        // Each step assigns id before the lookup. If the banner and left image exist but the right
        // image does not, the message names rightImageId.
        int id = app.res.ViewIds.bannerLayoutId;
        RelativeLayout bannerLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (bannerLayout != null) {
            id = app.res.ViewIds.leftImageId;
            ImageView leftImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (leftImage != null) {
                id = app.res.ViewIds.rightImageId;
                ImageView rightImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (rightImage != null) {
                    id = app.res.ViewIds.captionTextId;
                    TextView captionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (captionText != null) {
                        // The root is cast to LinearLayout only after all four children are found.
                        return new ProfileHeaderBinding((LinearLayout) rootView, bannerLayout, leftImage, rightImage, captionText);
                    }
                }
            }
        }

        // Builds the exception text from the resource name of the last id tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
