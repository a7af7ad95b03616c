/*
 * Binds the bet-screen layout to 36 typed view references plus its root: eight container layouts,
 * 24 chip images, two custom chip containers, a spacer and a title text. inflate() inflates the
 * layout resource, optionally attaches it to a parent, and hands the root to bind(). bind() looks
 * up each child by ID in a fixed order and stops at the first absent one. Otherwise it passes
 * every reference, in the constructor's positional order, to the private constructor. The
 * references never change after that, since every field is final and set once there.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Implements ViewBinding so code that handles bindings generically can call getRoot(). All other
 * access goes through the public final fields, which hold the views found by bind().
 */
public final class PlayBetBinding implements ViewBinding {
    /**
     * The root is kept private and is exposed only through getRoot(). Callers therefore reach the
     * top-level view the same way for every binding class in this package.
     */
    private final ConstraintLayout rootView;

    /**
     * Each plain ConstraintLayout field is looked up under the root by its own ID. The root is
     * cast separately in bind(), so these fields are distinct from getRoot().
     */
    public final ConstraintLayout bottomLayout;

    public final ConstraintLayout bonusLayout;

    /**
     * Typed as a custom layout class, and bind() casts the found view to it. The layout must
     * declare this class or a subclass at this ID, or bind() throws ClassCastException instead of
     * the missing-view error.
     */
    public final PlayItemBetChipConstraintLayout betChipLayout;

    /**
     * The 24 chipImage fields are declared in text order (1, 10 to 19, 2, 20 to 24, 3 to 9). The
     * constructor and bind() handle them in numeric order 1 to 24, so the field order has no
     * effect on binding.
     */
    public final ImageView chipImage1;

    public final ImageView chipImage10;

    public final ImageView chipImage11;

    public final ImageView chipImage12;

    public final ImageView chipImage13;

    public final ImageView chipImage14;

    public final ImageView chipImage15;

    public final ImageView chipImage16;

    public final ImageView chipImage17;

    public final ImageView chipImage18;

    public final ImageView chipImage19;

    public final ImageView chipImage2;

    public final ImageView chipImage20;

    public final ImageView chipImage21;

    public final ImageView chipImage22;

    public final ImageView chipImage23;

    public final ImageView chipImage24;

    public final ImageView chipImage3;

    public final ImageView chipImage4;

    public final ImageView chipImage5;

    public final ImageView chipImage6;

    public final ImageView chipImage7;

    public final ImageView chipImage8;

    public final ImageView chipImage9;

    /**
     * Same cast rule as betChipLayout: the view at this ID must be of the custom relative-layout
     * class.
     */
    public final PlayItemChipRelativeLayout chipRowLayout;

    public final ConstraintLayout centerLayout;

    /**
     * Looked up eighth, after the seven plain layouts and before any chip image. If it is missing,
     * no chip image is checked and the error names this ID.
     */
    public final FlickerConstraintLayout flickerLayout;

    public final ConstraintLayout jackpotLayout;

    public final ConstraintLayout leftLayout;

    public final ConstraintLayout rightLayout;

    /**
     * A Space from the androidx legacy package, not android.widget.Space, so the cast in bind()
     * needs the layout to declare that same class.
     */
    public final Space titleSpace;

    /**
     * Looked up last of all 36 children, so reaching this lookup means the other 35 were found.
     */
    public final TextView titleText;

    /**
     * Looked up first, so if it is missing the error names it even when every other view is also
     * absent.
     */
    public final ConstraintLayout topLayout;

    /**
     * Parameters run in this order: the root, the eight layouts, the 24 chips in numeric order,
     * the two custom chip containers, the spacer and the title. That is the exact order of
     * bind()'s single call. Many neighbours share a type (eight ConstraintLayout parameters
     * including the root, 24 ImageViews), so swapping two arguments still compiles and binds the
     * wrong view. Keep this list and the call in bind() aligned when adding or removing a view.
     */
    private PlayBetBinding(ConstraintLayout rootView,
                           ConstraintLayout topLayout,
                           ConstraintLayout centerLayout,
                           ConstraintLayout leftLayout,
                           ConstraintLayout rightLayout,
                           ConstraintLayout bottomLayout,
                           ConstraintLayout bonusLayout,
                           ConstraintLayout jackpotLayout,
                           FlickerConstraintLayout flickerLayout,
                           ImageView chipImage1,
                           ImageView chipImage2,
                           ImageView chipImage3,
                           ImageView chipImage4,
                           ImageView chipImage5,
                           ImageView chipImage6,
                           ImageView chipImage7,
                           ImageView chipImage8,
                           ImageView chipImage9,
                           ImageView chipImage10,
                           ImageView chipImage11,
                           ImageView chipImage12,
                           ImageView chipImage13,
                           ImageView chipImage14,
                           ImageView chipImage15,
                           ImageView chipImage16,
                           ImageView chipImage17,
                           ImageView chipImage18,
                           ImageView chipImage19,
                           ImageView chipImage20,
                           ImageView chipImage21,
                           ImageView chipImage22,
                           ImageView chipImage23,
                           ImageView chipImage24,
                           PlayItemBetChipConstraintLayout betChipLayout,
                           PlayItemChipRelativeLayout chipRowLayout,
                           Space titleSpace,
                           TextView titleText) {
        // Only stores references and inspects or changes no view, so two bindings built from the
        // same root share the same views.
        this.rootView = rootView;
        this.topLayout = topLayout;
        this.centerLayout = centerLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.bottomLayout = bottomLayout;
        this.bonusLayout = bonusLayout;
        this.jackpotLayout = jackpotLayout;
        this.flickerLayout = flickerLayout;
        this.chipImage1 = chipImage1;
        this.chipImage2 = chipImage2;
        this.chipImage3 = chipImage3;
        this.chipImage4 = chipImage4;
        this.chipImage5 = chipImage5;
        this.chipImage6 = chipImage6;
        this.chipImage7 = chipImage7;
        this.chipImage8 = chipImage8;
        this.chipImage9 = chipImage9;
        this.chipImage10 = chipImage10;
        this.chipImage11 = chipImage11;
        this.chipImage12 = chipImage12;
        this.chipImage13 = chipImage13;
        this.chipImage14 = chipImage14;
        this.chipImage15 = chipImage15;
        this.chipImage16 = chipImage16;
        this.chipImage17 = chipImage17;
        this.chipImage18 = chipImage18;
        this.chipImage19 = chipImage19;
        this.chipImage20 = chipImage20;
        this.chipImage21 = chipImage21;
        this.chipImage22 = chipImage22;
        this.chipImage23 = chipImage23;
        this.chipImage24 = chipImage24;
        this.betChipLayout = betChipLayout;
        this.chipRowLayout = chipRowLayout;
        this.titleSpace = titleSpace;
        this.titleText = titleText;
    }

    /**
     * Returns the view that bind() received, narrowed to ConstraintLayout; the narrowing was
     * checked once, by the cast in bind().
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is left detached and its layout parameters are not
     * built against any container. The caller must add getRoot() to the hierarchy itself.
     */
    @NonNull
    public static PlayBetBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, and on that path the three-argument overload
        // never reaches addView, so the null parent is never dereferenced.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because with true the addView call
     * below dereferences it.
     */
    @NonNull
    public static PlayBetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                         boolean attachToParent) {
        // Passing false here and calling addView separately keeps one path for both cases. The
        // inflater then returns the inflated root itself rather than the parent, and that root is
        // what bind() must receive.
        View root = inflater.inflate(ResourceIds.playBet, parent, false);
        // Attachment happens before bind() runs, and a failure in bind() does not undo the
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds the 36 required IDs with matching classes. The root
     * itself must be a ConstraintLayout because of the cast at the constructor call.
     */
    @NonNull
    public static PlayBetBinding bind(@NonNull View rootView) {
        // id always holds the ID of the most recent lookup. Each failed null check falls straight
        // through to the error code, so id then names exactly the first missing view in lookup
        // order.
        int id;
            // Lookup order is top, center, left, right, bottom, bonus, jackpot, flicker, chips 1
            // to 24, bet-chip layout, chip row, spacer, then title. When several views are
            // missing, only the earliest in this order is reported, so after fixing one the next
            // may show up on the following run.
            id = ViewIds.topLayout;
            // findChildViewById searches under rootView, and a null result means no view with this
            // ID was found there. The cast turns a view of the wrong class into a
            // ClassCastException instead.
            ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            // Each non-null check guards the next lookup, so the nesting depth equals the number
            // of views found so far. Nothing is built until the innermost level.
            if (topLayout != null) {
                id = ViewIds.centerLayout;
                ConstraintLayout centerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (centerLayout != null) {
                    id = ViewIds.leftLayout;
                    ConstraintLayout leftLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (leftLayout != null) {
                        id = ViewIds.rightLayout;
                        ConstraintLayout rightLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (rightLayout != null) {
                            id = ViewIds.bottomLayout;
                            ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (bottomLayout != null) {
                                id = ViewIds.bonusLayout;
                                ConstraintLayout bonusLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (bonusLayout != null) {
                                    id = ViewIds.jackpotLayout;
                                    ConstraintLayout jackpotLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (jackpotLayout != null) {
                                        id = ViewIds.flickerLayout;
                                        // First cast to a custom class in the sequence: a plain
                                        // ConstraintLayout at this ID would not be null but would
                                        // fail the cast.
                                        FlickerConstraintLayout flickerLayout = (FlickerConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (flickerLayout != null) {
                                            // The chip images follow in numeric order. Example: if
                                            // chipImage13 is absent, the eight layouts and
                                            // chipImage1 to chipImage12 succeed (20 lookups), and
                                            // id is set to ViewIds.chipImage13. The null check
                                            // then fails, and the exception names chipImage13
                                            // without checking chips 14 to 24 or the four later
                                            // views.
                                            id = ViewIds.chipImage1;
                                            ImageView chipImage1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            // Every chip check has the same shape: assign id, look
                                            // up, cast to ImageView, test for null. A new chip
                                            // must follow it and also be added to the constructor
                                            // and to the final call.
                                            if (chipImage1 != null) {
                                                id = ViewIds.chipImage2;
                                                ImageView chipImage2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (chipImage2 != null) {
                                                    id = ViewIds.chipImage3;
                                                    ImageView chipImage3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (chipImage3 != null) {
                                                        id = ViewIds.chipImage4;
                                                        ImageView chipImage4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (chipImage4 != null) {
                                                            id = ViewIds.chipImage5;
                                                            ImageView chipImage5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (chipImage5 != null) {
                                                                id = ViewIds.chipImage6;
                                                                ImageView chipImage6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (chipImage6 != null) {
                                                                    id = ViewIds.chipImage7;
                                                                    ImageView chipImage7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (chipImage7 != null) {
                                                                        id = ViewIds.chipImage8;
                                                                        ImageView chipImage8 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (chipImage8 != null) {
                                                                            id = ViewIds.chipImage9;
                                                                            ImageView chipImage9 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (chipImage9 != null) {
                                                                                id = ViewIds.chipImage10;
                                                                                ImageView chipImage10 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (chipImage10 != null) {
                                                                                    id = ViewIds.chipImage11;
                                                                                    ImageView chipImage11 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (chipImage11 != null) {
                                                                                        id = ViewIds.chipImage12;
                                                                                        ImageView chipImage12 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (chipImage12 != null) {
                                                                                            id = ViewIds.chipImage13;
                                                                                            ImageView chipImage13 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (chipImage13 != null) {
                                                                                                id = ViewIds.chipImage14;
                                                                                                ImageView chipImage14 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (chipImage14 != null) {
                                                                                                    id = ViewIds.chipImage15;
                                                                                                    ImageView chipImage15 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (chipImage15 != null) {
                                                                                                        id = ViewIds.chipImage16;
                                                                                                        ImageView chipImage16 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (chipImage16 != null) {
                                                                                                            id = ViewIds.chipImage17;
                                                                                                            ImageView chipImage17 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (chipImage17 != null) {
                                                                                                                id = ViewIds.chipImage18;
                                                                                                                ImageView chipImage18 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (chipImage18 != null) {
                                                                                                                    id = ViewIds.chipImage19;
                                                                                                                    ImageView chipImage19 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (chipImage19 != null) {
                                                                                                                        id = ViewIds.chipImage20;
                                                                                                                        ImageView chipImage20 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (chipImage20 != null) {
                                                                                                                            id = ViewIds.chipImage21;
                                                                                                                            ImageView chipImage21 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (chipImage21 != null) {
                                                                                                                                id = ViewIds.chipImage22;
                                                                                                                                ImageView chipImage22 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (chipImage22 != null) {
                                                                                                                                    id = ViewIds.chipImage23;
                                                                                                                                    ImageView chipImage23 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (chipImage23 != null) {
                                                                                                                                        id = ViewIds.chipImage24;
                                                                                                                                        ImageView chipImage24 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        // Passing this check means all 24 chip images were
                                                                                                                                        // found. The four remaining lookups cover the two
                                                                                                                                        // custom containers, the spacer and the title.
                                                                                                                                        if (chipImage24 != null) {
                                                                                                                                            id = ViewIds.betChipLayout;
                                                                                                                                            PlayItemBetChipConstraintLayout betChipLayout = (PlayItemBetChipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (betChipLayout != null) {
                                                                                                                                                id = ViewIds.chipRowLayout;
                                                                                                                                                PlayItemChipRelativeLayout chipRowLayout = (PlayItemChipRelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (chipRowLayout != null) {
                                                                                                                                                    id = ViewIds.titleSpace;
                                                                                                                                                    Space titleSpace = (Space) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (titleSpace != null) {
                                                                                                                                                        id = ViewIds.titleText;
                                                                                                                                                        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        // Innermost check: bind() returns only when this
                                                                                                                                                        // last lookup succeeds, so a binding it builds never
                                                                                                                                                        // holds a null child field.
                                                                                                                                                        if (titleText != null) {
                                                                                                                                                            // Single construction point: the root first, then
                                                                                                                                                            // the 36 children in the constructor's positional
                                                                                                                                                            // order. The root is cast here, so if it is not a
                                                                                                                                                            // ConstraintLayout, the ClassCastException comes
                                                                                                                                                            // only after all 36 children were found.
                                                                                                                                                            return new PlayBetBinding((ConstraintLayout) rootView, topLayout, centerLayout, leftLayout, rightLayout, bottomLayout, bonusLayout, jackpotLayout, flickerLayout, chipImage1, chipImage2, chipImage3, chipImage4, chipImage5, chipImage6, chipImage7, chipImage8, chipImage9, chipImage10, chipImage11, chipImage12, chipImage13, chipImage14, chipImage15, chipImage16, chipImage17, chipImage18, chipImage19, chipImage20, chipImage21, chipImage22, chipImage23, chipImage24, betChipLayout, chipRowLayout, titleSpace, titleText);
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

        // Reached only when a null check failed, since a full match returns above. getResourceName
        // turns the numeric ID into its package:type/entry name, and throws
        // Resources.NotFoundException if these resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Carries the resource name, so a crash log shows which view was missing rather than a
        // bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
