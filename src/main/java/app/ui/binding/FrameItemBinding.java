/*
 * Binds a frame-based item layout: it inflates ResourceIds.frame_item or takes an existing view,
 * then looks up two image children and one text child. The views are exposed as final fields. Both
 * inflate overloads end in bind, and bind is the only place a binding is constructed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class FrameItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Not a looked-up child: bind passes the root for both this field and rootView, so frameLayout
     * and getRoot return the same object.
     */
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView iconFirst;

    @NonNull
    public final ImageView iconSecond;

    @NonNull
    public final TextView labelText;

    private FrameItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout,
            @NonNull ImageView iconFirst, @NonNull ImageView iconSecond, @NonNull TextView labelText) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the new root gets no layout params from a container and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because LayoutInflater would
        // otherwise return the parent rather than the new root, and bind needs the root. A true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(ResourceIds.frame_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameItemBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a FrameLayout throws
        // ClassCastException before any child is checked.
        FrameLayout frameLayout = (FrameLayout) rootView;
        // id is reassigned before each lookup, so the fall-through below names the view that was
        // not found. For example, with iconFirst present but iconSecond absent, the message names
        // frame_icon_second.
        int id = ViewIds.frame_icon_first;
        ImageView iconFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconFirst != null) {
            id = ViewIds.frame_icon_second;
            ImageView iconSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconSecond != null) {
                id = ViewIds.frame_label_text;
                TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (labelText != null) {
                    return new FrameItemBinding(frameLayout, frameLayout, iconFirst, iconSecond, labelText);
                }
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
