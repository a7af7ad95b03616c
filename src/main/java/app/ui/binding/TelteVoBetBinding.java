/*
 * Inflates or wraps the gn_funny_game_content layout and exposes thirty-five views found under its
 * ConstraintLayout root: a CountDownTimerView, the title bar, bet, chip animation, result and
 * bottom bar views, an ExtendableMenuButton, two inner ConstraintLayouts, eight Guidelines, and a
 * set of ImageViews, RelativeLayouts, Spaces, TextViews and plain Views. Both inflate overloads
 * funnel into bind, which looks each id up in a fixed order, nesting one null check per view, and
 * builds the binding only after all thirty-five are found. The first missing id ends the search
 * and is reported by resource name through a NullPointerException. No view here has a second field
 * name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.CountDownTimerView;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.ExtendableMenuButton;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.TelteVoBetView;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.TelteVoChipAnimView;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.TelteVoResultView;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.TelteVoTitleBarView;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.chip_b_type.TelteVoBBottomBarView;

public final class TelteVoBetBinding implements ViewBinding {
    /**
     * Holds the root; constraintLayout2170 below points to the same object.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Found under game_countdown2; it is the first id bind checks, so its absence is reported
     * ahead of any other.
     */
    @NonNull
    public final CountDownTimerView gameCountdown2;
    /**
     * Not looked up by id: bind casts the root itself, so this equals rootView.
     */
    @NonNull
    public final ConstraintLayout constraintLayout2170;
    /**
     * TelteVoTitleBarView found under game_main_play_title_container3 as the second lookup.
     */
    @NonNull
    public final TelteVoTitleBarView gameMainPlayTitleContainer3;
    /**
     * Two ConstraintLayouts below root, found under game_main_play_info_pan and
     * game_main_play_info_pan2; they share a type, so their constructor positions are checked only
     * by hand.
     */
    @NonNull
    public final ConstraintLayout gameMainPlayInfoPan;
    @NonNull
    public final ConstraintLayout gameMainPlayInfoPan2;
    /**
     * Found under extendable_menu_button, fifth in the lookup chain after the two info panels.
     */
    @NonNull
    public final ExtendableMenuButton extendableMenuButton;
    /**
     * bind confirms only that each of these custom views exists and has the declared class; it
     * sets nothing on them.
     */
    @NonNull
    public final TelteVoBBottomBarView gameMainPlayBottomBarContainer3;
    /**
     * Bet, chip animation and result views are three distinct classes, so a layout that puts one
     * under another's id fails the cast instead of binding the wrong view.
     */
    @NonNull
    public final TelteVoBetView gameMainBetView8;
    @NonNull
    public final TelteVoChipAnimView gameMainChipAnimView8;
    @NonNull
    public final TelteVoResultView gameMainPlayResultContainer3;
    /**
     * Eight Guidelines, each required: bind throws if any one of the eight guideline ids is
     * absent.
     */
    @NonNull
    public final Guideline guideline3693;
    @NonNull
    public final Guideline guideline3694;
    @NonNull
    public final Guideline guideline3695;
    @NonNull
    public final Guideline guideline3696;
    @NonNull
    public final Guideline guideline3801;
    @NonNull
    public final Guideline guideline3802;
    @NonNull
    public final Guideline guideline3806;
    @NonNull
    public final Guideline guideline3807;
    /**
     * ImageViews 817, 818 and 827 are checked in that order; imageView828 is declared and looked
     * up last, after view7.
     */
    @NonNull
    public final ImageView imageView817;
    @NonNull
    public final ImageView imageView818;
    @NonNull
    public final ImageView imageView827;
    /**
     * Five RelativeLayouts, checked from relative_layout_931 through relative_layout_949 before
     * the Spaces.
     */
    @NonNull
    public final RelativeLayout relativeLayout931;
    @NonNull
    public final RelativeLayout relativeLayout933;
    @NonNull
    public final RelativeLayout relativeLayout940;
    @NonNull
    public final RelativeLayout relativeLayout948;
    @NonNull
    public final RelativeLayout relativeLayout949;
    /**
     * space73 and the field named view are both androidx.legacy Space views, so view here is a
     * Space, not a generic View.
     */
    @NonNull
    public final Space space73;
    @NonNull
    public final Space view;
    /**
     * Four TextViews looked up as txt_game_eight_liuhe, its _one variant,
     * txt_game_guess_eight_gold_coin and its _one variant, in that order.
     */
    @NonNull
    public final TextView txtGameEightLiuhe;
    @NonNull
    public final TextView txtGameEightLiuheOne;
    /**
     * txtGameGuessEightGoldCoin and txtGameGuessEightGoldCoinOne are two separate TextViews with
     * separate ids, not aliases.
     */
    @NonNull
    public final TextView txtGameGuessEightGoldCoin;
    @NonNull
    public final TextView txtGameGuessEightGoldCoinOne;
    /**
     * view5 to view7 are typed only as View, so any class found under those ids passes the lookup.
     */
    @NonNull
    public final View view5;
    @NonNull
    public final View view6;
    @NonNull
    public final View view7;
    /**
     * Last field and last lookup; a missing image_view_828 is reported only once all other
     * thirty-four views have been found.
     */
    @NonNull
    public final ImageView imageView828;

    /**
     * Takes the root twice, as rootView and as constraintLayout2170, plus the thirty-five child
     * views, in a fixed order that the call in bind must follow exactly. Runs of same-typed
     * parameters, such as the eight Guidelines, four TextViews and three Views, let a swapped
     * argument compile and bind a field to the wrong view, so any new parameter needs matching
     * changes here and in bind.
     */
    private TelteVoBetBinding(@NonNull ConstraintLayout rootView,
            @NonNull CountDownTimerView gameCountdown2,
            @NonNull ConstraintLayout constraintLayout2170,
            @NonNull TelteVoTitleBarView gameMainPlayTitleContainer3,
            @NonNull ConstraintLayout gameMainPlayInfoPan,
            @NonNull ConstraintLayout gameMainPlayInfoPan2,
            @NonNull ExtendableMenuButton extendableMenuButton,
            @NonNull TelteVoBBottomBarView gameMainPlayBottomBarContainer3,
            @NonNull TelteVoBetView gameMainBetView8,
            @NonNull TelteVoChipAnimView gameMainChipAnimView8,
            @NonNull TelteVoResultView gameMainPlayResultContainer3,
            @NonNull Guideline guideline3693, @NonNull Guideline guideline3694, @NonNull Guideline guideline3695,
            @NonNull Guideline guideline3696, @NonNull Guideline guideline3801, @NonNull Guideline guideline3802,
            @NonNull Guideline guideline3806, @NonNull Guideline guideline3807,
            @NonNull ImageView imageView817,
            @NonNull ImageView imageView818,
            @NonNull ImageView imageView827,
            @NonNull RelativeLayout relativeLayout931,
            @NonNull RelativeLayout relativeLayout933,
            @NonNull RelativeLayout relativeLayout940,
            @NonNull RelativeLayout relativeLayout948,
            @NonNull RelativeLayout relativeLayout949,
            @NonNull Space space73,
            @NonNull Space view,
            @NonNull TextView txtGameEightLiuhe,
            @NonNull TextView txtGameEightLiuheOne,
            @NonNull TextView txtGameGuessEightGoldCoin,
            @NonNull TextView txtGameGuessEightGoldCoinOne,
            @NonNull View view5,
            @NonNull View view6,
            @NonNull View view7,
            @NonNull ImageView imageView828) {
        // Plain field copies in parameter order; nothing is checked here, since bind has already
        // confirmed every view.
        this.rootView = rootView;
        this.gameCountdown2 = gameCountdown2;
        this.constraintLayout2170 = constraintLayout2170;
        this.gameMainPlayTitleContainer3 = gameMainPlayTitleContainer3;
        this.gameMainPlayInfoPan = gameMainPlayInfoPan;
        this.gameMainPlayInfoPan2 = gameMainPlayInfoPan2;
        this.extendableMenuButton = extendableMenuButton;
        this.gameMainPlayBottomBarContainer3 = gameMainPlayBottomBarContainer3;
        this.gameMainBetView8 = gameMainBetView8;
        this.gameMainChipAnimView8 = gameMainChipAnimView8;
        this.gameMainPlayResultContainer3 = gameMainPlayResultContainer3;
        this.guideline3693 = guideline3693;
        this.guideline3694 = guideline3694;
        this.guideline3695 = guideline3695;
        this.guideline3696 = guideline3696;
        this.guideline3801 = guideline3801;
        this.guideline3802 = guideline3802;
        this.guideline3806 = guideline3806;
        this.guideline3807 = guideline3807;
        this.imageView817 = imageView817;
        this.imageView818 = imageView818;
        this.imageView827 = imageView827;
        this.relativeLayout931 = relativeLayout931;
        this.relativeLayout933 = relativeLayout933;
        this.relativeLayout940 = relativeLayout940;
        this.relativeLayout948 = relativeLayout948;
        this.relativeLayout949 = relativeLayout949;
        this.space73 = space73;
        // view is the Space found under the id view, not the root.
        this.view = view;
        this.txtGameEightLiuhe = txtGameEightLiuhe;
        this.txtGameEightLiuheOne = txtGameEightLiuheOne;
        this.txtGameGuessEightGoldCoin = txtGameGuessEightGoldCoin;
        this.txtGameGuessEightGoldCoinOne = txtGameGuessEightGoldCoinOne;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.imageView828 = imageView828;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the inflated root gets no
     * parent-derived layout params and is not added anywhere.
     */
    @NonNull
    public static TelteVoBetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TelteVoBetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, the inflater returns the new root itself rather than
        // parent, which bind needs; parent only contributes layout params.
        View root = inflater.inflate(R.layout.gn_funny_game_content, parent, false);
        // attachToParent true with a null parent makes addView throw NullPointerException before
        // bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a failed lookup leaves the view already added to parent.
        return bind(root);
    }

    /**
     * Resolves the thirty-five children in a fixed sequence, each stage guarded by a null check,
     * and returns only from the innermost stage. The single local id is overwritten before every
     * lookup, which is what lets the shared error path below know which view failed.
     */
    @NonNull
    public static TelteVoBetBinding bind(@NonNull View root) {
        int id = R.id.game_countdown2;
        // findChildViewById returns null when no view under root carries the id; its generic
        // result is cast to CountDownTimerView on assignment, so a view of another class throws
        // ClassCastException instead.
        CountDownTimerView gameCountdown2 = ViewBindings.findChildViewById(root, id);
        if (gameCountdown2 != null) {
            // Cast here rather than first, so a root that is not a ConstraintLayout only fails
            // after game_countdown2 has been found.
            ConstraintLayout constraintLayout2170 = (ConstraintLayout) root;
            id = R.id.game_main_play_title_container3;
            TelteVoTitleBarView gameMainPlayTitleContainer3 = ViewBindings.findChildViewById(root, id);
            if (gameMainPlayTitleContainer3 != null) {
                id = R.id.game_main_play_info_pan;
                // The two info panels share the ConstraintLayout type, so swapping their ids in
                // the layout would pass both lookups unnoticed.
                ConstraintLayout gameMainPlayInfoPan = ViewBindings.findChildViewById(root, id);
                if (gameMainPlayInfoPan != null) {
                    id = R.id.game_main_play_info_pan2;
                    ConstraintLayout gameMainPlayInfoPan2 = ViewBindings.findChildViewById(root, id);
                    if (gameMainPlayInfoPan2 != null) {
                        id = R.id.extendable_menu_button;
                        // Failure here means the title bar and both info panels were found; the
                        // message then names extendable_menu_button.
                        ExtendableMenuButton extendableMenuButton = ViewBindings.findChildViewById(root, id);
                        if (extendableMenuButton != null) {
                            id = R.id.game_main_play_bottom_bar_container3;
                            // The bottom bar type comes from the chip_b_type package; a layout
                            // that uses another bottom bar class under this id fails the cast.
                            TelteVoBBottomBarView gameMainPlayBottomBarContainer3 = ViewBindings.findChildViewById(root, id);
                            if (gameMainPlayBottomBarContainer3 != null) {
                                id = R.id.game_main_bet_view8;
                                // Bet, chip animation and result views follow in this order; each
                                // must exist before the next is even searched.
                                TelteVoBetView gameMainBetView8 = ViewBindings.findChildViewById(root, id);
                                if (gameMainBetView8 != null) {
                                    id = R.id.game_main_chip_anim_view8;
                                    TelteVoChipAnimView gameMainChipAnimView8 = ViewBindings.findChildViewById(root, id);
                                    if (gameMainChipAnimView8 != null) {
                                        id = R.id.game_main_play_result_container3;
                                        // Last of the custom game views; after it, only stock
                                        // Android and androidx widgets remain.
                                        TelteVoResultView gameMainPlayResultContainer3 = ViewBindings.findChildViewById(root, id);
                                        if (gameMainPlayResultContainer3 != null) {
                                            id = R.id.guideline_3693;
                                            // The eight Guideline lookups run consecutively; if,
                                            // say, guideline_3695 is absent, the later guideline
                                            // lookups never run and the error names
                                            // guideline_3695.
                                            Guideline guideline3693 = ViewBindings.findChildViewById(root, id);
                                            if (guideline3693 != null) {
                                                id = R.id.guideline_3694;
                                                Guideline guideline3694 = ViewBindings.findChildViewById(root, id);
                                                if (guideline3694 != null) {
                                                    id = R.id.guideline_3695;
                                                    Guideline guideline3695 = ViewBindings.findChildViewById(root, id);
                                                    if (guideline3695 != null) {
                                                        id = R.id.guideline_3696;
                                                        Guideline guideline3696 = ViewBindings.findChildViewById(root, id);
                                                        if (guideline3696 != null) {
                                                            id = R.id.guideline_3801;
                                                            Guideline guideline3801 = ViewBindings.findChildViewById(root, id);
                                                            if (guideline3801 != null) {
                                                                id = R.id.guideline_3802;
                                                                Guideline guideline3802 = ViewBindings.findChildViewById(root, id);
                                                                if (guideline3802 != null) {
                                                                    id = R.id.guideline_3806;
                                                                    Guideline guideline3806 = ViewBindings.findChildViewById(root, id);
                                                                    if (guideline3806 != null) {
                                                                        id = R.id.guideline_3807;
                                                                        Guideline guideline3807 = ViewBindings.findChildViewById(root, id);
                                                                        if (guideline3807 != null) {
                                                                            id = R.id.image_view_817;
                                                                            // Image lookups 817, 818 and 827 come here;
                                                                            // image_view_828 is deferred to the very end of the
                                                                            // chain.
                                                                            ImageView imageView817 = ViewBindings.findChildViewById(root, id);
                                                                            if (imageView817 != null) {
                                                                                id = R.id.image_view_818;
                                                                                ImageView imageView818 = ViewBindings.findChildViewById(root, id);
                                                                                if (imageView818 != null) {
                                                                                    id = R.id.image_view_827;
                                                                                    ImageView imageView827 = ViewBindings.findChildViewById(root, id);
                                                                                    if (imageView827 != null) {
                                                                                        id = R.id.relative_layout_931;
                                                                                        // Five RelativeLayout lookups, 931 through 949, each
                                                                                        // nested one level deeper than the last.
                                                                                        RelativeLayout relativeLayout931 = ViewBindings.findChildViewById(root, id);
                                                                                        if (relativeLayout931 != null) {
                                                                                            id = R.id.relative_layout_933;
                                                                                            RelativeLayout relativeLayout933 = ViewBindings.findChildViewById(root, id);
                                                                                            if (relativeLayout933 != null) {
                                                                                                id = R.id.relative_layout_940;
                                                                                                RelativeLayout relativeLayout940 = ViewBindings.findChildViewById(root, id);
                                                                                                if (relativeLayout940 != null) {
                                                                                                    id = R.id.relative_layout_948;
                                                                                                    RelativeLayout relativeLayout948 = ViewBindings.findChildViewById(root, id);
                                                                                                    if (relativeLayout948 != null) {
                                                                                                        id = R.id.relative_layout_949;
                                                                                                        RelativeLayout relativeLayout949 = ViewBindings.findChildViewById(root, id);
                                                                                                        if (relativeLayout949 != null) {
                                                                                                            id = R.id.space_73;
                                                                                                            // space73 and view are both Space lookups; space73
                                                                                                            // comes first, so when both are absent only space73
                                                                                                            // is reported.
                                                                                                            Space space73 = ViewBindings.findChildViewById(root, id);
                                                                                                            if (space73 != null) {
                                                                                                                id = R.id.view;
                                                                                                                // The id named view is read into a Space; if the
                                                                                                                // layout holds any other class under that id, this
                                                                                                                // assignment throws ClassCastException.
                                                                                                                Space view = ViewBindings.findChildViewById(root, id);
                                                                                                                if (view != null) {
                                                                                                                    id = R.id.txt_game_eight_liuhe;
                                                                                                                    // The four TextView lookups only require presence;
                                                                                                                    // their text is not touched here.
                                                                                                                    TextView txtGameEightLiuhe = ViewBindings.findChildViewById(root, id);
                                                                                                                    if (txtGameEightLiuhe != null) {
                                                                                                                        id = R.id.txt_game_eight_liuhe_one;
                                                                                                                        TextView txtGameEightLiuheOne = ViewBindings.findChildViewById(root, id);
                                                                                                                        if (txtGameEightLiuheOne != null) {
                                                                                                                            id = R.id.txt_game_guess_eight_gold_coin;
                                                                                                                            TextView txtGameGuessEightGoldCoin = ViewBindings.findChildViewById(root, id);
                                                                                                                            if (txtGameGuessEightGoldCoin != null) {
                                                                                                                                id = R.id.txt_game_guess_eight_gold_coin_one;
                                                                                                                                // Fourth TextView; with this found, only the three
                                                                                                                                // plain Views and image_view_828 remain.
                                                                                                                                TextView txtGameGuessEightGoldCoinOne = ViewBindings.findChildViewById(root, id);
                                                                                                                                if (txtGameGuessEightGoldCoinOne != null) {
                                                                                                                                    id = R.id.view5;
                                                                                                                                    // view5, view6 and view7 are read as plain View, so
                                                                                                                                    // these lookups can fail only by absence, never by
                                                                                                                                    // class.
                                                                                                                                    View view5 = ViewBindings.findChildViewById(root, id);
                                                                                                                                    if (view5 != null) {
                                                                                                                                        id = R.id.view6;
                                                                                                                                        View view6 = ViewBindings.findChildViewById(root, id);
                                                                                                                                        if (view6 != null) {
                                                                                                                                            id = R.id.view7;
                                                                                                                                            // view7 is the last plain View; the chain then
                                                                                                                                            // returns to an ImageView for image_view_828.
                                                                                                                                            View view7 = ViewBindings.findChildViewById(root, id);
                                                                                                                                            if (view7 != null) {
                                                                                                                                                id = R.id.image_view_828;
                                                                                                                                                // Thirty-fifth lookup; success here means every
                                                                                                                                                // required view exists and the binding can be built.
                                                                                                                                                ImageView imageView828 = ViewBindings.findChildViewById(root, id);
                                                                                                                                                if (imageView828 != null) {
                                                                                                                                                    // The root is cast again for rootView; it is the
                                                                                                                                                    // same object already held as constraintLayout2170,
                                                                                                                                                    // so both fields end up equal.
                                                                                                                                                    return new TelteVoBetBinding((ConstraintLayout) root, gameCountdown2,
                                                                                                                                                            constraintLayout2170, gameMainPlayTitleContainer3, gameMainPlayInfoPan,
                                                                                                                                                            gameMainPlayInfoPan2, extendableMenuButton, gameMainPlayBottomBarContainer3,
                                                                                                                                                            gameMainBetView8, gameMainChipAnimView8, gameMainPlayResultContainer3,
                                                                                                                                                            guideline3693, guideline3694, guideline3695, guideline3696,
                                                                                                                                                            guideline3801, guideline3802, guideline3806, guideline3807,
                                                                                                                                                            imageView817, imageView818, imageView827, relativeLayout931,
                                                                                                                                                            relativeLayout933, relativeLayout940, relativeLayout948,
                                                                                                                                                            relativeLayout949, space73, view, txtGameEightLiuhe,
                                                                                                                                                            txtGameEightLiuheOne, txtGameGuessEightGoldCoin,
                                                                                                                                                            txtGameGuessEightGoldCoinOne, view5, view6, view7, imageView828);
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
        // Every failed null check falls through to this line, with id holding the failed view's
        // id; getResourceName turns it into the resource name, e.g. a missing view7 yields a
        // message ending in that name.
        String missingId = root.getResources().getResourceName(id);
        // A NullPointerException carrying the resource name is thrown rather than returning a
        // partial binding, so callers never see null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same object stored in constraintLayout2170; the ConstraintLayout return type
     * narrows the View type that ViewBinding declares.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
