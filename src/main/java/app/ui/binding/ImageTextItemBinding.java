/*
 * Binds a LinearLayout row that holds one ImageView and one TextView, found under the IDs
 * itemImage and itemText and exposed as icon and label; inflate creates the layout and passes the
 * root to bind, which throws naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class ImageTextItemBinding implements ViewBinding {
    private final LinearLayout root;
    public final ImageView icon;
    public final TextView label;

    private ImageTextItemBinding(LinearLayout root, ImageView icon, TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is then called on it.
     */
    @NonNull
    public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.imageTextItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextItemBinding bind(@NonNull View rootView) {
        int id;
        ImageView icon;
        TextView label;
        id = ViewIds.itemImage;
        icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = ViewIds.itemText;
            label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label != null) {
                // The root is cast to LinearLayout only after both children are found, so a root
                // of another class fails here.
                return new ImageTextItemBinding((LinearLayout) rootView, icon, label);
            }
        }
        // id holds itemImage when icon was missing and itemText when only label was missing, so
        // the message names the first lookup that failed.
        String missing = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
