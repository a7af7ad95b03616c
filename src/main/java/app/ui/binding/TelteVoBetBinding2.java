/*
 * Gives typed access to the 39 named views of the telteVoBet layout, plus its root. inflate builds
 * the tree from the telteVoBet resource and passes it to bind. bind walks a chain of 38 lookups in
 * a fixed order: custom views and panels, then nine guidelines, then images, layouts, spaces,
 * texts and plain views. It stops at the first lookup that returns null and reports that id in a
 * NullPointerException. On success, the private constructor copies the results, in the same order,
 * into final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.CountDownTimerView;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.ExtendableMenuButton;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.TelteVoBetView;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.TelteVoChipAnimView;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.TelteVoResultView;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.TelteVoTitleBarView;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.chip_b_type.TelteVoBBottomBarView;

/**
 * Binds the views of the telteVoBet layout, whose root is a ConstraintLayout. Every field is
 * non-null once a binding exists, because bind throws before construction if any required child is
 * absent.
 */
public final class TelteVoBetBinding2 implements ViewBinding {
    /**
     * The same object as rootContainer, since bind passes the cast root for both.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * First in bind's lookup order. If it is missing, no other child is searched and the message
     * names countDownTimer.
     */
    @NonNull
    public final CountDownTimerView countDownTimer;

    /**
     * Second lookup. It must succeed before the root is cast, so a missing topPanel is reported
     * even if the root has the wrong class.
     */
    @NonNull
    public final ConstraintLayout topPanel;

    /**
     * Not looked up by id. bind fills it with the root itself.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    /**
     * Third lookup, and the first one after the root has been cast to ConstraintLayout.
     */
    @NonNull
    public final TelteVoTitleBarView titleBar;

    /**
     * resultPanel and bottomPanel are the fourth and fifth lookups. Both must be
     * ConstraintLayouts, or their casts in bind throw ClassCastException.
     */
    @NonNull
    public final ConstraintLayout resultPanel;

    @NonNull
    public final ConstraintLayout bottomPanel;

    /**
     * Sixth lookup, cast to ExtendableMenuButton.
     */
    @NonNull
    public final ExtendableMenuButton menuButton;

    /**
     * Seventh lookup, cast to TelteVoBBottomBarView from the chip_b_type package.
     */
    @NonNull
    public final TelteVoBBottomBarView bottomBar;

    /**
     * betView, chipAnimView and resultView are lookups eight to ten, each cast to its own custom
     * view class.
     */
    @NonNull
    public final TelteVoBetView betView;

    @NonNull
    public final TelteVoChipAnimView chipAnimView;

    @NonNull
    public final TelteVoResultView resultView;

    /**
     * Lookups 11 to 19 fill the nine Guideline fields in declaration order, from guidelineTop to
     * guidelineCenter. A Guideline is an invisible ConstraintLayout helper that other views
     * constrain to, so these references serve only to read or move those anchors.
     */
    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineMiddle;

    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineRight;

    @NonNull
    public final Guideline guidelineInner;

    @NonNull
    public final Guideline guidelineCenter;

    /**
     * Lookups 20 to 22 fill firstImage, secondImage and thirdImage from the gameFirstImage,
     * gameSecondImage and gameThirdImage ids.
     */
    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    /**
     * Lookups 23 to 27 fill the five RelativeLayout fields from the gameFirstLayout through
     * gameFifthLayout ids.
     */
    @NonNull
    public final RelativeLayout firstLayout;

    @NonNull
    public final RelativeLayout secondLayout;

    @NonNull
    public final RelativeLayout thirdLayout;

    @NonNull
    public final RelativeLayout fourthLayout;

    @NonNull
    public final RelativeLayout fifthLayout;

    /**
     * Space here is the androidx.legacy widget. Lookups 28 to 30 fill the three Space fields.
     */
    @NonNull
    public final Space firstSpace;

    @NonNull
    public final Space secondSpace;

    @NonNull
    public final Space thirdSpace;

    /**
     * Lookups 31 to 34 fill the four TextView fields from gameFirstText through gameFourthText.
     */
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    /**
     * Typed as plain View, so bind accepts any widget class under gameFirstView, gameSecondView
     * and gameThirdView without a cast. These are lookups 35 to 37.
     */
    @NonNull
    public final View firstView;

    @NonNull
    public final View secondView;

    @NonNull
    public final View thirdView;

    /**
     * Last of the 38 lookups, and the only ImageView found after the plain views.
     */
    @NonNull
    public final ImageView fourthImage;

    @NonNull
    public static TelteVoBetBinding2 bind(@NonNull View view) {
        // id always holds the id of the current lookup, so when any step fails, the throw below
        // names exactly that id.
        int id = app.res.ViewIds.countDownTimer;
        // findChildViewById searches below view, not view itself, and returns null when nothing
        // matches. Casting a null result does not throw, so the null check decides success.
        CountDownTimerView countDownTimer = (CountDownTimerView) ViewBindings.findChildViewById(view, id);
        if (countDownTimer != null) {
            id = app.res.ViewIds.topPanel;
            ConstraintLayout topPanel = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (topPanel != null) {
                // The root is cast after two successful lookups and before the rest. A
                // non-ConstraintLayout root therefore fails here with ClassCastException whenever
                // countDownTimer and topPanel exist.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                id = app.res.ViewIds.titleBar;
                // Each later step follows the same pattern: set id, look it up, cast, and go
                // deeper only if the result is non-null.
                TelteVoTitleBarView titleBar = (TelteVoTitleBarView) ViewBindings.findChildViewById(view, id);
                if (titleBar != null) {
                    id = app.res.ViewIds.resultPanel;
                    ConstraintLayout resultPanel = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (resultPanel != null) {
                        id = app.res.ViewIds.bottomPanel;
                        ConstraintLayout bottomPanel = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (bottomPanel != null) {
                            id = app.res.ViewIds.menuButton;
                            ExtendableMenuButton menuButton = (ExtendableMenuButton) ViewBindings.findChildViewById(view, id);
                            if (menuButton != null) {
                                id = app.res.ViewIds.bottomBar;
                                TelteVoBBottomBarView bottomBar = (TelteVoBBottomBarView) ViewBindings.findChildViewById(view, id);
                                if (bottomBar != null) {
                                    id = app.res.ViewIds.betView;
                                    TelteVoBetView betView = (TelteVoBetView) ViewBindings.findChildViewById(view, id);
                                    if (betView != null) {
                                        id = app.res.ViewIds.chipAnimView;
                                        TelteVoChipAnimView chipAnimView = (TelteVoChipAnimView) ViewBindings.findChildViewById(view, id);
                                        if (chipAnimView != null) {
                                            id = app.res.ViewIds.resultView;
                                            TelteVoResultView resultView = (TelteVoResultView) ViewBindings.findChildViewById(view, id);
                                            if (resultView != null) {
                                                // The nine guideline lookups run back to back. If
                                                // guidelineLeft, the 16th lookup, is missing, the
                                                // message names guidelineLeft and guidelineRight
                                                // onward are never searched.
                                                id = app.res.ViewIds.guidelineTop;
                                                Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(view, id);
                                                if (guidelineTop != null) {
                                                    id = app.res.ViewIds.guidelineBottom;
                                                    Guideline guidelineBottom = (Guideline) ViewBindings.findChildViewById(view, id);
                                                    if (guidelineBottom != null) {
                                                        id = app.res.ViewIds.guidelineStart;
                                                        Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(view, id);
                                                        if (guidelineStart != null) {
                                                            id = app.res.ViewIds.guidelineEnd;
                                                            Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(view, id);
                                                            if (guidelineEnd != null) {
                                                                id = app.res.ViewIds.guidelineMiddle;
                                                                Guideline guidelineMiddle = (Guideline) ViewBindings.findChildViewById(view, id);
                                                                if (guidelineMiddle != null) {
                                                                    id = app.res.ViewIds.guidelineLeft;
                                                                    Guideline guidelineLeft = (Guideline) ViewBindings.findChildViewById(view, id);
                                                                    if (guidelineLeft != null) {
                                                                        id = app.res.ViewIds.guidelineRight;
                                                                        Guideline guidelineRight = (Guideline) ViewBindings.findChildViewById(view, id);
                                                                        if (guidelineRight != null) {
                                                                            id = app.res.ViewIds.guidelineInner;
                                                                            Guideline guidelineInner = (Guideline) ViewBindings.findChildViewById(view, id);
                                                                            if (guidelineInner != null) {
                                                                                id = app.res.ViewIds.guidelineCenter;
                                                                                Guideline guidelineCenter = (Guideline) ViewBindings.findChildViewById(view, id);
                                                                                if (guidelineCenter != null) {
                                                                                    // From here the ids carry a game prefix, while the
                                                                                    // fields drop it: gameFirstImage fills firstImage.
                                                                                    id = app.res.ViewIds.gameFirstImage;
                                                                                    ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                    if (firstImage != null) {
                                                                                        id = app.res.ViewIds.gameSecondImage;
                                                                                        ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                        if (secondImage != null) {
                                                                                            id = app.res.ViewIds.gameThirdImage;
                                                                                            ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                            if (thirdImage != null) {
                                                                                                // Five RelativeLayout lookups in a row. A view under
                                                                                                // one of these ids that is of another class throws
                                                                                                // ClassCastException rather than the missing-view
                                                                                                // error.
                                                                                                id = app.res.ViewIds.gameFirstLayout;
                                                                                                RelativeLayout firstLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                                                if (firstLayout != null) {
                                                                                                    id = app.res.ViewIds.gameSecondLayout;
                                                                                                    RelativeLayout secondLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                                                    if (secondLayout != null) {
                                                                                                        id = app.res.ViewIds.gameThirdLayout;
                                                                                                        RelativeLayout thirdLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                                                        if (thirdLayout != null) {
                                                                                                            id = app.res.ViewIds.gameFourthLayout;
                                                                                                            RelativeLayout fourthLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                                                            if (fourthLayout != null) {
                                                                                                                id = app.res.ViewIds.gameFifthLayout;
                                                                                                                RelativeLayout fifthLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                if (fifthLayout != null) {
                                                                                                                    // The Space lookups cast to
                                                                                                                    // androidx.legacy.widget.Space, so a view of
                                                                                                                    // android.widget.Space under these ids would fail
                                                                                                                    // the cast.
                                                                                                                    id = app.res.ViewIds.gameFirstSpace;
                                                                                                                    Space firstSpace = (Space) ViewBindings.findChildViewById(view, id);
                                                                                                                    if (firstSpace != null) {
                                                                                                                        id = app.res.ViewIds.gameSecondSpace;
                                                                                                                        Space secondSpace = (Space) ViewBindings.findChildViewById(view, id);
                                                                                                                        if (secondSpace != null) {
                                                                                                                            id = app.res.ViewIds.gameThirdSpace;
                                                                                                                            Space thirdSpace = (Space) ViewBindings.findChildViewById(view, id);
                                                                                                                            if (thirdSpace != null) {
                                                                                                                                // If gameThirdText, the 33rd lookup, is missing, id
                                                                                                                                // is left at gameThirdText. fourthText, the three
                                                                                                                                // plain views and fourthImage, five lookups in all,
                                                                                                                                // are then skipped.
                                                                                                                                id = app.res.ViewIds.gameFirstText;
                                                                                                                                TextView firstText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                if (firstText != null) {
                                                                                                                                    id = app.res.ViewIds.gameSecondText;
                                                                                                                                    TextView secondText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (secondText != null) {
                                                                                                                                        id = app.res.ViewIds.gameThirdText;
                                                                                                                                        TextView thirdText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (thirdText != null) {
                                                                                                                                            id = app.res.ViewIds.gameFourthText;
                                                                                                                                            TextView fourthText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (fourthText != null) {
                                                                                                                                                id = app.res.ViewIds.gameFirstView;
                                                                                                                                                // No cast here, so only a missing view can stop
                                                                                                                                                // these three steps.
                                                                                                                                                View firstView = ViewBindings.findChildViewById(view, id);
                                                                                                                                                if (firstView != null) {
                                                                                                                                                    id = app.res.ViewIds.gameSecondView;
                                                                                                                                                    View secondView = ViewBindings.findChildViewById(view, id);
                                                                                                                                                    if (secondView != null) {
                                                                                                                                                        id = app.res.ViewIds.gameThirdView;
                                                                                                                                                        View thirdView = ViewBindings.findChildViewById(view, id);
                                                                                                                                                        if (thirdView != null) {
                                                                                                                                                            id = app.res.ViewIds.gameFourthImage;
                                                                                                                                                            // The final lookup. Only when it succeeds is the
                                                                                                                                                            // binding built.
                                                                                                                                                            ImageView fourthImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                            if (fourthImage != null) {
                                                                                                                                                                // constraintLayout appears twice, first as root and
                                                                                                                                                                // again as rootContainer. The other 38 arguments
                                                                                                                                                                // follow the lookup order exactly, which must match
                                                                                                                                                                // the constructor's parameter order.
                                                                                                                                                                return new TelteVoBetBinding2(constraintLayout, countDownTimer, topPanel, constraintLayout, titleBar, resultPanel, bottomPanel, menuButton, bottomBar, betView, chipAnimView, resultView, guidelineTop, guidelineBottom, guidelineStart, guidelineEnd, guidelineMiddle, guidelineLeft, guidelineRight, guidelineInner, guidelineCenter, firstImage, secondImage, thirdImage, firstLayout, secondLayout, thirdLayout, fourthLayout, fifthLayout, firstSpace, secondSpace, thirdSpace, firstText, secondText, thirdText, fourthText, firstView, secondView, thirdView, fourthImage);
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
            }
        }
        // Reached only when one of the 38 lookups returned null. getResourceName resolves the id
        // of that lookup into its full resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TelteVoBetBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given and nothing is attached, so the root's layout attributes have no
        // parent to produce layout params.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static TelteVoBetBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the inflated ConstraintLayout, not the parent, is returned and
        // bound. Passing viewGroup still lets the inflater build matching layout params.
        View root = layoutInflater.inflate(app.res.ResourceIds.telteVoBet, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup. The view is attached before bind runs, so a missing
            // child throws only after the view has been added.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Takes 40 arguments in bind's order: root, then countDownTimer, topPanel, rootContainer and
     * the remaining lookup results. Swapping two same-typed parameters would silently mislabel
     * fields, for instance among the nine guidelines.
     */
    private TelteVoBetBinding2(@NonNull ConstraintLayout constraintLayout, @NonNull CountDownTimerView countDownTimerView, @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3, @NonNull TelteVoTitleBarView telteVoTitleBarView, @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout constraintLayout5, @NonNull ExtendableMenuButton extendableMenuButton, @NonNull TelteVoBBottomBarView telteVoBBottomBarView, @NonNull TelteVoBetView telteVoBetView, @NonNull TelteVoChipAnimView telteVoChipAnimView, @NonNull TelteVoResultView telteVoResultView, @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull Guideline guideline5, @NonNull Guideline guideline6, @NonNull Guideline guideline7, @NonNull Guideline guideline8, @NonNull Guideline guideline9, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4, @NonNull RelativeLayout relativeLayout5, @NonNull Space space, @NonNull Space space2, @NonNull Space space3, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull View view, @NonNull View view2, @NonNull View view3, @NonNull ImageView imageView4) {
        this.root = constraintLayout;
        this.countDownTimer = countDownTimerView;
        this.topPanel = constraintLayout2;
        // rootContainer receives the third argument, which bind sets to the root itself.
        this.rootContainer = constraintLayout3;
        this.titleBar = telteVoTitleBarView;
        this.resultPanel = constraintLayout4;
        this.bottomPanel = constraintLayout5;
        this.menuButton = extendableMenuButton;
        this.bottomBar = telteVoBBottomBarView;
        this.betView = telteVoBetView;
        this.chipAnimView = telteVoChipAnimView;
        this.resultView = telteVoResultView;
        // guideline to guideline9 map in order onto guidelineTop through guidelineCenter, matching
        // lookups 11 to 19.
        this.guidelineTop = guideline;
        this.guidelineBottom = guideline2;
        this.guidelineStart = guideline3;
        this.guidelineEnd = guideline4;
        this.guidelineMiddle = guideline5;
        this.guidelineLeft = guideline6;
        this.guidelineRight = guideline7;
        this.guidelineInner = guideline8;
        this.guidelineCenter = guideline9;
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.thirdImage = imageView3;
        this.firstLayout = relativeLayout;
        this.secondLayout = relativeLayout2;
        this.thirdLayout = relativeLayout3;
        this.fourthLayout = relativeLayout4;
        this.fifthLayout = relativeLayout5;
        this.firstSpace = space;
        this.secondSpace = space2;
        this.thirdSpace = space3;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
        // view, view2 and view3 are the untyped gameFirstView, gameSecondView and gameThirdView
        // results.
        this.firstView = view;
        this.secondView = view2;
        this.thirdView = view3;
        // The last parameter, imageView4, comes from gameFourthImage, the final lookup.
        this.fourthImage = imageView4;
    }
}
