/*
 * Holds typed references to six ImageViews under a RelativeLayout root. Both inflate overloads
 * build the tree from ResourceIds.iconGridLayout and delegate to bind. bind looks up iconOne
 * through iconSix in that order and throws at the first missing one, so it never returns a partial
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class IconGridBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final ImageView iconFour;

    @NonNull
    public final ImageView iconFive;

    @NonNull
    public final ImageView iconSix;

    /**
     * Only bind calls this, and only after all six lookups have returned non-null views.
     */
    private IconGridBinding(@NonNull RelativeLayout rootView,
                            @NonNull ImageView iconOne,
                            @NonNull ImageView iconTwo,
                            @NonNull ImageView iconThree,
                            @NonNull ImageView iconFour,
                            @NonNull ImageView iconFive,
                            @NonNull ImageView iconSix) {
        this.rootView = rootView;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IconGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because that branch calls
     * parent.addView on it. Attachment happens before bind, so the root stays attached even if a
     * lookup then fails.
     */
    @NonNull
    public static IconGridBinding inflate(@NonNull LayoutInflater inflater,
                                          ViewGroup parent,
                                          boolean attachToParent) {
        final View root = inflater.inflate(ResourceIds.iconGridLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconGridBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup and passed to missingId, so the exception names the ID
        // that was being looked up. For example, if only iconFour is absent, iconOne to iconThree
        // succeed and the message names iconFour's resource.
        int id;
        id = ViewIds.iconOne;
        final ImageView iconOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconOne == null) {
            throw missingId(rootView, id);
        }

        id = ViewIds.iconTwo;
        final ImageView iconTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconTwo == null) {
            throw missingId(rootView, id);
        }

        id = ViewIds.iconThree;
        final ImageView iconThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconThree == null) {
            throw missingId(rootView, id);
        }

        id = ViewIds.iconFour;
        final ImageView iconFour = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconFour == null) {
            throw missingId(rootView, id);
        }

        id = ViewIds.iconFive;
        final ImageView iconFive = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconFive == null) {
            throw missingId(rootView, id);
        }

        id = ViewIds.iconSix;
        final ImageView iconSix = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconSix == null) {
            throw missingId(rootView, id);
        }

        // The root is cast to RelativeLayout here, after all six children were found; a root of a
        // different type throws ClassCastException.
        return new IconGridBinding((RelativeLayout) rootView, iconOne, iconTwo, iconThree, iconFour, iconFive, iconSix);
    }

    /**
     * Returned rather than thrown, so the compiler treats each throw missingId(...) line as the
     * end of its branch. The message appends the resource name that the root's Resources give for
     * the ID.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        final String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
