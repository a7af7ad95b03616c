/*
 * Binds an item layout with a ConstraintLayout root holding an icon, an SVGAImageView from the
 * svgaplayer library and a label. inflate builds it from the svgaItem resource and calls bind.
 * bind finds the three children in order and throws a NullPointerException naming the first
 * missing id. The root is cast only once all three children are found.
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

import com.opensource.svgaplayer.SVGAImageView;

public final class SvgaItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView iconImage;

    /**
     * Found under the svgaAnimation id. A view there of any class other than SVGAImageView throws
     * ClassCastException in bind.
     */
    @NonNull
    public final SVGAImageView svgaAnimation;

    @NonNull
    public final TextView labelText;

    @NonNull
    public static SvgaItemBinding bind(@NonNull View view) {
        // The order is icon, animation, label. If svgaAnimation is absent, id still equals it, the
        // message names it, and svgaLabelText is skipped.
        int id = app.res.ViewIds.svgaIconImage;
        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, id);
        if (iconImage != null) {
            id = app.res.ViewIds.svgaAnimation;
            SVGAImageView svgaAnimation = (SVGAImageView) ViewBindings.findChildViewById(view, id);
            if (svgaAnimation != null) {
                id = app.res.ViewIds.svgaLabelText;
                TextView labelText = (TextView) ViewBindings.findChildViewById(view, id);
                if (labelText != null) {
                    // The root is cast only on success, so a non-ConstraintLayout root surfaces as
                    // ClassCastException after all three children resolved.
                    return new SvgaItemBinding((ConstraintLayout) view, iconImage, svgaAnimation, labelText);
                }
            }
        }
        // Reached only on a failed lookup. getResourceName reports the id that lookup used.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SvgaItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attaching, so the root has no parent to generate layout
        // params from.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SvgaItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the item's own root is what gets bound. The later addView
        // requires a non-null viewGroup when attachToParent is true.
        View root = layoutInflater.inflate(app.res.ResourceIds.svgaItem, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    private SvgaItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull SVGAImageView sVGAImageView, @NonNull TextView textView) {
        this.root = constraintLayout;
        this.iconImage = imageView;
        this.svgaAnimation = sVGAImageView;
        this.labelText = textView;
    }
}
