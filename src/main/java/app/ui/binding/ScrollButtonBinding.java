/*
 * Binds a LinearLayout root holding an ImageView, a Button, a ScrollView and a TextView. bind
 * looks them up in that order and fills the private constructor in the same order. If any id is
 * absent, it throws a NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class ScrollButtonBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button actionButton;

    /**
     * bodyText is found by searching under rootView, not under scrollView, so it binds wherever
     * that id sits in the tree.
     */
    public final TextView bodyText;

    public final ImageView imageView;

    public final ScrollView scrollView;

    /**
     * Argument order is image, button, scroll view, body text, which matches the lookups rather
     * than the field declarations.
     */
    private ScrollButtonBinding(LinearLayout rootView, ImageView imageView, Button actionButton,
            ScrollView scrollView, TextView bodyText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.actionButton = actionButton;
        this.scrollView = scrollView;
        this.bodyText = bodyText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrollButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.scrollButtonLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.scrollImage;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = ViewIds.scrollActionButton;
            Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ViewIds.scrollView;
            // The ScrollView is cast, so another class under ViewIds.scrollView throws
            // ClassCastException instead of the missing-view exception.
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = ViewIds.scrollBodyText;
            TextView bodyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            return new ScrollButtonBinding((LinearLayout) rootView, imageView, actionButton, scrollView,
                    bodyText);
        }
        // The message is built through the root's Resources. An id those resources do not know
        // makes getResourceName throw Resources.NotFoundException before the NullPointerException
        // is created.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
