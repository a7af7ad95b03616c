/*
 * Binds the ResourceIds.playPanel layout and exposes its 26 required children as final fields. The
 * inflate overloads build the tree and pass its root to bind. bind resolves the children in
 * declaration order through nested null checks and returns a binding only when all are present.
 * The first null lookup ends the chain and is reported by id in a NullPointerException, so every
 * field of a binding made by bind is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.FlickerConstraintLayout;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.PlayItemBetChipConstraintLayout;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.PlayItemChipRelativeLayout;

import app.res.ResourceIds;
import app.res.ViewIds;

/**
 * Final, with a private constructor, so instances come only from bind, reached directly or through
 * inflate.
 */
public final class PlayPanelBinding implements ViewBinding {
    /**
     * The view passed to bind, narrowed to ConstraintLayout and returned by getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * First child looked up, so when ViewIds.playPanelFlicker is absent the error names it
     * regardless of which other views are missing.
     */
    public final FlickerConstraintLayout flickerLayout;

    /**
     * image1 through image18 are looked up consecutively in numeric order after flickerLayout;
     * with image4 and image11 both absent, the error names playPanelImage4 only.
     */
    public final ImageView image1;

    public final ImageView image2;

    public final ImageView image3;

    public final ImageView image4;

    public final ImageView image5;

    public final ImageView image6;

    public final ImageView image7;

    public final ImageView image8;

    public final ImageView image9;

    public final ImageView image10;

    public final ImageView image11;

    public final ImageView image12;

    public final ImageView image13;

    public final ImageView image14;

    public final ImageView image15;

    public final ImageView image16;

    public final ImageView image17;

    public final ImageView image18;

    /**
     * The three LinearLayouts follow the images in the lookup order, so they are checked only once
     * all eighteen images were found.
     */
    public final LinearLayout linearLayout1;

    public final LinearLayout linearLayout2;

    public final LinearLayout linearLayout3;

    /**
     * A view of another class under ViewIds.playPanelBetChip makes bind throw ClassCastException
     * when the lookup result is stored, not the missing-view error.
     */
    public final PlayItemBetChipConstraintLayout betChipLayout;

    public final PlayItemChipRelativeLayout chipLayout;

    /**
     * Required like every other child, so a layout without ViewIds.playPanelSpace cannot be bound
     * even though a Space draws nothing.
     */
    public final Space space;

    /**
     * Last lookup in bind; if only this one is missing, all 25 earlier lookups succeed before the
     * throw.
     */
    public final TextView textView;

    /**
     * Assigns the 27 arguments without checks; being private, it is reached only from bind after
     * every lookup succeeded.
     */
    private PlayPanelBinding(ConstraintLayout rootView, FlickerConstraintLayout flickerLayout,
                             ImageView image1, ImageView image2, ImageView image3, ImageView image4, ImageView image5,
                             ImageView image6, ImageView image7, ImageView image8, ImageView image9, ImageView image10,
                             ImageView image11, ImageView image12, ImageView image13, ImageView image14, ImageView image15,
                             ImageView image16, ImageView image17, ImageView image18, LinearLayout linearLayout1,
                             LinearLayout linearLayout2, LinearLayout linearLayout3, PlayItemBetChipConstraintLayout betChipLayout,
                             PlayItemChipRelativeLayout chipLayout, Space space, TextView textView) {
        this.rootView = rootView;
        this.flickerLayout = flickerLayout;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.image6 = image6;
        this.image7 = image7;
        this.image8 = image8;
        this.image9 = image9;
        this.image10 = image10;
        this.image11 = image11;
        this.image12 = image12;
        this.image13 = image13;
        this.image14 = image14;
        this.image15 = image15;
        this.image16 = image16;
        this.image17 = image17;
        this.image18 = image18;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.betChipLayout = betChipLayout;
        this.chipLayout = chipLayout;
        this.space = space;
        this.textView = textView;
    }

    /**
     * Returns the exact root given to bind, which after inflate with attachToParent true is the
     * child just added to parent.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so no layout params are generated for the root and nothing is
     * attached.
     */
    @NonNull
    public static PlayPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because addView is then called on it.
     */
    @NonNull
    public static PlayPanelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                           boolean attachToParent) {
        // Passing false keeps the return value as the inflated root rather than parent, while
        // parent still supplies the root's layout params.
        View root = inflater.inflate(ResourceIds.playPanel, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so a bind failure leaves the root already added to
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Narrows each lookup to its field type, nests the null checks so the first failure skips all
     * later lookups, and casts rootView to ConstraintLayout only after every child was found.
     */
    @NonNull
    public static PlayPanelBinding bind(@NonNull View rootView) {
        // Kept outside the nesting so the id of the failing lookup survives to the error branch.
        int id;
        id = ViewIds.playPanelFlicker;
        // findChildViewById returns null when rootView is not a ViewGroup, so such a root always
        // fails here, on ViewIds.playPanelFlicker.
        FlickerConstraintLayout flickerLayout = ViewBindings.findChildViewById(rootView, id);
        if (flickerLayout != null) {
            id = ViewIds.playPanelImage1;
            // If an id occurs more than once below the root, the match under the earliest direct
            // child of rootView is returned.
            ImageView image1 = ViewBindings.findChildViewById(rootView, id);
            if (image1 != null) {
                id = ViewIds.playPanelImage2;
                ImageView image2 = ViewBindings.findChildViewById(rootView, id);
                if (image2 != null) {
                    id = ViewIds.playPanelImage3;
                    ImageView image3 = ViewBindings.findChildViewById(rootView, id);
                    if (image3 != null) {
                        id = ViewIds.playPanelImage4;
                        ImageView image4 = ViewBindings.findChildViewById(rootView, id);
                        if (image4 != null) {
                            id = ViewIds.playPanelImage5;
                            ImageView image5 = ViewBindings.findChildViewById(rootView, id);
                            if (image5 != null) {
                                id = ViewIds.playPanelImage6;
                                ImageView image6 = ViewBindings.findChildViewById(rootView, id);
                                if (image6 != null) {
                                    id = ViewIds.playPanelImage7;
                                    ImageView image7 = ViewBindings.findChildViewById(rootView, id);
                                    if (image7 != null) {
                                        id = ViewIds.playPanelImage8;
                                        ImageView image8 = ViewBindings.findChildViewById(rootView, id);
                                        if (image8 != null) {
                                            id = ViewIds.playPanelImage9;
                                            ImageView image9 = ViewBindings.findChildViewById(rootView, id);
                                            if (image9 != null) {
                                                id = ViewIds.playPanelImage10;
                                                ImageView image10 = ViewBindings.findChildViewById(rootView, id);
                                                if (image10 != null) {
                                                    id = ViewIds.playPanelImage11;
                                                    ImageView image11 = ViewBindings.findChildViewById(rootView, id);
                                                    if (image11 != null) {
                                                        id = ViewIds.playPanelImage12;
                                                        ImageView image12 = ViewBindings.findChildViewById(rootView, id);
                                                        if (image12 != null) {
                                                            id = ViewIds.playPanelImage13;
                                                            ImageView image13 = ViewBindings.findChildViewById(rootView, id);
                                                            if (image13 != null) {
                                                                id = ViewIds.playPanelImage14;
                                                                ImageView image14 = ViewBindings.findChildViewById(rootView, id);
                                                                if (image14 != null) {
                                                                    id = ViewIds.playPanelImage15;
                                                                    ImageView image15 = ViewBindings.findChildViewById(rootView, id);
                                                                    if (image15 != null) {
                                                                        id = ViewIds.playPanelImage16;
                                                                        ImageView image16 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (image16 != null) {
                                                                            id = ViewIds.playPanelImage17;
                                                                            ImageView image17 = ViewBindings.findChildViewById(rootView, id);
                                                                            if (image17 != null) {
                                                                                id = ViewIds.playPanelImage18;
                                                                                ImageView image18 = ViewBindings.findChildViewById(rootView, id);
                                                                                if (image18 != null) {
                                                                                    id = ViewIds.playPanelLinearLayout1;
                                                                                    LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (linearLayout1 != null) {
                                                                                        id = ViewIds.playPanelLinearLayout2;
                                                                                        LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (linearLayout2 != null) {
                                                                                            id = ViewIds.playPanelLinearLayout3;
                                                                                            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (linearLayout3 != null) {
                                                                                                id = ViewIds.playPanelBetChip;
                                                                                                PlayItemBetChipConstraintLayout betChipLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (betChipLayout != null) {
                                                                                                    id = ViewIds.playPanelChip;
                                                                                                    PlayItemChipRelativeLayout chipLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (chipLayout != null) {
                                                                                                        id = ViewIds.playPanelSpace;
                                                                                                        Space space = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (space != null) {
                                                                                                            id = ViewIds.playPanelText;
                                                                                                            TextView textView = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (textView != null) {
                                                                                                                // Reached only after all 26 lookups succeed; a root
                                                                                                                // other than ConstraintLayout throws
                                                                                                                // ClassCastException here.
                                                                                                                return new PlayPanelBinding((ConstraintLayout) rootView, flickerLayout, image1, image2, image3, image4, image5, image6, image7, image8, image9, image10, image11, image12, image13, image14, image15, image16, image17, image18, linearLayout1, linearLayout2, linearLayout3, betChipLayout, chipLayout, space, textView);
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
        // Turns the failing id into its package:type/entry resource name; an id the resources do
        // not know makes this throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so inflate and bind declare no exception; only the first missing id is named.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
