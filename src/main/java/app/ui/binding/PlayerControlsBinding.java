/*
 * Binds the player-controls layout to twenty typed child views: a fragment container, four images,
 * four linear layouts, a nested ConstraintLayout, a SeekBar and nine TextViews. inflate builds the
 * tree from ResourceIds.playerControlsLayout and passes the root to bind. bind resolves the
 * children one by one in the constructor's parameter order and throws on the first missing ID. The
 * fields are declared in a different order from the constructor parameters, so constructor
 * arguments must be matched by position, not by field layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class PlayerControlsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final LinearLayout rowOne;

    @NonNull
    public final ConstraintLayout controlsLayout;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final LinearLayout rowTwo;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final LinearLayout rowThree;

    @NonNull
    public final ImageView imageFour;

    @NonNull
    public final SeekBar progressBar;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final TextView textFive;

    @NonNull
    public final TextView textSix;

    @NonNull
    public final TextView textSeven;

    @NonNull
    public final TextView textEight;

    @NonNull
    public final TextView textNine;

    /**
     * Parameter order differs from field declaration order, for example footerLayout comes after
     * textTwo here but after fragmentContainer among the fields, and bind's call below must follow
     * this order.
     */
    private PlayerControlsBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
            @NonNull ImageView imageThree, @NonNull ImageView imageFour,
            @NonNull LinearLayout rowOne, @NonNull LinearLayout rowTwo,
            @NonNull LinearLayout rowThree, @NonNull ConstraintLayout controlsLayout,
            @NonNull SeekBar progressBar, @NonNull TextView textOne,
            @NonNull TextView textTwo, @NonNull LinearLayout footerLayout,
            @NonNull TextView textThree, @NonNull TextView textFour,
            @NonNull TextView textFive, @NonNull TextView textSix,
            @NonNull TextView textSeven, @NonNull TextView textEight,
            @NonNull TextView textNine) {
        // Plain assignments by name, so the differing orders cannot cross-wire fields here; only
        // the positional call in bind can.
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.controlsLayout = controlsLayout;
        this.progressBar = progressBar;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.footerLayout = footerLayout;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must not be null, since addView is invoked on it
        // directly.
        View root = inflater.inflate(ResourceIds.playerControlsLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerControlsBinding bind(@NonNull View rootView) {

        // Reassigned before each of the twenty lookups; when a lookup breaks out, it names the
        // view that was not found.
        int id;
        missingId:
        {
            id = ViewIds.fragmentContainerId;
            // The view with this ID must be a FragmentContainerView or the implicit cast throws
            // ClassCastException.
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // The four image lookups run in order, so if imageOne and imageThree are both missing,
            // only imageOne's ID is reported.
            id = ViewIds.imageOneId;
            ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }

            id = ViewIds.imageTwoId;
            ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }

            id = ViewIds.imageThreeId;
            ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
            if (imageThree == null) {
                break missingId;
            }

            id = ViewIds.imageFourId;
            ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
            if (imageFour == null) {
                break missingId;
            }

            id = ViewIds.rowOneId;
            LinearLayout rowOne = ViewBindings.findChildViewById(rootView, id);
            if (rowOne == null) {
                break missingId;
            }

            id = ViewIds.rowTwoId;
            LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
            if (rowTwo == null) {
                break missingId;
            }

            id = ViewIds.rowThreeId;
            LinearLayout rowThree = ViewBindings.findChildViewById(rootView, id);
            if (rowThree == null) {
                break missingId;
            }

            id = ViewIds.controlsLayoutId;
            // controlsLayout is a descendant ConstraintLayout, distinct from the root, because
            // findChildViewById never returns the root itself.
            ConstraintLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
            if (controlsLayout == null) {
                break missingId;
            }

            id = ViewIds.progressBarId;
            // The view must be a SeekBar or subclass; a plain ProgressBar under this ID fails the
            // cast.
            SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ViewIds.textOneId;
            TextView textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = ViewIds.textTwoId;
            TextView textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            // footerLayout is looked up between textTwo and textThree, the position its parameter
            // takes in the constructor.
            id = ViewIds.footerLayoutId;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = ViewIds.textThreeId;
            TextView textThree = ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }

            id = ViewIds.textFourId;
            TextView textFour = ViewBindings.findChildViewById(rootView, id);
            if (textFour == null) {
                break missingId;
            }

            id = ViewIds.textFiveId;
            TextView textFive = ViewBindings.findChildViewById(rootView, id);
            if (textFive == null) {
                break missingId;
            }

            id = ViewIds.textSixId;
            TextView textSix = ViewBindings.findChildViewById(rootView, id);
            if (textSix == null) {
                break missingId;
            }

            id = ViewIds.textSevenId;
            TextView textSeven = ViewBindings.findChildViewById(rootView, id);
            if (textSeven == null) {
                break missingId;
            }

            id = ViewIds.textEightId;
            TextView textEight = ViewBindings.findChildViewById(rootView, id);
            if (textEight == null) {
                break missingId;
            }

            // The twentieth and last lookup; passing it means every required child was found.
            id = ViewIds.textNineId;
            TextView textNine = ViewBindings.findChildViewById(rootView, id);
            if (textNine == null) {
                break missingId;
            }

            // Arguments are positional and many share a type, so swapping two of one type, such as
            // rowOne and rowTwo or textFour and textFive, would still compile but bind the wrong
            // views; the root cast here happens after all lookups.
            return new PlayerControlsBinding((ConstraintLayout) rootView, fragmentContainer,
                    imageOne, imageTwo, imageThree, imageFour,
                    rowOne, rowTwo, rowThree,
                    controlsLayout, progressBar, textOne,
                    textTwo, footerLayout, textThree,
                    textFour, textFive, textSix,
                    textSeven, textEight, textNine);
        }
        // A missing child surfaces as NullPointerException with the resource name; an unknown ID
        // instead makes getResourceName throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
