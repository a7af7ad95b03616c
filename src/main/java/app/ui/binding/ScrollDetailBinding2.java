/*
 * Wraps an inflated detail layout in an object holding typed references to eight required child
 * views. The inflate overloads inflate ResourceIds.scrollDetailLayout and hand the root to bind,
 * which checks each id in turn and stops at the first absent one. When all are present it builds
 * the immutable holder, whose getRoot is the view bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class ScrollDetailBinding2 implements ViewBinding {
    private final ConstraintLayout rootLayout;

    public final ImageView imageView;

    public final LinearLayout linearLayout;

    public final TextView textView1;

    public final TextView textView2;

    public final ConstraintLayout contentLayout;

    public final NestedScrollView scrollView;

    public final Guideline guideline1;

    public final Guideline guideline2;

    /**
     * Takes two TextViews and two Guidelines in same-typed positions, so swapping textView1 with
     * textView2, or guideline1 with guideline2, would compile yet wire the fields to the wrong
     * views.
     */
    private ScrollDetailBinding2(ConstraintLayout rootLayout, ImageView imageView,
            LinearLayout linearLayout, TextView textView1, TextView textView2,
            ConstraintLayout contentLayout, NestedScrollView scrollView, Guideline guideline1,
            Guideline guideline2) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
    }

    @androidx.annotation.NonNull
    public static ScrollDetailBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent, no layout params are taken from a parent and nothing is attached.
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @androidx.annotation.NonNull
    public static ScrollDetailBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand afterwards, so the returned root is the layout's
        // own root even when attachToParent is true; that case requires a non-null parent.
        View root = inflater.inflate(ResourceIds.scrollDetailLayout, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ScrollDetailBinding2 bind(@androidx.annotation.NonNull View view) {
        int id;
        // Lookups start with the two guidelines, so if a guideline and the image are both absent,
        // the error names the guideline id.
        Guideline guideline1;

        id = ViewIds.detailGuideline1;
        guideline1 = ViewBindings.findChildViewById(view, id);
        if (guideline1 == null) return missing(view, id);

        Guideline guideline2;

        id = ViewIds.detailGuideline2;
        guideline2 = ViewBindings.findChildViewById(view, id);
        if (guideline2 == null) return missing(view, id);

        ImageView imageView;

        id = ViewIds.detailImage;
        imageView = ViewBindings.findChildViewById(view, id);
        if (imageView == null) return missing(view, id);

        LinearLayout linearLayout;

        id = ViewIds.detailLinearLayout;
        linearLayout = ViewBindings.findChildViewById(view, id);
        if (linearLayout == null) return missing(view, id);

        NestedScrollView scrollView;

        // ViewIds.scrollView is also the id UserCenterBinding looks up; each bind searches only
        // beneath the view it was given, so the shared constant does not mix the two layouts.
        id = ViewIds.scrollView;
        scrollView = ViewBindings.findChildViewById(view, id);
        if (scrollView == null) return missing(view, id);

        ConstraintLayout contentLayout;

        id = ViewIds.detailContentLayout;
        // A second ConstraintLayout inside the root, distinct from rootLayout; it must be found as
        // a child like any other view.
        contentLayout = ViewBindings.findChildViewById(view, id);
        if (contentLayout == null) return missing(view, id);

        TextView textView1;

        id = ViewIds.detailTextView1;
        textView1 = ViewBindings.findChildViewById(view, id);
        if (textView1 == null) return missing(view, id);

        TextView textView2;

        id = ViewIds.detailTextView2;
        textView2 = ViewBindings.findChildViewById(view, id);
        if (textView2 == null) return missing(view, id);

        // Argument order follows the constructor, not the lookup order above; the root cast throws
        // ClassCastException if the layout's root is not a ConstraintLayout.
        return new ScrollDetailBinding2((ConstraintLayout) view, imageView, linearLayout, textView1, textView2, contentLayout, scrollView, guideline1, guideline2);
    }

    private static ScrollDetailBinding2 missing(
            View view, @IdRes int id) {
        // getResourceName yields a name of the form package:type/entry for the exception message;
        // this method never returns normally.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
