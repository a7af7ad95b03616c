/*
 * Gives callers typed references to a layout that hosts a fragment container, three labels and a
 * divider. Both inflate overloads inflate the layout and pass the root to bind. Bind finds the
 * five children in order, throws at the first missing id and hands them to the private
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class FragmentHostBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Looked up like any other child: bind only checks that it exists and does not touch the
     * fragments inside it.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final TextView thirdLabel;

    @NonNull
    public final View dividerView;

    private FragmentHostBinding(@NonNull ConstraintLayout rootLayout,
                                @NonNull FragmentContainerView fragmentContainer,
                                @NonNull TextView firstLabel,
                                @NonNull TextView secondLabel,
                                @NonNull TextView thirdLabel,
                                @NonNull View dividerView) {
        this.rootLayout = rootLayout;
        this.fragmentContainer = fragmentContainer;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater,
                                              ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root. With attachToParent
        // true, parent must be non-null for addView.
        View view = inflater.inflate(app.res.ResourceIds.fragmentHostLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentHostBinding bind(@NonNull View root) {
        // The first id that finds nothing stops binding. If both the container and a label were
        // missing, only the container's id would be reported.
        int id = app.res.ViewIds.fragmentHostContainer;
        FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(root, id);
        if (fragmentContainer == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.fragmentHostFirstLabel;
        TextView firstLabel = (TextView) ViewBindings.findChildViewById(root, id);
        if (firstLabel == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.fragmentHostSecondLabel;
        TextView secondLabel = (TextView) ViewBindings.findChildViewById(root, id);
        if (secondLabel == null) {
            return missingView(root, id);
        }

        // The third label is looked up under labelCaptionView, the same id LinearTextBinding uses
        // for its caption. This does not clash, because each bind searches only its own root.
        id = app.res.ViewIds.labelCaptionView;
        TextView thirdLabel = (TextView) ViewBindings.findChildViewById(root, id);
        if (thirdLabel == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.fragmentHostDividerView;
        // Held as a plain View with no cast, so any view class is accepted under this id.
        View dividerView = ViewBindings.findChildViewById(root, id);
        if (dividerView == null) {
            return missingView(root, id);
        }

        return new FragmentHostBinding((ConstraintLayout) root,
                fragmentContainer,
                firstLabel,
                secondLabel,
                thirdLabel,
                dividerView
        );
    }

    // Always throws a NullPointerException naming the missing view.
    @NonNull
    private static FragmentHostBinding missingView(@NonNull View root, int missingId) {
        // requireNonNull(null, ...) always throws; the cast and return only satisfy bind's return
        // type.
        return (FragmentHostBinding) Objects.requireNonNull(null,
                "Missing required view with ID: " + root.getResources().getResourceName(missingId));
    }
}
