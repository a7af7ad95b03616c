/*
 * Binds header_frame2, a FrameLayout root holding a LinearLayout container, four TextViews and a
 * divider. inflate builds the view tree and hands it to bind, which resolves six required ids in
 * turn. A missing id stops binding with a NullPointerException that carries the id's resource
 * name. The finished binding keeps final references, so they stay fixed to the views found at bind
 * time.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res2.LayoutIds;
import app.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderFrameBinding implements ViewBinding {
    @NonNull private final FrameLayout root;
    /**
     * Holds the LinearLayout found by id header_container, not the root. Use getRoot for the outer
     * FrameLayout.
     */
    @NonNull public final LinearLayout container;
    @NonNull public final TextView firstText;
    @NonNull public final TextView secondText;
    @NonNull public final TextView thirdText;
    /**
     * Looked up by the id label_text rather than an id in the header_ series. ImageTextBinding2
     * uses the same id for its text view.
     */
    @NonNull public final TextView fourthText;
    @NonNull public final View divider;

    private HeaderFrameBinding(
            @NonNull FrameLayout root, @NonNull LinearLayout container,
            @NonNull TextView firstText, @NonNull TextView secondText,
            @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull View divider) {
        this.root = root; this.container = container;
        this.firstText = firstText; this.secondText = secondText;
        this.thirdText = thirdText; this.fourthText = fourthText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() { return root; }

    @NonNull
    public static HeaderFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderFrameBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to this method, not the inflater. A null parent with attachToParent
        // true fails at addView.
        View root = inflater.inflate(LayoutIds.header_frame2, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static HeaderFrameBinding bind(@NonNull View rootView) {
        int id;
        // The order of lookups only decides which missing id gets reported first. If container and
        // divider are both absent, the message names container.
        id = ViewIds.header_container; LinearLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) throw missing(rootView, id);
        id = ViewIds.header_first_text; TextView firstText = ViewBindings.findChildViewById(rootView, id);
        if (firstText == null) throw missing(rootView, id);
        id = ViewIds.header_second_text; TextView secondText = ViewBindings.findChildViewById(rootView, id);
        if (secondText == null) throw missing(rootView, id);
        id = ViewIds.header_third_text; TextView thirdText = ViewBindings.findChildViewById(rootView, id);
        if (thirdText == null) throw missing(rootView, id);
        // The local name fourthText and the id label_text differ, so a change to this id in the
        // layout must match here.
        id = ViewIds.label_text; TextView fourthText = ViewBindings.findChildViewById(rootView, id);
        if (fourthText == null) throw missing(rootView, id);
        id = ViewIds.header_divider; View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) throw missing(rootView, id);

        // A root that is not a FrameLayout makes this cast throw ClassCastException after all the
        // child lookups have already passed.
        return new HeaderFrameBinding((FrameLayout) rootView, container,
                firstText, secondText, thirdText, fourthText, divider);
    }

    /**
     * Resolves the id to a name such as package:id/entry for the message. An id unknown to the
     * resources raises Resources.NotFoundException instead.
     */
    private static NullPointerException missing(View v, int id) {
        String name = v.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
