/*
 * Maps the activityDranoDor layout onto typed fields. A caller either inflates the resource
 * through one of the two inflate overloads, both of which end in bind, or passes an already
 * inflated view to bind directly. bind finds the first group of children one id at a time, casts
 * the root to ConstraintLayout and hands everything to the private constructor, which then finds
 * the remaining views through require. A missing id stops either stage with a NullPointerException
 * naming it, and a view of the wrong class fails its cast with a ClassCastException, so a binding
 * is returned only when every lookup succeeded.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

/**
 * Typed references to the activityDranoDor layout: the root plus 52 required child views. If any
 * child is missing, bind throws before an instance exists, so every field is non-null.
 */
public final class ActivityDranoDorBinding implements ViewBinding {
    /**
     * Holds the view given to bind after its cast to ConstraintLayout. getRoot hands it back, and
     * the constructor's require calls search beneath it for the second group of views.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found with findChildViewById, which only searches the root's descendants, so main is a
     * nested ConstraintLayout and never the root itself, even if the root carries the same id.
     */
    @NonNull
    public final ConstraintLayout main;
    /**
     * Declared as CardView, so the view under this id must be a CardView or a subclass; any other
     * class makes bind's cast throw ClassCastException instead of the missing-view
     * NullPointerException.
     */
    @NonNull
    public final CardView btnArriveTab;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final ImageView btnShare;
    @NonNull
    public final ImageView iconMemory;
    @NonNull
    public final ImageView iconMemory2;
    /**
     * iconPlus and iconPlus2, like iconMemory and iconMemory2, are separate ImageView fields found
     * under separate ids; neither is derived from the other.
     */
    @NonNull
    public final ImageView iconPlus;
    @NonNull
    public final ImageView iconPlus2;
    @NonNull
    public final View lineHor;
    /**
     * Only the RecyclerView reference is kept; nothing in this class sets an adapter or layout
     * manager on it.
     */
    @NonNull
    public final RecyclerView listRecord;
    /**
     * Typed as androidx.legacy.widget.Space rather than android.widget.Space, so bind's cast
     * succeeds only if the layout uses that library class or a subclass; the same holds for
     * marginCenter2.
     */
    @NonNull
    public final Space marginCenter;
    @NonNull
    public final Space marginCenter2;
    /**
     * notice1 through notice14 are fourteen separate TextView fields, each found under its own id;
     * bind checks them in ascending order, so if notice3 and notice9 are both absent the error
     * names notice3.
     */
    @NonNull
    public final TextView notice1;
    @NonNull
    public final TextView notice2;
    @NonNull
    public final TextView notice3;
    @NonNull
    public final TextView notice4;
    @NonNull
    public final TextView notice5;
    @NonNull
    public final TextView notice6;
    @NonNull
    public final TextView notice7;
    @NonNull
    public final TextView notice8;
    @NonNull
    public final TextView notice9;
    @NonNull
    public final TextView notice10;
    @NonNull
    public final TextView notice11;
    @NonNull
    public final TextView notice12;
    @NonNull
    public final TextView notice13;
    @NonNull
    public final TextView notice14;
    @NonNull
    public final TextView tvName;
    /**
     * tvRelief through tvRelief6 are TextViews, but the two fields after them, tvRelief7 and
     * tvRemainTab, are ImageViews; code that sets text on tvRelief7 as it does on its neighbours
     * will not compile.
     */
    @NonNull
    public final TextView tvRelief;
    @NonNull
    public final TextView tvRelief2;
    @NonNull
    public final TextView tvRelief3;
    @NonNull
    public final TextView tvRelief4;
    @NonNull
    public final TextView tvRelief5;
    @NonNull
    public final TextView tvRelief6;
    @NonNull
    public final ImageView tvRelief7;
    @NonNull
    public final ImageView tvRemainTab;
    /**
     * userGridHead, userHead, lineHor, volumeMask, volumeMove and most verLine fields are plain
     * View, so bind accepts any view class under those ids and only View methods are reachable
     * without a cast.
     */
    @NonNull
    public final View userGridHead;
    @NonNull
    public final View userHead;
    /**
     * The verLine fields, like the lookups in bind, run 1, 10, 11, 12, then 2 through 9, which is
     * string order rather than numeric; with verLine2 and verLine10 both missing, bind reports
     * verLine10 because it is checked first.
     */
    @NonNull
    public final View verLine1;
    @NonNull
    public final View verLine10;
    @NonNull
    public final View verLine11;
    @NonNull
    public final View verLine12;
    @NonNull
    public final View verLine2;
    @NonNull
    public final View verLine3;
    @NonNull
    public final View verLine4;
    @NonNull
    public final View verLine5;
    @NonNull
    public final View verLine6;
    @NonNull
    public final View verLine7;
    @NonNull
    public final View verLine8;
    /**
     * verLine9 alone among the verLine fields is an ImageView; bind casts it and throws
     * ClassCastException if the view under its id is not an ImageView.
     */
    @NonNull
    public final ImageView verLine9;
    /**
     * bind looks vipIcon up right after iconPlus2, but the constructor takes it after verLine9;
     * arguments are matched only by position, and since verLine9 and vipIcon are both ImageView,
     * swapping them in the call would compile and exchange the two fields unnoticed.
     */
    @NonNull
    public final ImageView vipIcon;
    /**
     * volumeMask and volumeMove are the last two lookups in bind, so reaching them means every
     * earlier child in the first group was found.
     */
    @NonNull
    public final View volumeMask;
    @NonNull
    public final View volumeMove;

    // Views of the relief fund screen that DranoDorActivity drives; looked up in the constructor.
    @NonNull
    public final ConstraintLayout clContent;
    /**
     * From here on each field is filled by require inside the constructor, after all first-group
     * fields are set, and in the same order as these declarations.
     */
    @NonNull
    public final View vStatusBar;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final ImageView vSmoke;
    @NonNull
    public final TextView tvPeriod;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView ivFirstFrame;
    /**
     * tvCountDownTitle, tvTimeDay, tvTimeHour, tvTimeMinute and the later tvCountDown are distinct
     * TextViews; this class only finds them and sets no text.
     */
    @NonNull
    public final TextView tvCountDownTitle;
    @NonNull
    public final TextView tvTimeDay;
    @NonNull
    public final TextView tvTimeHour;
    @NonNull
    public final TextView tvTimeMinute;
    @NonNull
    public final TextView tvNowNegativeProfitTitle;
    @NonNull
    public final ImageView ivRefresh;
    @NonNull
    public final TextView tvCountDown;
    /**
     * tvNowNegativeProfit and tvPreviousNegativeProfit, with their title TextViews, are four
     * separate lookups; a layout missing any one of them fails construction even if the rest are
     * present.
     */
    @NonNull
    public final TextView tvNowNegativeProfit;
    @NonNull
    public final ImageView ivSecondFrame;
    @NonNull
    public final TextView tvPreviousNegativeProfitTitle;
    @NonNull
    public final TextView tvPreviousNegativeProfit;
    @NonNull
    public final TextView tvDranoDorTitle;
    @NonNull
    public final TextView tvDranoDor;
    @NonNull
    public final ImageView ivMainInfoTop;
    @NonNull
    public final View vDranoDorTableTop;
    @NonNull
    public final TextView tvTableTitle;
    @NonNull
    public final View vDranoDorTableMiddle;
    @NonNull
    public final View vDranoDorTableBottom;
    /**
     * clActivityInfo is a ConstraintLayout inside the root; require gives back whatever view has
     * the id, and the assignment to this field is where a class mismatch throws.
     */
    @NonNull
    public final ConstraintLayout clActivityInfo;
    @NonNull
    public final View sCvBottom;
    @NonNull
    public final TextView tvTableTitleNegativeProfit;
    @NonNull
    public final TextView tvTableTitleDranoDor;
    @NonNull
    public final TextView tvTableTitleDranoDorLimit;
    @NonNull
    public final TextView tvDranoDorLimit;
    @NonNull
    public final View vBorderNegativeProfit;
    @NonNull
    public final View vBorderDranoDor;
    /**
     * A second RecyclerView alongside listRecord, found under a different id; the two are
     * independent objects, and neither receives an adapter in this class.
     */
    @NonNull
    public final RecyclerView rvRescueLevels;
    @NonNull
    public final ImageView ivMainInfoBottom;
    /**
     * Typed FrameLayout, so the view under this id must be a FrameLayout or a subclass for the
     * assignment from require to succeed.
     */
    @NonNull
    public final FrameLayout flMarquee;
    @NonNull
    public final ImageView ivEndings;
    /**
     * vInfoTop, vInfoMiddle and vInfoBottom, like the three vDranoDorTable views, are plain View
     * fields, so the layout may use any view class under those ids.
     */
    @NonNull
    public final View vInfoTop;
    @NonNull
    public final View vInfoMiddle;
    @NonNull
    public final View vInfoBottom;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvInfoContent;
    @NonNull
    public final View btnMainInfoBottom;
    @NonNull
    public final ImageView ivLoading;
    @NonNull
    public final ImageView ivCheckInBottom;
    /**
     * vApply is a plain View, so its assignment needs no narrower type and only a missing id can
     * fail this lookup.
     */
    @NonNull
    public final View vApply;
    /**
     * Typed TextView; as the last require lookup, it is reached only once the other 47 views of
     * this group have been found.
     */
    @NonNull
    public final TextView btnCheckInTop;

    /**
     * Private, so instances come only from bind. The 52 arguments are already checked non-null;
     * the constructor stores them, then resolves the rest against rootView, so rootView must
     * already hold the full inflated hierarchy when it runs.
     */
    private ActivityDranoDorBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout main,
                                      @NonNull CardView btnArriveTab, @NonNull ImageView btnClose,
                                      @NonNull ImageView btnShare, @NonNull ImageView iconMemory,
                                      @NonNull ImageView iconMemory2, @NonNull ImageView iconPlus,
                                      @NonNull ImageView iconPlus2, @NonNull View lineHor,
                                      @NonNull RecyclerView listRecord, @NonNull Space marginCenter,
                                      @NonNull Space marginCenter2, @NonNull TextView notice1,
                                      @NonNull TextView notice2, @NonNull TextView notice3,
                                      @NonNull TextView notice4, @NonNull TextView notice5,
                                      @NonNull TextView notice6, @NonNull TextView notice7,
                                      @NonNull TextView notice8, @NonNull TextView notice9,
                                      @NonNull TextView notice10, @NonNull TextView notice11,
                                      @NonNull TextView notice12, @NonNull TextView notice13,
                                      @NonNull TextView notice14, @NonNull TextView tvName,
                                      @NonNull TextView tvRelief, @NonNull TextView tvRelief2,
                                      @NonNull TextView tvRelief3, @NonNull TextView tvRelief4,
                                      @NonNull TextView tvRelief5, @NonNull TextView tvRelief6,
                                      @NonNull ImageView tvRelief7, @NonNull ImageView tvRemainTab,
                                      @NonNull View userGridHead, @NonNull View userHead,
                                      @NonNull View verLine1, @NonNull View verLine10,
                                      @NonNull View verLine11, @NonNull View verLine12,
                                      @NonNull View verLine2, @NonNull View verLine3,
                                      @NonNull View verLine4, @NonNull View verLine5,
                                      @NonNull View verLine6, @NonNull View verLine7,
                                      @NonNull View verLine8, @NonNull ImageView verLine9,
                                      @NonNull ImageView vipIcon, @NonNull View volumeMask,
                                      @NonNull View volumeMove) {
        // These assignments run before any require call, but if a later require throws, the
        // constructor never completes and no reference to the partly filled object reaches bind's
        // caller.
        this.rootView      = rootView;
        this.main          = main;
        this.btnArriveTab  = btnArriveTab;
        this.btnClose      = btnClose;
        this.btnShare      = btnShare;
        this.iconMemory    = iconMemory;
        this.iconMemory2   = iconMemory2;
        this.iconPlus      = iconPlus;
        this.iconPlus2     = iconPlus2;
        this.lineHor       = lineHor;
        this.listRecord    = listRecord;
        this.marginCenter  = marginCenter;
        this.marginCenter2 = marginCenter2;
        this.notice1       = notice1;
        this.notice2       = notice2;
        this.notice3       = notice3;
        this.notice4       = notice4;
        this.notice5       = notice5;
        this.notice6       = notice6;
        this.notice7       = notice7;
        this.notice8       = notice8;
        this.notice9       = notice9;
        this.notice10      = notice10;
        this.notice11      = notice11;
        this.notice12      = notice12;
        this.notice13      = notice13;
        this.notice14      = notice14;
        this.tvName        = tvName;
        this.tvRelief      = tvRelief;
        this.tvRelief2     = tvRelief2;
        this.tvRelief3     = tvRelief3;
        this.tvRelief4     = tvRelief4;
        this.tvRelief5     = tvRelief5;
        this.tvRelief6     = tvRelief6;
        this.tvRelief7     = tvRelief7;
        this.tvRemainTab   = tvRemainTab;
        this.userGridHead  = userGridHead;
        this.userHead      = userHead;
        this.verLine1      = verLine1;
        this.verLine10     = verLine10;
        this.verLine11     = verLine11;
        this.verLine12     = verLine12;
        this.verLine2      = verLine2;
        this.verLine3      = verLine3;
        this.verLine4      = verLine4;
        this.verLine5      = verLine5;
        this.verLine6      = verLine6;
        this.verLine7      = verLine7;
        this.verLine8      = verLine8;
        this.verLine9      = verLine9;
        this.vipIcon       = vipIcon;
        this.volumeMask    = volumeMask;
        this.volumeMove    = volumeMove;
        // require is passed the rootView parameter, the same view bind searched, so both groups
        // come from one hierarchy; the first absent id in this list stops construction with a
        // NullPointerException naming it.
        this.clContent = require(rootView, ViewIds.clContent);
        this.vStatusBar = require(rootView, ViewIds.vStatusBar);
        this.btnBack = require(rootView, ViewIds.btnBack);
        this.ivTitle = require(rootView, ViewIds.ivTitle);
        this.vSmoke = require(rootView, ViewIds.vSmoke);
        this.tvPeriod = require(rootView, ViewIds.tvPeriod);
        this.tvTitle = require(rootView, ViewIds.tvTitle);
        this.ivFirstFrame = require(rootView, ViewIds.ivFirstFrame);
        this.tvCountDownTitle = require(rootView, ViewIds.tvCountDownTitle);
        this.tvTimeDay = require(rootView, ViewIds.tvTimeDay);
        this.tvTimeHour = require(rootView, ViewIds.tvTimeHour);
        this.tvTimeMinute = require(rootView, ViewIds.tvTimeMinute);
        this.tvNowNegativeProfitTitle = require(rootView, ViewIds.tvNowNegativeProfitTitle);
        this.ivRefresh = require(rootView, ViewIds.ivRefresh);
        this.tvCountDown = require(rootView, ViewIds.tvCountDown);
        this.tvNowNegativeProfit = require(rootView, ViewIds.tvNowNegativeProfit);
        this.ivSecondFrame = require(rootView, ViewIds.ivSecondFrame);
        this.tvPreviousNegativeProfitTitle = require(rootView, ViewIds.tvPreviousNegativeProfitTitle);
        this.tvPreviousNegativeProfit = require(rootView, ViewIds.tvPreviousNegativeProfit);
        this.tvDranoDorTitle = require(rootView, ViewIds.tvDranoDorTitle);
        this.tvDranoDor = require(rootView, ViewIds.tvDranoDor);
        this.ivMainInfoTop = require(rootView, ViewIds.ivMainInfoTop);
        this.vDranoDorTableTop = require(rootView, ViewIds.vDranoDorTableTop);
        this.tvTableTitle = require(rootView, ViewIds.tvTableTitle);
        this.vDranoDorTableMiddle = require(rootView, ViewIds.vDranoDorTableMiddle);
        this.vDranoDorTableBottom = require(rootView, ViewIds.vDranoDorTableBottom);
        this.clActivityInfo = require(rootView, ViewIds.clActivityInfo);
        this.sCvBottom = require(rootView, ViewIds.sCvBottom);
        this.tvTableTitleNegativeProfit = require(rootView, ViewIds.tvTableTitleNegativeProfit);
        this.tvTableTitleDranoDor = require(rootView, ViewIds.tvTableTitleDranoDor);
        this.tvTableTitleDranoDorLimit = require(rootView, ViewIds.tvTableTitleDranoDorLimit);
        this.tvDranoDorLimit = require(rootView, ViewIds.tvDranoDorLimit);
        this.vBorderNegativeProfit = require(rootView, ViewIds.vBorderNegativeProfit);
        this.vBorderDranoDor = require(rootView, ViewIds.vBorderDranoDor);
        this.rvRescueLevels = require(rootView, ViewIds.rvRescueLevels);
        this.ivMainInfoBottom = require(rootView, ViewIds.ivMainInfoBottom);
        this.flMarquee = require(rootView, ViewIds.flMarquee);
        this.ivEndings = require(rootView, ViewIds.ivEndings);
        this.vInfoTop = require(rootView, ViewIds.vInfoTop);
        this.vInfoMiddle = require(rootView, ViewIds.vInfoMiddle);
        this.vInfoBottom = require(rootView, ViewIds.vInfoBottom);
        this.tvContent = require(rootView, ViewIds.tvContent);
        this.tvInfoContent = require(rootView, ViewIds.tvInfoContent);
        this.btnMainInfoBottom = require(rootView, ViewIds.btnMainInfoBottom);
        this.ivLoading = require(rootView, ViewIds.ivLoading);
        this.ivCheckInBottom = require(rootView, ViewIds.ivCheckInBottom);
        this.vApply = require(rootView, ViewIds.vApply);
        this.btnCheckInTop = require(rootView, ViewIds.btnCheckInTop);
    }

    /** Finds a required descendant, with the same missing-view message as bind. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T require(@NonNull View view, int id) {
        // findChildViewById calls findViewById on each direct child of view in turn and returns
        // the first match, so with a duplicated id the earliest child subtree wins; a view that is
        // not a ViewGroup has no children and yields null for every id.
        View found = ViewBindings.findChildViewById(view, id);
        if (found == null) {
            // getResourceName turns the int id into a package:type/entry name so the message
            // identifies the view by name; an id unknown to the resources makes getResourceName
            // itself throw Resources.NotFoundException instead.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The cast is unchecked because T is erased; the real type check runs where the
        // constructor assigns the result to a typed field, so a wrong-class view throws
        // ClassCastException on that constructor line rather than here.
        return (T) found;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object that was handed to bind, so on the inflate paths it is the
        // freshly inflated layout root.
        return rootView;
    }

    @NonNull
    public static ActivityDranoDorBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has nothing to build layout params for, so the layout_
        // attributes on the resource's root element are not applied; use the three-argument form
        // with a parent when they matter.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDranoDorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {

        // attachToRoot is fixed to false so inflate returns the layout's own root rather than
        // parent; parent still lets the inflater create layout params of the parent's type for
        // that root.
        View root = inflater.inflate(app.res.ResourceIds.activityDranoDor, parent, false);
        if (attachToParent) {
            // Attaching by hand keeps root pointing at the inflated view. Passing true with a null
            // parent throws NullPointerException here, so callers that ask to attach must supply a
            // parent.
            parent.addView(root);
        }
        // bind runs after any attach, so if a required id is missing the exception comes out with
        // the view already added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityDranoDorBinding bind(@NonNull View view) {
        // One id variable is reused for each lookup so every throw below names exactly the id
        // whose search just returned null.
        int id;

        id = ViewIds.main;
        // The cast comes before the null check; casting null is legal in Java, so an absent view
        // reaches the NullPointerException below, while a present view of another class throws
        // ClassCastException right here.
        ConstraintLayout main = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (main == null) {
            // Each check throws at once, so only the first missing id in lookup order is reported;
            // a layout lacking several views reveals them one run at a time.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.btnArriveTab;
        CardView btnArriveTab = (CardView) ViewBindings.findChildViewById(view, id);
        if (btnArriveTab == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.btnClose;
        ImageView btnClose = (ImageView) ViewBindings.findChildViewById(view, id);
        if (btnClose == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.btnShare;
        ImageView btnShare = (ImageView) ViewBindings.findChildViewById(view, id);
        if (btnShare == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.iconMemory;
        ImageView iconMemory = (ImageView) ViewBindings.findChildViewById(view, id);
        if (iconMemory == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.iconMemory2;
        ImageView iconMemory2 = (ImageView) ViewBindings.findChildViewById(view, id);
        if (iconMemory2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.iconPlus;
        ImageView iconPlus = (ImageView) ViewBindings.findChildViewById(view, id);
        if (iconPlus == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.iconPlus2;
        ImageView iconPlus2 = (ImageView) ViewBindings.findChildViewById(view, id);
        if (iconPlus2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // vipIcon is checked here, out of field order; a layout missing both vipIcon and lineHor
        // therefore reports vipIcon.
        id = ViewIds.vipIcon;
        ImageView vipIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (vipIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.lineHor;
        // No cast: lineHor is kept as a plain View, so any view class under this id passes.
        View lineHor = ViewBindings.findChildViewById(view, id);
        if (lineHor == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.listRecord;
        RecyclerView listRecord = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (listRecord == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.marginCenter;
        // Targets androidx.legacy.widget.Space; a layout that declares android.widget.Space under
        // this id throws ClassCastException here.
        Space marginCenter = (Space) ViewBindings.findChildViewById(view, id);
        if (marginCenter == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.marginCenter2;
        Space marginCenter2 = (Space) ViewBindings.findChildViewById(view, id);
        if (marginCenter2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.notice1;
        TextView notice1 = (TextView) ViewBindings.findChildViewById(view, id);
        if (notice1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.notice2;
        TextView notice2 = (TextView) ViewBindings.findChildViewById(view, id);
        if (notice2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.notice3;
        TextView notice3 = (TextView) ViewBindings.findChildViewById(view, id);
        if (notice3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.notice4;
        TextView notice4 = (TextView) ViewBindings.findChildViewById(view, id);
        if (notice4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.notice5;
        TextView notice5 = (TextView) ViewBindings.findChildViewById(view, id);
        if (notice5 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.notice6;
        TextView notice6 = (TextView) ViewBindings.findChildViewById(view, id);
        if (notice6 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.notice7;
        TextView notice7 = (TextView) ViewBindings.findChildViewById(view, id);
        if (notice7 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.notice8;
        TextView notice8 = (TextView) ViewBindings.findChildViewById(view, id);
        if (notice8 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.notice9;
        TextView notice9 = (TextView) ViewBindings.findChildViewById(view, id);
        if (notice9 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.notice10;
        TextView notice10 = (TextView) ViewBindings.findChildViewById(view, id);
        if (notice10 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.notice11;
        TextView notice11 = (TextView) ViewBindings.findChildViewById(view, id);
        if (notice11 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.notice12;
        TextView notice12 = (TextView) ViewBindings.findChildViewById(view, id);
        if (notice12 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.notice13;
        TextView notice13 = (TextView) ViewBindings.findChildViewById(view, id);
        if (notice13 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.notice14;
        TextView notice14 = (TextView) ViewBindings.findChildViewById(view, id);
        if (notice14 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.tvName;
        TextView tvName = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.tvRelief;
        TextView tvRelief = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvRelief == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.tvRelief2;
        TextView tvRelief2 = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvRelief2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.tvRelief3;
        TextView tvRelief3 = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvRelief3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.tvRelief4;
        TextView tvRelief4 = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvRelief4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.tvRelief5;
        TextView tvRelief5 = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvRelief5 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.tvRelief6;
        TextView tvRelief6 = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvRelief6 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.tvRelief7;
        // Cast to ImageView, unlike tvRelief through tvRelief6 above.
        ImageView tvRelief7 = (ImageView) ViewBindings.findChildViewById(view, id);
        if (tvRelief7 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.tvRemainTab;
        ImageView tvRemainTab = (ImageView) ViewBindings.findChildViewById(view, id);
        if (tvRemainTab == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.userGridHead;
        View userGridHead = ViewBindings.findChildViewById(view, id);
        if (userGridHead == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.userHead;
        View userHead = ViewBindings.findChildViewById(view, id);
        if (userHead == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.verLine1;
        View verLine1 = ViewBindings.findChildViewById(view, id);
        if (verLine1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.verLine10;
        View verLine10 = ViewBindings.findChildViewById(view, id);
        if (verLine10 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.verLine11;
        View verLine11 = ViewBindings.findChildViewById(view, id);
        if (verLine11 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.verLine12;
        View verLine12 = ViewBindings.findChildViewById(view, id);
        if (verLine12 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.verLine2;
        View verLine2 = ViewBindings.findChildViewById(view, id);
        if (verLine2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.verLine3;
        View verLine3 = ViewBindings.findChildViewById(view, id);
        if (verLine3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.verLine4;
        View verLine4 = ViewBindings.findChildViewById(view, id);
        if (verLine4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.verLine5;
        View verLine5 = ViewBindings.findChildViewById(view, id);
        if (verLine5 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.verLine6;
        View verLine6 = ViewBindings.findChildViewById(view, id);
        if (verLine6 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.verLine7;
        View verLine7 = ViewBindings.findChildViewById(view, id);
        if (verLine7 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.verLine8;
        View verLine8 = ViewBindings.findChildViewById(view, id);
        if (verLine8 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.verLine9;
        ImageView verLine9 = (ImageView) ViewBindings.findChildViewById(view, id);
        if (verLine9 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.volumeMask;
        View volumeMask = ViewBindings.findChildViewById(view, id);
        if (volumeMask == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.volumeMove;
        View volumeMove = ViewBindings.findChildViewById(view, id);
        if (volumeMove == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The root is cast only after all 52 child lookups pass, so a root that is not a
        // ConstraintLayout throws ClassCastException at this point; the constructor then performs
        // the second group of lookups. Arguments bind to parameters by position, so any reorder
        // here must be mirrored in the constructor signature.
        return new ActivityDranoDorBinding((ConstraintLayout) view, main, btnArriveTab,
                                             btnClose, btnShare, iconMemory, iconMemory2, iconPlus, iconPlus2,
                                             lineHor, listRecord, marginCenter, marginCenter2, notice1, notice2,
                                             notice3, notice4, notice5, notice6, notice7, notice8, notice9, notice10,
                                             notice11, notice12, notice13, notice14, tvName, tvRelief, tvRelief2,
                                             tvRelief3, tvRelief4, tvRelief5, tvRelief6, tvRelief7, tvRemainTab,
                                             userGridHead, userHead, verLine1, verLine10, verLine11, verLine12,
                                             verLine2, verLine3, verLine4, verLine5, verLine6, verLine7, verLine8,
                                             verLine9, vipIcon, volumeMask, volumeMove);
    }
}
