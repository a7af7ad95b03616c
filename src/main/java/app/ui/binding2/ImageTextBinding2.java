/*
 * Binds the image_text layout, a ConstraintLayout root with an ImageView and a TextView. Both
 * inflate overloads end in bind, which requires icon_image and then label_text, throwing on the
 * first one missing. The TextView is stored under two names, text and tvTitle, that refer to the
 * same object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res2.LayoutIds;
import app.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTextBinding2 implements ViewBinding {
    @NonNull private final ConstraintLayout root;
    @NonNull public final ImageView image;
    @NonNull public final TextView text;
    /**
     * Assigned the same TextView as text, so text set through either field shows on one view.
     */
    public final TextView tvTitle;

    private ImageTextBinding2(@NonNull ConstraintLayout root, @NonNull ImageView image, @NonNull TextView text) {
        this.root = root; this.image = image; this.text = text; this.tvTitle = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() { return root; }

    @NonNull
    public static ImageTextBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only supplies layout params from parent. Adding the view happens on the
        // next line when requested, and needs a non-null parent.
        View root = inflater.inflate(LayoutIds.image_text, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ImageTextBinding2 bind(@NonNull View rootView) {
        int id;
        // icon_image is also the icon id in SpacedFormBinding, and label_text is also used by
        // HeaderFrameBinding. Each binding searches only its own root.
        id = ViewIds.icon_image; ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) throw missing(rootView, id);
        id = ViewIds.label_text; TextView text = ViewBindings.findChildViewById(rootView, id);
        if (text == null) throw missing(rootView, id);
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new ImageTextBinding2((ConstraintLayout) rootView, image, text);
    }

    /**
     * The message carries the resource name from getResourceName, which throws
     * Resources.NotFoundException for an unknown id.
     */
    private static NullPointerException missing(View v, int id) {
        String name = v.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
