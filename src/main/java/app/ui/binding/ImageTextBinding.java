/*
 * Inflates or wraps the gn_image_text layout and exposes its ConstraintLayout root, an ImageView
 * and a TextView. bind checks the image first, then the text, and throws naming whichever is
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class ImageTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView imageLogo11;
    /**
     * ivCheck is the same ImageView object as imageLogo11.
     */
    public final ImageView ivCheck;
    /**
     * Holds the root, the same object getRoot returns.
     */
    public final ConstraintLayout constraintLayout2170;
    @NonNull
    public final TextView textView4297;

    private ImageTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageLogo11, ConstraintLayout constraintLayout2170, @NonNull TextView textView4297) {
        this.rootView = rootView;
        this.imageLogo11 = imageLogo11;
        this.ivCheck = imageLogo11;
        this.constraintLayout2170 = constraintLayout2170;
        this.textView4297 = textView4297;
    }

    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the new root and parent only sets layout
        // params; with attachToParent true a null parent makes addView throw.
        View root = inflater.inflate(R.layout.gn_image_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextBinding bind(@NonNull View root) {
        int id = R.id.image_logo11;
        ImageView imageLogo11 = ViewBindings.findChildViewById(root, id);
        if (imageLogo11 != null) {
            // The cast runs only after the image is found, so a root without image_logo11 reports
            // the missing view before a wrong root type can surface as ClassCastException.
            ConstraintLayout constraintLayout2170 = (ConstraintLayout) root;
            id = R.id.textView4297;
            TextView textView4297 = ViewBindings.findChildViewById(root, id);
            if (textView4297 != null) {
                return new ImageTextBinding((ConstraintLayout) root, imageLogo11, constraintLayout2170, textView4297);
            }
        }
        // id holds whichever lookup ran last, which is the failing one because each success moves
        // id on to the next view.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
