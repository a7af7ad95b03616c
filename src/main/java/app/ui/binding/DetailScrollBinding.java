/*
 * Binds the views of a scrollable detail layout and exposes several of them under two names each.
 * bind looks up nine required children by id in order, throws a NullPointerException naming the
 * first absent one, and only then builds the instance. The private constructor copies each
 * reference once into its numbered field and, for six of them, also into an alias field. Because
 * an alias and its numbered field hold the same object, a change made through either is seen
 * through both.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Created only through bind, since the constructor is private.
 */
public final class DetailScrollBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout listLayout;
    public final LinearLayout buttonsLayout;

    /**
     * textView1 is also exposed as btnPositive.
     */
    @NonNull
    public final TextView textView1;
    public final TextView btnPositive;

    /**
     * textView2 is also exposed as btnNegative.
     */
    @NonNull
    public final TextView textView2;
    public final TextView btnNegative;

    /**
     * divider1 and divider2 have no alias fields.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    /**
     * divider3 is also exposed as negativeDivider.
     */
    @NonNull
    public final View divider3;
    public final View negativeDivider;

    /**
     * Same object as the root, taken by cast in bind rather than by id.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ScrollView scrollView;

    /**
     * textView3 is also exposed as content.
     */
    @NonNull
    public final TextView textView3;
    public final TextView content;

    /**
     * textView4 is also exposed as title.
     */
    @NonNull
    public final TextView textView4;
    public final TextView title;

    /**
     * Takes 11 references but fills 17 fields. The alias fields have no parameters of their own
     * and are copied from the numbered ones, so adding an alias needs only a new assignment here.
     */
    private DetailScrollBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull LinearLayout listLayout,
                                 @NonNull TextView textView1,
                                 @NonNull TextView textView2,
                                 @NonNull View divider1,
                                 @NonNull View divider2,
                                 @NonNull View divider3,
                                 @NonNull ConstraintLayout contentLayout,
                                 @NonNull ScrollView scrollView,
                                 @NonNull TextView textView3,
                                 @NonNull TextView textView4) {
        this.rootView = rootView;
        this.listLayout = listLayout;
        this.buttonsLayout = listLayout;
        this.textView1 = textView1;
        this.btnPositive = textView1;
        this.textView2 = textView2;
        this.btnNegative = textView2;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.negativeDivider = divider3;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.textView3 = textView3;
        this.content = textView3;
        this.textView4 = textView4;
        this.title = textView4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailScrollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params, and attachToRoot stays false. addView runs only when
     * attachToParent is true, which then requires a non-null parent.
     */
    @NonNull
    public static DetailScrollBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        int layoutId = app.res.ResourceIds.detailScroll;
        View view = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookup order is the list layout, the two text buttons, the three dividers, then the root
     * cast, the scroll view and the last two text views. The first failure ends the method with
     * the resource name of the missing id.
     */
    @NonNull
    public static DetailScrollBinding bind(@NonNull View view) {
        int viewId;
        String missingId;

        viewId = app.res.ViewIds.detailListLayout;
        LinearLayout listLayout = ViewBindings.findChildViewById(view, viewId);
        if (listLayout == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = app.res.ViewIds.detailTextView1;
        TextView textView1 = ViewBindings.findChildViewById(view, viewId);
        if (textView1 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = app.res.ViewIds.detailTextView2;
        TextView textView2 = ViewBindings.findChildViewById(view, viewId);
        if (textView2 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = app.res.ViewIds.detailDivider1;
        View divider1 = ViewBindings.findChildViewById(view, viewId);
        if (divider1 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = app.res.ViewIds.detailDivider2;
        View divider2 = ViewBindings.findChildViewById(view, viewId);
        if (divider2 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = app.res.ViewIds.detailDivider3;
        View divider3 = ViewBindings.findChildViewById(view, viewId);
        if (divider3 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast comes after the divider lookups, so a root of the wrong type surfaces as
        // ClassCastException only once the first six ids resolve.
        ConstraintLayout contentLayout = (ConstraintLayout) view;
        viewId = app.res.ViewIds.detailScrollView;
        ScrollView scrollView = ViewBindings.findChildViewById(view, viewId);
        if (scrollView == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = app.res.ViewIds.detailTextView3;
        TextView textView3 = ViewBindings.findChildViewById(view, viewId);
        if (textView3 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        viewId = app.res.ViewIds.detailTextView4;
        TextView textView4 = ViewBindings.findChildViewById(view, viewId);
        if (textView4 == null) {
            missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Passes the root twice, once as rootView and once as contentLayout, so getRoot and
        // contentLayout return the same view.
        return new DetailScrollBinding((ConstraintLayout) view,
                listLayout,
                textView1,
                textView2,
                divider1,
                divider2,
                divider3,
                contentLayout,
                scrollView,
                textView3,
                textView4);
    }

}
