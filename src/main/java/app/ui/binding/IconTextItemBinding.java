/*
 * Binds a ConstraintLayout-rooted item holding two icons, a label, a divider image and an
 * empty-hint image. RefreshScreenBinding also calls its bind to wrap an included header. The first
 * three children share one id variable and the fall-through error at the end. The last two each
 * use their own id local and throw on the spot. In both cases an absent view produces a
 * NullPointerException carrying its resource name.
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

import app.res.ResourceIds;
import app.res.ViewIds;

public final class IconTextItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconFirst;

    @NonNull
    public final ImageView ivEmptyHint;

    @NonNull
    public final ImageView iconSecond;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final android.widget.ImageView ivDivider;

    /**
     * Parameters run icons, label, divider, empty hint, and the call in bind passes them in that
     * order. The divider and empty hint are both ImageView, so swapping them here without the same
     * swap there would compile and put each view in the other's field.
     */
    private IconTextItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconFirst,
            @NonNull ImageView iconSecond, @NonNull TextView labelText, @NonNull android.widget.ImageView ivDivider,
            @NonNull ImageView ivEmptyHint) {
        this.rootView = rootView;
        this.iconFirst = iconFirst;
        this.ivEmptyHint = ivEmptyHint;
        this.iconSecond = iconSecond;
        this.labelText = labelText;
        this.ivDivider = ivDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IconTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the view is neither given container layout params nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconTextItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the item root that bind expects.
        View root = inflater.inflate(ResourceIds.icon_text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires five children in order. The error names the first one missing.
     */
    @NonNull
    public static IconTextItemBinding bind(@NonNull View rootView) {
        int id = ViewIds.icon_first;
        ImageView iconFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconFirst != null) {
            id = ViewIds.icon_second;
            ImageView iconSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconSecond != null) {
                id = ViewIds.label_text;
                TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (labelText != null) {
                    // From here each view has its own id local and throws immediately, instead of
                    // falling through to the shared message. The shared id still holds label_text,
                    // but it is not read on this path.
                    int ivDividerId = app.res.ViewIds.ivDivider;
                    // No cast is needed because findChildViewById is generic and infers ImageView
                    // from the assignment target.
                    android.widget.ImageView ivDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ivDividerId);
                    if (ivDivider == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ivDividerId)));
                    }
                    int ivEmptyHintId = ViewIds.ivEmptyHint;
                    ImageView ivEmptyHint = (ImageView) ViewBindings.findChildViewById(rootView, ivEmptyHintId);
                    if (ivEmptyHint == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ivEmptyHintId)));
                    }
                    // The root is cast last, so a root that is not a ConstraintLayout fails only
                    // after all five children are found.
                    return new IconTextItemBinding((ConstraintLayout) rootView, iconFirst, iconSecond, labelText, ivDivider, ivEmptyHint);
                }
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
