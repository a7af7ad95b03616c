/*
 * Gives callers typed references to every view of the detail card layout, and exposes twenty of
 * them a second time under the alias names of the deposit-offer card. Both inflate overloads
 * inflate that layout and pass the root to bind. Bind runs thirty-two child lookups in a fixed
 * order, throws at the first missing id, takes the status panel from the root itself, and hands
 * thirty-four arguments to the private constructor. That constructor stores each view once under
 * its own name and then points each alias at one of those same objects, so aliases add names but
 * no views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class DetailCardBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind also stores this same root object in statusPanel.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ConstraintLayout topPanel;

    @NonNull
    public final ConstraintLayout bottomPanel;

    @NonNull
    public final CardView primaryCard;

    @NonNull
    public final TextView primaryTitle;

    @NonNull
    public final TextView primarySubtitle;

    @NonNull
    public final ConstraintLayout infoPanel;

    @NonNull
    public final TextView infoLabel;

    @NonNull
    public final CardView secondaryCard;

    @NonNull
    public final TextView secondaryTitle;

    @NonNull
    public final TextView secondarySubtitle;

    @NonNull
    public final TextView secondaryValue;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final LinearLayout leftColumn;

    @NonNull
    public final LinearLayout rightColumn;

    @NonNull
    public final ConstraintLayout actionPanel;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView footerTitle;

    @NonNull
    public final TextView footerSubtitle;

    @NonNull
    public final TextView footerValue;

    /**
     * No lookup fills this field: bind assigns the root view itself, so statusPanel and getRoot
     * refer to one ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout statusPanel;

    @NonNull
    public final TextView statusLabel;

    @NonNull
    public final TextView statusValue;

    @NonNull
    public final TextView statusNote;

    @NonNull
    public final TextView detailLabel;

    @NonNull
    public final TextView detailValue;

    @NonNull
    public final TextView extraLabel;

    @NonNull
    public final TextView extraValue;

    /**
     * Held as a plain View with no cast, so any view class found under its id is accepted.
     */
    @NonNull
    public final View dividerView;

    /** The deposit-offer card's views under the names the offer list uses. */
    public final TextView tvTitle;
    public final TextView tvGuide;
    public final TextView depositAmountTitle;
    public final TextView depositAmount;
    public final TextView depositAmountCurrency;
    public final TextView requiredAmountOfCodingTitle;
    public final TextView requiredAmountOfCoding;
    public final TextView requiredAmountOfCodingCurrency;
    public final TextView auditAmountTitle;
    public final TextView auditAmount;
    public final TextView auditAmountCurrency;
    public final TextView specifyTypeTitle;
    public final TextView specifyType;
    public final ConstraintLayout clBrivoVikItemLayout;
    public final ConstraintLayout clDepositDiscountDetailInfoLayout;
    public final CardView cvItemJackpotHistoryItem;
    public final ImageView ivBrivoVikPic;
    public final ImageView ivInfoButton;
    public final LinearLayout minRechMoneyLayout;
    public final LinearLayout rechDailyClaimLimitLayout;

    /**
     * Only bind calls this, with arguments already checked for null. Many parameters share a type,
     * such as the TextViews, so their order must match the call in bind exactly: a swap would
     * still compile and would silently bind the wrong views.
     */
    private DetailCardBinding(@NonNull ConstraintLayout rootLayout,
                              @NonNull TextView titleView,
                              @NonNull TextView subtitleView,
                              @NonNull TextView priceView,
                              @NonNull ImageView iconImage,
                              @NonNull ConstraintLayout topPanel,
                              @NonNull ConstraintLayout bottomPanel,
                              @NonNull CardView primaryCard,
                              @NonNull TextView primaryTitle,
                              @NonNull TextView primarySubtitle,
                              @NonNull ConstraintLayout infoPanel,
                              @NonNull TextView infoLabel,
                              @NonNull CardView secondaryCard,
                              @NonNull TextView secondaryTitle,
                              @NonNull TextView secondarySubtitle,
                              @NonNull TextView secondaryValue,
                              @NonNull ImageView leftIcon,
                              @NonNull ImageView rightIcon,
                              @NonNull LinearLayout leftColumn,
                              @NonNull LinearLayout rightColumn,
                              @NonNull ConstraintLayout actionPanel,
                              @NonNull LinearLayout footerLayout,
                              @NonNull TextView footerTitle,
                              @NonNull TextView footerSubtitle,
                              @NonNull TextView footerValue,
                              @NonNull ConstraintLayout statusPanel,
                              @NonNull TextView statusLabel,
                              @NonNull TextView statusValue,
                              @NonNull TextView statusNote,
                              @NonNull TextView detailLabel,
                              @NonNull TextView detailValue,
                              @NonNull TextView extraLabel,
                              @NonNull TextView extraValue,
                              @NonNull View dividerView) {
        // The assignments up to the divider store each argument under its own name. Only
        // references are stored, so each field is the very view bind found.
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.iconImage = iconImage;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.primaryCard = primaryCard;
        this.primaryTitle = primaryTitle;
        this.primarySubtitle = primarySubtitle;
        this.infoPanel = infoPanel;
        this.infoLabel = infoLabel;
        this.secondaryCard = secondaryCard;
        this.secondaryTitle = secondaryTitle;
        this.secondarySubtitle = secondarySubtitle;
        this.secondaryValue = secondaryValue;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.actionPanel = actionPanel;
        this.footerLayout = footerLayout;
        this.footerTitle = footerTitle;
        this.footerSubtitle = footerSubtitle;
        this.footerValue = footerValue;
        this.statusPanel = statusPanel;
        this.statusLabel = statusLabel;
        this.statusValue = statusValue;
        this.statusNote = statusNote;
        this.detailLabel = detailLabel;
        this.detailValue = detailValue;
        this.extraLabel = extraLabel;
        this.extraValue = extraValue;
        this.dividerView = dividerView;
        // From here no new views are stored: every alias is set to a view already held above, so
        // text or visibility set through an alias shows on that same view. For example, tvTitle
        // and titleView are one TextView, and tvGuide is subtitleView.
        this.tvTitle = titleView;
        this.tvGuide = subtitleView;
        // The deposit amount trio is not taken from one group. Its title and currency are the
        // primary card's title and subtitle, while the amount itself is priceView.
        this.depositAmountTitle = primaryTitle;
        this.depositAmount = priceView;
        this.depositAmountCurrency = primarySubtitle;
        // The coding-amount trio maps its title to footerTitle, its amount to footerValue and its
        // currency to footerSubtitle.
        this.requiredAmountOfCodingTitle = footerTitle;
        this.requiredAmountOfCoding = footerValue;
        this.requiredAmountOfCodingCurrency = footerSubtitle;
        // The audit trio maps to the status label, value and note in declaration order.
        // statusPanel, which is the root, gets no alias.
        this.auditAmountTitle = statusLabel;
        this.auditAmount = statusValue;
        this.auditAmountCurrency = statusNote;
        // specifyTypeTitle and specifyType come from different groups: the title is infoLabel and
        // the value is extraValue. extraLabel and infoPanel keep only their own names.
        this.specifyTypeTitle = infoLabel;
        this.specifyType = extraValue;
        // The remaining aliases cover containers and images. The two layout aliases are topPanel
        // and bottomPanel, the card alias is primaryCard, the two image aliases are leftIcon and
        // rightIcon, and the last two are the LinearLayout columns. Thirteen views have no alias
        // at all, among them iconImage, the whole secondary card and dividerView.
        this.clBrivoVikItemLayout = topPanel;
        this.clDepositDiscountDetailInfoLayout = bottomPanel;
        this.cvItemJackpotHistoryItem = primaryCard;
        this.ivBrivoVikPic = leftIcon;
        this.ivInfoButton = rightIcon;
        this.minRechMoneyLayout = leftColumn;
        this.rechDailyClaimLimitLayout = rightColumn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DetailCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is inflated without container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailCardBinding inflate(@NonNull LayoutInflater inflater,
                                            ViewGroup parent,
                                            boolean attachToParent) {
        // attachToRoot is false so the inflater returns this layout's root, which bind needs. When
        // attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View view = inflater.inflate(app.res.ResourceIds.detailCardLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DetailCardBinding bind(@NonNull View root) {
        // Each lookup searches the root's descendants. The first id that yields null stops binding
        // through missingView, so later ids are never searched. For example, a layout lacking only
        // detailInfoLabel passes the first ten lookups and throws naming that id on the eleventh.
        // A view that is found but belongs to another class throws ClassCastException at its cast
        // instead.
        int id = app.res.ViewIds.detailTitleView;
        TextView titleView = (TextView) ViewBindings.findChildViewById(root, id);
        if (titleView == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.detailSubtitleView;
        TextView subtitleView = (TextView) ViewBindings.findChildViewById(root, id);
        if (subtitleView == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.detailPriceView;
        TextView priceView = (TextView) ViewBindings.findChildViewById(root, id);
        if (priceView == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.detailIconImage;
        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(root, id);
        if (iconImage == null) {
            return missingView(root, id);
        }

        // Panels and cards are looked up from the root, not from each other. A view nested inside
        // a panel is still found, because the search covers the whole tree below the root.
        id = app.res.ViewIds.detailTopPanel;
        ConstraintLayout topPanel = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
        if (topPanel == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.detailBottomPanel;
        ConstraintLayout bottomPanel = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
        if (bottomPanel == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.detailPrimaryCard;
        CardView primaryCard = (CardView) ViewBindings.findChildViewById(root, id);
        if (primaryCard == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.detailPrimaryTitle;
        TextView primaryTitle = (TextView) ViewBindings.findChildViewById(root, id);
        if (primaryTitle == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.detailPrimarySubtitle;
        TextView primarySubtitle = (TextView) ViewBindings.findChildViewById(root, id);
        if (primarySubtitle == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.detailInfoPanel;
        ConstraintLayout infoPanel = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
        if (infoPanel == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.detailInfoLabel;
        TextView infoLabel = (TextView) ViewBindings.findChildViewById(root, id);
        if (infoLabel == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.detailSecondaryCard;
        CardView secondaryCard = (CardView) ViewBindings.findChildViewById(root, id);
        if (secondaryCard == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.detailSecondaryTitle;
        TextView secondaryTitle = (TextView) ViewBindings.findChildViewById(root, id);
        if (secondaryTitle == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.detailSecondarySubtitle;
        TextView secondarySubtitle = (TextView) ViewBindings.findChildViewById(root, id);
        if (secondarySubtitle == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.detailSecondaryValue;
        TextView secondaryValue = (TextView) ViewBindings.findChildViewById(root, id);
        if (secondaryValue == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.detailLeftIcon;
        ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(root, id);
        if (leftIcon == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.detailRightIcon;
        ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(root, id);
        if (rightIcon == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.detailLeftColumn;
        LinearLayout leftColumn = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (leftColumn == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.detailRightColumn;
        LinearLayout rightColumn = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (rightColumn == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.detailActionPanel;
        ConstraintLayout actionPanel = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
        if (actionPanel == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.detailFooterLayout;
        LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (footerLayout == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.detailFooterTitle;
        TextView footerTitle = (TextView) ViewBindings.findChildViewById(root, id);
        if (footerTitle == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.detailFooterSubtitle;
        TextView footerSubtitle = (TextView) ViewBindings.findChildViewById(root, id);
        if (footerSubtitle == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.detailFooterValue;
        TextView footerValue = (TextView) ViewBindings.findChildViewById(root, id);
        if (footerValue == null) {
            return missingView(root, id);
        }

        // statusPanel is the root itself, cast here after twenty-four lookups. A root that is not
        // a ConstraintLayout therefore throws ClassCastException before the status, detail, extra
        // and divider views are searched.
        ConstraintLayout statusPanel = (ConstraintLayout) root;
        id = app.res.ViewIds.detailStatusLabel;
        TextView statusLabel = (TextView) ViewBindings.findChildViewById(root, id);
        if (statusLabel == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.detailStatusValue;
        TextView statusValue = (TextView) ViewBindings.findChildViewById(root, id);
        if (statusValue == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.detailStatusNote;
        TextView statusNote = (TextView) ViewBindings.findChildViewById(root, id);
        if (statusNote == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.detailDetailLabel;
        TextView detailLabel = (TextView) ViewBindings.findChildViewById(root, id);
        if (detailLabel == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.detailDetailValue;
        TextView detailValue = (TextView) ViewBindings.findChildViewById(root, id);
        if (detailValue == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.detailExtraLabel;
        TextView extraLabel = (TextView) ViewBindings.findChildViewById(root, id);
        if (extraLabel == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.detailExtraValue;
        TextView extraValue = (TextView) ViewBindings.findChildViewById(root, id);
        if (extraValue == null) {
            return missingView(root, id);
        }

        id = app.res.ViewIds.detailDividerView;
        // This lookup has no cast, so the divider may be of any View class.
        View dividerView = ViewBindings.findChildViewById(root, id);
        if (dividerView == null) {
            return missingView(root, id);
        }

        // The root is passed twice in effect: once as rootLayout through this cast, and once,
        // already cast, as statusPanel.
        return new DetailCardBinding((ConstraintLayout) root,
                titleView,
                subtitleView,
                priceView,
                iconImage,
                topPanel,
                bottomPanel,
                primaryCard,
                primaryTitle,
                primarySubtitle,
                infoPanel,
                infoLabel,
                secondaryCard,
                secondaryTitle,
                secondarySubtitle,
                secondaryValue,
                leftIcon,
                rightIcon,
                leftColumn,
                rightColumn,
                actionPanel,
                footerLayout,
                footerTitle,
                footerSubtitle,
                footerValue,
                statusPanel,
                statusLabel,
                statusValue,
                statusNote,
                detailLabel,
                detailValue,
                extraLabel,
                extraValue,
                dividerView
        );
    }

    // Always throws a NullPointerException naming the missing view.
    @NonNull
    private static DetailCardBinding missingView(@NonNull View root, int missingId) {
        // requireNonNull(null, ...) always throws, so the cast and return only give bind a value
        // of the right type to return. The message uses the resource name of the missing id.
        return (DetailCardBinding) Objects.requireNonNull(null,
                "Missing required view with ID: " + root.getResources().getResourceName(missingId));
    }
}
