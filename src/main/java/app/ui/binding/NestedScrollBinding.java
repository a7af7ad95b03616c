/*
 * Binds a ConstraintLayout-rooted layout that holds a NestedScrollView together with an icon, a
 * content LinearLayout, a spacer, a text view and a divider. The inflate overloads inflate the
 * layout and call bind, while callers with an existing view call bind directly. bind requires all
 * six children, stops at the first one it cannot find, and throws naming that id. All fields are
 * final.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;

import app.res.ResourceIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NestedScrollBinding implements ViewBinding {

    /**
     * This is the view passed to bind, cast to ConstraintLayout, and exposed through getRoot.
     */
    private final ConstraintLayout rootView;

    public final ImageView iconImage;

    public final LinearLayout contentLayout;

    public final Space spacer;

    public final NestedScrollView nestedScrollView;

    public final TextView textView;

    public final View dividerView;

    private NestedScrollBinding(ConstraintLayout rootView, ImageView iconImage,
                                LinearLayout contentLayout, Space spacer,
                                NestedScrollView nestedScrollView, TextView textView,
                                View dividerView) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.spacer = spacer;
        this.nestedScrollView = nestedScrollView;
        this.textView = textView;
        this.dividerView = dividerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated detached and added to root here only on request. With attachToRoot
     * true, root must be non-null, because addView is called on it.
     */
    @NonNull
    public static NestedScrollBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(ResourceIds.nestedScroll, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static NestedScrollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The six lookups run in declaration order, and the first null breaks out with its id. For
     * example, if scrollIcon is found but scrollContent is not, the error names scrollContent and
     * the spacer is never searched.
     */
    @NonNull
    public static NestedScrollBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds.scrollIcon);
            if (iconImage == null) {
                id = ViewIds.scrollIcon;
                break missingId;
            }
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, ViewIds.scrollContent);
            if (contentLayout == null) {
                id = ViewIds.scrollContent;
                break missingId;
            }
            Space spacer = (Space) ViewBindings.findChildViewById(rootView, ViewIds.spacer);
            if (spacer == null) {
                id = ViewIds.spacer;
                break missingId;
            }
            NestedScrollView nestedScrollView =
                    (NestedScrollView) ViewBindings.findChildViewById(rootView, ViewIds.nestedScrollView);
            if (nestedScrollView == null) {
                id = ViewIds.nestedScrollView;
                break missingId;
            }
            // The textView field is found under ViewIds.textLabel.
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.textLabel);
            if (textView == null) {
                id = ViewIds.textLabel;
                break missingId;
            }
            // The divider is held as a plain View, so no cast is applied and any view type
            // satisfies this id.
            View dividerView = ViewBindings.findChildViewById(rootView, ViewIds.bottomDivider);
            if (dividerView == null) {
                id = ViewIds.bottomDivider;
                break missingId;
            }
            // This line is reached only when all six lookups succeed. rootView must itself be a
            // ConstraintLayout, or this cast throws.
            return new NestedScrollBinding((ConstraintLayout) rootView, iconImage, contentLayout,
                    spacer, nestedScrollView, textView, dividerView);
        }
        // This line is reached only through a break, so id names the first missing view in lookup
        // order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
