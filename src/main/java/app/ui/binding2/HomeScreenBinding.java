/*
 * Binds the home_screen2 layout, a ConstraintLayout root holding eleven named views: icons, two
 * side panels, a button, two fragment containers, a floating button of the FastRechargeFAB type,
 * an inner layout, a MovableLinearLayout and an image. Both inflate overloads inflate the layout
 * and pass the root to bind. bind looks up ten children by id, failing on the first one missing,
 * and takes the eleventh, secondLayout, straight from the root without a lookup. The constructor
 * then receives that root twice, once as the binding's root and once as the secondLayout field.
 * All fields are final and set only in the constructor.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import lanbezo.zywx.wbpalmstar.uex11818.fastrecharge.FastRechargeFAB;
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.custom_view.MovableLinearLayout;

import app.res2.LayoutIds;
import app.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeScreenBinding implements ViewBinding {
    @NonNull private final ConstraintLayout root;
    @NonNull public final ImageView icon;
    @NonNull public final LinearLayout leftPanel;
    @NonNull public final LinearLayout rightPanel;
    @NonNull public final Button button;
    /**
     * A container for a fragment. This class only finds it, and adding a fragment to it is left to
     * the caller.
     */
    @NonNull public final FragmentContainerView topFragment;
    /**
     * Declared with the custom FastRechargeFAB type, so the view with id home_fab must be that
     * class or a subclass, or bind throws ClassCastException.
     */
    @NonNull public final FastRechargeFAB fab;
    /**
     * Found by id home_first_layout, so it is a child ConstraintLayout and a different object from
     * the root.
     */
    @NonNull public final ConstraintLayout firstLayout;
    @NonNull public final ConstraintLayout secondLayout; // o próprio root
    /**
     * As with fab, the view found by id home_movable_layout must be a MovableLinearLayout.
     */
    @NonNull public final MovableLinearLayout movableLayout;
    @NonNull public final ImageView image;
    @NonNull public final FragmentContainerView bottomFragment;

    /**
     * The first and ninth parameters receive the same object from bind, so the constructor has two
     * references to the root.
     */
    private HomeScreenBinding(@NonNull ConstraintLayout root,
                              @NonNull ImageView icon,
                              @NonNull LinearLayout leftPanel,
                              @NonNull LinearLayout rightPanel,
                              @NonNull Button button,
                              @NonNull FragmentContainerView topFragment,
                              @NonNull FastRechargeFAB fab,
                              @NonNull ConstraintLayout firstLayout,
                              @NonNull ConstraintLayout secondLayout,
                              @NonNull MovableLinearLayout movableLayout,
                              @NonNull ImageView image,
                              @NonNull FragmentContainerView bottomFragment) {
        this.root = root;
        this.icon = icon;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.button = button;
        this.topFragment = topFragment;
        this.fab = fab;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.movableLayout = movableLayout;
        this.image = image;
        this.bottomFragment = bottomFragment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() { return root; }

    @NonNull
    public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attachToParent decides whether the root is
        // actually added. Passing attachToParent true with a null parent makes addView throw.
        View root = inflater.inflate(LayoutIds.home_screen2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeScreenBinding bind(@NonNull View rootView) {
        // The id variable is overwritten before each lookup, so on failure it holds the id that
        // was missing.
        int id;
        id = ViewIds.home_icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon == null) throw missing(rootView, id);

        id = ViewIds.home_left_panel;
        LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
        if (leftPanel == null) throw missing(rootView, id);

        id = ViewIds.home_right_panel;
        LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
        if (rightPanel == null) throw missing(rootView, id);

        id = ViewIds.home_button;
        Button button = ViewBindings.findChildViewById(rootView, id);
        if (button == null) throw missing(rootView, id);

        id = ViewIds.home_top_fragment;
        FragmentContainerView topFragment = ViewBindings.findChildViewById(rootView, id);
        if (topFragment == null) throw missing(rootView, id);

        id = ViewIds.home_fab;
        // findChildViewById has a generic return type, so the cast to the custom type happens at
        // this assignment, and a view of the wrong class throws ClassCastException here.
        FastRechargeFAB fab = ViewBindings.findChildViewById(rootView, id);
        if (fab == null) throw missing(rootView, id);

        id = ViewIds.home_first_layout;
        ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
        // All lookups before this point have passed by the time the root is cast. A root that is
        // not a ConstraintLayout fails after them, not before.
        if (firstLayout == null) throw missing(rootView, id);

        // o root também é exposto como campo
        ConstraintLayout secondLayout = (ConstraintLayout) rootView;

        // Lookups continue after the root assignment. The first missing id in this sequence is the
        // one reported.
        id = ViewIds.home_movable_layout;
        MovableLinearLayout movableLayout = ViewBindings.findChildViewById(rootView, id);
        if (movableLayout == null) throw missing(rootView, id);

        id = ViewIds.home_image;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) throw missing(rootView, id);

        id = ViewIds.home_bottom_fragment;
        // The second fragment container must have a distinct id from the first, or both fields
        // could refer to one view.
        FragmentContainerView bottomFragment = ViewBindings.findChildViewById(rootView, id);
        if (bottomFragment == null) throw missing(rootView, id);

        // secondLayout is both the root argument and the secondLayout argument, so getRoot() and
        // the secondLayout field return one object.
        return new HomeScreenBinding(secondLayout,
                icon, leftPanel, rightPanel, button,
                topFragment, fab, firstLayout, secondLayout,
                movableLayout, image, bottomFragment);
    }

    /**
     * Returns the exception for the caller to throw, with the id's full resource name in the
     * message. An id the resources do not know raises Resources.NotFoundException from
     * getResourceName.
     */
    private static NullPointerException missing(View v, int id) {
        String name = v.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
