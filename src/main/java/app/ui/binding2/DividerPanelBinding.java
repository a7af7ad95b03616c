/*
 * Binds a small LinearLayout panel that holds a divider view and a nested footer LinearLayout, and
 * checks that both exist before returning. inflate builds the tree from ColorIds.dividerPanel and
 * passes it to bind, which looks up the two children in order and throws if either is missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ColorIds;
import app.res2.ViewIds;

public final class DividerPanelBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View divider;
    public final LinearLayout footerLayout;

    private DividerPanelBinding(LinearLayout rootView, View divider, LinearLayout footerLayout) {
        this.rootView = rootView;
        this.divider = divider;
        this.footerLayout = footerLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DividerPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DividerPanelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. The root is attached below only when
        // attachToParent is true, and parent must then not be null.
        View root = inflater.inflate(ColorIds.dividerPanel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DividerPanelBinding bind(@NonNull View rootView) {
        // Lookup order decides which id the error names: a tree missing both children is reported
        // as missing ViewIds.divider.
        int id = ViewIds.divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider != null) {

            id = ViewIds.footerLayout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout != null) {
                // The root must itself be a LinearLayout or the cast throws ClassCastException.
                return new DividerPanelBinding((LinearLayout) rootView, divider, footerLayout);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
