/*
 * Gives callers typed references to a badge layout: a FrameLayout root holding two images and one
 * label. Both inflate methods build the view tree from the frameBadge resource and then call bind,
 * so the two paths share the same lookup and failure rules. bind looks up the children one after
 * another and stops at the first one it cannot find. It then throws a NullPointerException that
 * names that child's resource id, so a binding only ever exists with every field filled.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrameBadgeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final TextView labelText;

    @NonNull
    public static FrameBadgeBinding bind(@NonNull View view) {
        // The root is cast before any child lookup, so a root of another class fails with
        // ClassCastException even when every child is present.
        FrameLayout root = (FrameLayout) view;
        // id is reused for each lookup, so on failure it still holds the id that was not found. If
        // badgeSecondImage is absent, the message names that id and badgeLabelText is never
        // searched.
        int id = app.res.ViewIds.badgeFirstImage;
        ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, id);
        if (firstImage != null) {
            id = app.res.ViewIds.badgeSecondImage;
            ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (secondImage != null) {
                id = app.res.ViewIds.badgeLabelText;
                TextView labelText = (TextView) ViewBindings.findChildViewById(view, id);
                if (labelText != null) {
                    // The same root object goes to both root and rootFrame, so getRoot() and
                    // rootFrame refer to one FrameLayout.
                    return new FrameBadgeBinding(root, root, firstImage, secondImage, labelText);
                }
            }
        }
        // Execution reaches this point only when one of the nested lookups returned null.
        // getResourceName turns the remaining id into its full resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FrameBadgeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent ViewGroup, the layout's root gets no layout params generated from a
        // parent, and nothing is attached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FrameBadgeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated with attachToRoot false and added afterwards, so the result is
        // always the layout's own root and never the parent. Passing viewGroup still lets the
        // inflater build matching layout params. attachToParent true requires a non-null
        // viewGroup.
        View root = layoutInflater.inflate(app.res.ResourceIds.frameBadge, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after any addView, so a missing child throws only after the view is already
        // attached to the parent.
        return bind(root);
    }

    private FrameBadgeBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView) {
        this.root = frameLayout;
        this.rootFrame = frameLayout2;
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.labelText = textView;
    }
}
