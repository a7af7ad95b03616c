/*
 * Binds the registration layout to thirteen child views looked up by ID, plus the root, which it
 * also exposes as panelLayout. inflate() produces the root and bind() checks each required ID in a
 * fixed order. It throws with the first missing ID's resource name, and only when all are found
 * does it call the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.edittext.CustomRegisterEditText;
import app.res.ResourceIds;
import app.res.ViewIds;

public final class RegisterBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout contentLayout;

    public final LinearLayout buttonRow;

    public final ConstraintLayout footerLayout;

    public final ConstraintLayout formLayout;

    public final LinearLayout headerRow;

    public final ImageView leftIcon;

    public final TextView messageText;

    /**
     * Set to the root view itself in bind(), not found by ID. Any change made through panelLayout
     * affects what getRoot() returns.
     */
    public final ConstraintLayout panelLayout;

    public final ProgressBar progressBar;

    public final ImageView rightIcon;

    /**
     * Custom edit-text class: bind() casts to it, so the layout must declare this class or a
     * subclass at this ID.
     */
    public final CustomRegisterEditText registerEditText;

    public final ImageView statusIcon;

    /**
     * Bound from ViewIds.registerTitleText, not from an ID named titleText.
     */
    public final TextView titleText;

    /**
     * Typed as plain View and not cast in bind(), so any view class at this ID is accepted.
     */
    public final View dividerView;

    /**
     * Takes the root twice, as rootView and as panelLayout. bind() passes the same object to both,
     * so the two fields are identical for every instance it builds.
     */
    private RegisterBinding(ConstraintLayout rootView,
                            LinearLayout headerRow,
                            ConstraintLayout contentLayout,
                            ConstraintLayout panelLayout,
                            CustomRegisterEditText registerEditText,
                            ImageView leftIcon,
                            ImageView rightIcon,
                            ConstraintLayout formLayout,
                            LinearLayout buttonRow,
                            ProgressBar progressBar,
                            ImageView statusIcon,
                            TextView titleText,
                            TextView messageText,
                            View dividerView,
                            ConstraintLayout footerLayout) {
        this.rootView = rootView;
        this.headerRow = headerRow;
        this.contentLayout = contentLayout;
        this.panelLayout = panelLayout;
        this.registerEditText = registerEditText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.formLayout = formLayout;
        this.buttonRow = buttonRow;
        this.progressBar = progressBar;
        this.statusIcon = statusIcon;
        this.titleText = titleText;
        this.messageText = messageText;
        this.dividerView = dividerView;
        this.footerLayout = footerLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                          boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's own root, which bind()
        // requires; attaching happens separately below.
        View root = inflater.inflate(ResourceIds.register, parent, false);
        // parent must be non-null here when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout. Its cast runs once headerRow and contentLayout are
     * found and before any other lookup, so a root of another type fails with ClassCastException
     * at that point.
     */
    @NonNull
    public static RegisterBinding bind(@NonNull View rootView) {
        // Tracks the last attempted ID so the error below names the first missing view. The
        // panelLayout step does not change it, because it needs no lookup.
        int id;
            id = ViewIds.headerRow;
            LinearLayout headerRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerRow != null) {
                id = ViewIds.contentLayout;
                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (contentLayout != null) {
                    // No null check follows, because this is the root passed in rather than a
                    // lookup result.
                    ConstraintLayout panelLayout = (ConstraintLayout) rootView;
                    id = ViewIds.registerEditText;
                    CustomRegisterEditText registerEditText = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
                    if (registerEditText != null) {
                        id = ViewIds.leftIcon;
                        ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (leftIcon != null) {
                            id = ViewIds.rightIcon;
                            ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (rightIcon != null) {
                                id = ViewIds.formLayout;
                                ConstraintLayout formLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (formLayout != null) {
                                    id = ViewIds.buttonRow;
                                    LinearLayout buttonRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (buttonRow != null) {
                                        id = ViewIds.progressBar;
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                        if (progressBar != null) {
                                            id = ViewIds.statusIcon;
                                            ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (statusIcon != null) {
                                                // Example: if everything up to statusIcon is found
                                                // but the title is absent, id equals
                                                // ViewIds.registerTitleText, and the message uses
                                                // that resource name.
                                                id = ViewIds.registerTitleText;
                                                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (titleText != null) {
                                                    id = ViewIds.messageText;
                                                    TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (messageText != null) {
                                                        id = ViewIds.dividerView;
                                                        // No cast here, so this lookup fails only when the
                                                        // ID is absent.
                                                        View dividerView = ViewBindings.findChildViewById(rootView, id);
                                                        if (dividerView != null) {
                                                            id = ViewIds.footerLayout;
                                                            ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (footerLayout != null) {
                                                                // panelLayout fills both the rootView and
                                                                // panelLayout positions. The thirteen looked-up
                                                                // views follow in constructor order, which differs
                                                                // from the field declaration order.
                                                                return new RegisterBinding(panelLayout, headerRow, contentLayout, panelLayout, registerEditText, leftIcon, rightIcon, formLayout, buttonRow, progressBar, statusIcon, titleText, messageText, dividerView, footerLayout);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

        // Only reached after a failed null check. getResourceName throws
        // Resources.NotFoundException instead if the ID is not among the app's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
