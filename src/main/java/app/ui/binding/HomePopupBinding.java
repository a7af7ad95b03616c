/*
 * Gives typed access to the views of the ResourceIds.homePopup layout. Both inflate methods
 * delegate to bind, which looks up thirteen children in turn and then casts the root to
 * ConstraintLayout. The first child it cannot find aborts with a NullPointerException naming its
 * id. Otherwise every field is filled once through the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.LimitPopupHeightSpinner;

/**
 * All fields are final and set only by the constructor, so one binding belongs to one inflated
 * view tree.
 */
public final class HomePopupBinding implements ViewBinding {
    /**
     * Reached through getRoot. It is the view passed to bind, not a looked-up child.
     */
    private final ConstraintLayout rootLayout;
    /**
     * A nested layout found through ViewIds.contentLayout. It is separate from the root, unlike
     * the root-as-content pattern elsewhere.
     */
    public final ConstraintLayout contentLayout;
    /**
     * Typed as plain View, so whatever class carries ViewIds.dividerView is accepted without a
     * cast.
     */
    public final View dividerView;
    /**
     * Seven guidelines, found through ViewIds.guidelineOne to ViewIds.guidelineSeven. They are
     * declared alphabetically here but passed to the constructor in numeric order.
     */
    public final Guideline guidelineFive;
    public final Guideline guidelineFour;
    public final Guideline guidelineOne;
    public final Guideline guidelineSeven;
    public final Guideline guidelineSix;
    public final Guideline guidelineThree;
    public final Guideline guidelineTwo;
    /**
     * Typed as the custom LimitPopupHeightSpinner. A plain spinner under this id would fail the
     * cast in bind.
     */
    public final LimitPopupHeightSpinner heightSpinner;
    public final ImageView imageView;
    public final Space spacer;
    public final TextView titleText;

    /**
     * Parameters follow the order in which bind looks the views up, with the root first. The seven
     * Guideline parameters share one type, so mixing their order would compile and silently swap
     * the guides.
     */
    private HomePopupBinding(ConstraintLayout rootLayout, Guideline guidelineOne, Guideline guidelineTwo, Guideline guidelineThree, Guideline guidelineFour, Guideline guidelineFive, Guideline guidelineSix, Guideline guidelineSeven, ImageView imageView, ConstraintLayout contentLayout, Space spacer, LimitPopupHeightSpinner heightSpinner, TextView titleText, View dividerView) {
        this.rootLayout = rootLayout;
        this.guidelineOne = guidelineOne;
        this.guidelineTwo = guidelineTwo;
        this.guidelineThree = guidelineThree;
        this.guidelineFour = guidelineFour;
        this.guidelineFive = guidelineFive;
        this.guidelineSix = guidelineSix;
        this.guidelineSeven = guidelineSeven;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.spacer = spacer;
        this.heightSpinner = heightSpinner;
        this.titleText = titleText;
        this.dividerView = dividerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * With no parent, the root's XML layout params are not resolved against any container.
     */
    @NonNull
    public static HomePopupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * A true z requires a non-null viewGroup, because the inflated root is added to it directly.
     */
    @NonNull
    public static HomePopupBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates with attachToParent false so that the returned view is the popup root that bind
        // casts, while viewGroup still shapes its layout params.
        View inflate = layoutInflater.inflate(ResourceIds.homePopup, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static HomePopupBinding bind(@NonNull View view) {
        // Updated before each lookup so the exception at the end reports the id that was missing.
        int id = ViewIds.guidelineOne;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
        if (guideline != null) {
            id = ViewIds.guidelineTwo;
            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, id);
            if (guideline2 != null) {
                id = ViewIds.guidelineThree;
                Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, id);
                if (guideline3 != null) {
                    id = ViewIds.guidelineFour;
                    Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(view, id);
                    if (guideline4 != null) {
                        id = ViewIds.guidelineFive;
                        Guideline guideline5 = (Guideline) ViewBindings.findChildViewById(view, id);
                        if (guideline5 != null) {
                            id = ViewIds.guidelineSix;
                            Guideline guideline6 = (Guideline) ViewBindings.findChildViewById(view, id);
                            if (guideline6 != null) {
                                id = ViewIds.guidelineSeven;
                                Guideline guideline7 = (Guideline) ViewBindings.findChildViewById(view, id);
                                if (guideline7 != null) {
                                    id = ViewIds.imageView;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (imageView != null) {
                                        id = ViewIds.contentLayout;
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                        if (constraintLayout != null) {
                                            id = ViewIds.spacer;
                                            Space space = (Space) ViewBindings.findChildViewById(view, id);
                                            if (space != null) {
                                                id = ViewIds.heightSpinner;
                                                LimitPopupHeightSpinner limitPopupHeightSpinner = (LimitPopupHeightSpinner) ViewBindings.findChildViewById(view, id);
                                                if (limitPopupHeightSpinner != null) {
                                                    id = ViewIds.titleText;
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (textView != null) {
                                                        id = ViewIds.dividerView;
                                                        // The only lookup without a cast, so it can fail
                                                        // only by being absent.
                                                        View findChildViewById = ViewBindings.findChildViewById(view, id);
                                                        if (findChildViewById != null) {
                                                            // The root is cast here, after all children were
                                                            // found. A root that is not a ConstraintLayout
                                                            // throws a ClassCastException only once every child
                                                            // lookup has succeeded.
                                                            return new HomePopupBinding((ConstraintLayout) view, guideline, guideline2, guideline3, guideline4, guideline5, guideline6, guideline7, imageView, constraintLayout, space, limitPopupHeightSpinner, textView, findChildViewById);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Built from the last id tried, which is the one whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
