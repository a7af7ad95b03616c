/*
 * Wraps a row layout. bind finds a header container, two images and three text views under the
 * root by id, and the private constructor keeps them together with the root. Any missing id ends
 * bind with a NullPointerException that names the resource, so a returned binding has all seven
 * child fields non-null.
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

/**
 * Built only by bind, because the constructor is private.
 */
public final class ItemRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final ImageView imageView2;

    /**
     * Not found by id: bind casts the root into this field, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView textView3;

    /**
     * Parameter order must match the call in bind; the two ImageView and three TextView parameters
     * would accept each other's arguments without a compile error.
     */
    private ItemRowBinding(@NonNull ConstraintLayout rootView,
                            @NonNull ConstraintLayout headerLayout,
                            @NonNull ImageView imageView1,
                            @NonNull TextView textView1,
                            @NonNull TextView textView2,
                            @NonNull ImageView imageView2,
                            @NonNull ConstraintLayout contentLayout,
                            @NonNull TextView textView3) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.imageView1 = imageView1;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.imageView2 = imageView2;
        this.contentLayout = contentLayout;
        this.textView3 = textView3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRowBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // Layout whose tree must contain all six ids bind looks up.
        int layoutId = app.res.ResourceIds.itemRow;
        // attachToRoot is always false here; attachment, when requested, happens through addView
        // on parent, which must then be non-null.
        View view = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after any addView, so a lookup failure leaves the inflated row already inside
        // parent.
        return bind(view);
    }

    /**
     * Order is header, first image, two texts, second image, root cast, then the third text. A row
     * lacking itemTextView2 fails after three successful lookups and never reaches the cast.
     */
    @NonNull
    public static ItemRowBinding bind(@NonNull View view) {
        int viewId;
        String missingId;

        viewId = app.res.ViewIds.itemHeaderLayout;
        ConstraintLayout headerLayout = ViewBindings.findChildViewById(view, viewId);
        if (headerLayout == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = app.res.ViewIds.itemImageView1;
        ImageView imageView1 = ViewBindings.findChildViewById(view, viewId);
        if (imageView1 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = app.res.ViewIds.itemTextView1;
        TextView textView1 = ViewBindings.findChildViewById(view, viewId);
        if (textView1 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = app.res.ViewIds.itemTextView2;
        TextView textView2 = ViewBindings.findChildViewById(view, viewId);
        if (textView2 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = app.res.ViewIds.itemImageView2;
        ImageView imageView2 = ViewBindings.findChildViewById(view, viewId);
        if (imageView2 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // A root that is not a ConstraintLayout fails here with ClassCastException, but only after
        // the five lookups above succeed.
        ConstraintLayout contentLayout = (ConstraintLayout) view;
        viewId = app.res.ViewIds.itemTextView3;
        TextView textView3 = ViewBindings.findChildViewById(view, viewId);
        if (textView3 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast again for rootView and is the same object as contentLayout.
        return new ItemRowBinding((ConstraintLayout) view,
                headerLayout,
                imageView1,
                textView1,
                textView2,
                imageView2,
                contentLayout,
                textView3);
    }

}
