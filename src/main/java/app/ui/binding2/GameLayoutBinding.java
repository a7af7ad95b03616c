/*
 * Collects the views of the game screen layout into final fields, including a nested FormBinding2
 * for the header section, so screen code can reach each part directly. Either inflate overload
 * builds the tree from ColorIds.gameLayout and passes it to bind. bind resolves the header first,
 * then looks up each remaining child by id in a fixed order, and throws a NullPointerException
 * naming the first id it cannot find. On success, the private constructor receives the header
 * binding and every view in a long positional argument list whose order differs from the field
 * declaration order. getRoot returns the ConstraintLayout the tree was bound from.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res2.ViewIds;
import app.res2.ColorIds;
import app.ui.binding.FormBinding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.sytavik.wbpalmstar.uex11818.ui.game.live.EnableNestScrollView;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.custom_view.GameListView;

public final class GameLayoutBinding implements ViewBinding {
    /**
     * This is the top view of the bound tree. bind casts the incoming root to ConstraintLayout, so
     * a layout rooted in another type fails with a ClassCastException rather than the missing-view
     * path.
     */
    private final ConstraintLayout rootView;

    /**
     * Holds a nested binding rather than the header view itself. bind builds it from the view
     * found under ViewIds.gameHeader.
     */
    public final FormBinding2 headerLayout;

    public final ImageView backImage;

    public final AppCompatTextView actionText;

    public final CardView cardView;

    public final FragmentContainerView topFragmentContainer;

    public final FragmentContainerView bottomFragmentContainer;

    public final FrameLayout leftFrame;

    public final FrameLayout rightFrame;

    public final FragmentContainerView sideFragmentContainer;

    public final TextView countText;

    /**
     * The four tab buttons are looked up from the root on their own, not through tabGroup. Each
     * only has to exist somewhere under the root, and bind does not check that they sit inside the
     * group.
     */
    public final RadioButton tabButtonOne;

    public final RadioButton tabButtonTwo;

    public final RadioButton tabButtonThree;

    public final RadioButton tabButtonFour;

    public final Toolbar toolbar;

    public final LinearLayout footerRow;

    public final LinearLayout bottomBar;

    public final TextView statusText;

    public final EnableNestScrollView scrollView;

    public final SmartRefreshLayout refreshLayout;

    public final TextView subtitleText;

    public final TextView timeText;

    public final ImageView leftIcon;

    public final GameListView gameList;

    public final View dividerMiddle;

    public final LinearLayout tabsRow;

    public final ImageView topIcon;

    public final View overlayView;

    public final ConstraintLayout contentLayout;

    public final LinearLayout contentRow;

    public final RadioGroup tabGroup;

    public final ImageView bottomIcon;

    public final View dividerBottom;

    public final TextView titleText;

    public final View dividerTop;

    /**
     * Filled from ViewIds.avatarImage, the same id DrawerMainBinding uses for its avatarImage
     * field. This field therefore follows whichever view carries that id in the game layout.
     */
    public final ImageView rightIcon;

    public final View emptyView;

    /**
     * Takes the root, the header binding and every view by position. There are runs of same-typed
     * parameters: five ImageViews, five plain Views, five TextViews, four LinearLayouts, four
     * RadioButtons and three FragmentContainerViews. Swapping two arguments of the same type still
     * compiles but binds the wrong views, so the call in bind must stay in step with this list.
     */
    private GameLayoutBinding(ConstraintLayout rootView, FormBinding2 headerLayout,
            ImageView backImage, CardView cardView, FragmentContainerView topFragmentContainer,
            FragmentContainerView bottomFragmentContainer, FrameLayout leftFrame,
            FrameLayout rightFrame, FragmentContainerView sideFragmentContainer,
             ImageView topIcon,
             ImageView bottomIcon,
             ImageView leftIcon,
             ImageView rightIcon,
             View dividerTop,
             View dividerMiddle,
             View dividerBottom,
             LinearLayout tabsRow,
             LinearLayout contentRow, LinearLayout footerRow, EnableNestScrollView scrollView,
             RadioButton tabButtonOne, RadioButton tabButtonTwo, RadioButton tabButtonThree,
             RadioButton tabButtonFour, SmartRefreshLayout refreshLayout, RadioGroup tabGroup,
            ConstraintLayout contentLayout,
             Toolbar toolbar,
             TextView titleText,
             TextView subtitleText,
             LinearLayout bottomBar,
             AppCompatTextView actionText,
             TextView countText,
             TextView timeText,
             TextView statusText,
             View overlayView,
             GameListView gameList, View emptyView) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.backImage = backImage;
        this.cardView = cardView;
        this.topFragmentContainer = topFragmentContainer;
        this.bottomFragmentContainer = bottomFragmentContainer;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.sideFragmentContainer = sideFragmentContainer;
        this.topIcon = topIcon;
        this.bottomIcon = bottomIcon;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.tabsRow = tabsRow;
        this.contentRow = contentRow;
        this.footerRow = footerRow;
        this.scrollView = scrollView;
        this.tabButtonOne = tabButtonOne;
        this.tabButtonTwo = tabButtonTwo;
        this.tabButtonThree = tabButtonThree;
        this.tabButtonFour = tabButtonFour;
        this.refreshLayout = refreshLayout;
        this.tabGroup = tabGroup;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bottomBar = bottomBar;
        this.actionText = actionText;
        this.countText = countText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.overlayView = overlayView;
        this.gameList = gameList;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a null parent and no attach, so the caller adds getRoot to a container
        // later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated detached and then added by hand when attachToParent is
        // true. This way the returned root is the layout's own top view, and parent must be
        // non-null in that case.
        View root = inflater.inflate(ColorIds.gameLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching first does not change what bind finds, because its lookups start at root, not
        // at parent.
        return bind(root);
    }

    @NonNull
    public static GameLayoutBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the exception naming its id.
        int id;
        // The labeled block replaces a separate check-and-throw per view. Each failed lookup
        // breaks to the shared throw below, and id carries which lookup failed.
        missingId: {
            id = ViewIds.gameHeader;
            // The header is fetched as a plain View because it is wrapped in a binding next rather
            // than stored directly.
            View headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            // Runs before any other lookup, so whatever FormBinding2.bind does with an incomplete
            // header happens before the remaining views are checked. Only a null header view takes
            // the break path here.
            FormBinding2 binding_headerLayout = FormBinding2.bind(headerLayout);
            id = ViewIds.backImage;
            ImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = ViewIds.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = ViewIds.topFragmentContainer;
            FragmentContainerView topFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (topFragmentContainer == null) {
                break missingId;
            }

            id = ViewIds.bottomFragmentContainer;
            FragmentContainerView bottomFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomFragmentContainer == null) {
                break missingId;
            }

            id = ViewIds.leftFrame;
            FrameLayout leftFrame = ViewBindings.findChildViewById(rootView, id);
            if (leftFrame == null) {
                break missingId;
            }

            id = ViewIds.rightFrame;
            FrameLayout rightFrame = ViewBindings.findChildViewById(rootView, id);
            if (rightFrame == null) {
                break missingId;
            }

            id = ViewIds.sideFragmentContainer;
            FragmentContainerView sideFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (sideFragmentContainer == null) {
                break missingId;
            }

            id = ViewIds.topIcon;
            ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
            if (topIcon == null) {
                break missingId;
            }

            id = ViewIds.bottomIcon;
            ImageView bottomIcon = ViewBindings.findChildViewById(rootView, id);
            if (bottomIcon == null) {
                break missingId;
            }

            id = ViewIds.leftIcon;
            ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            // The rightIcon field is filled from this id, so a missing view here is reported under
            // the avatarImage resource name, not under rightIcon.
            id = ViewIds.avatarImage;
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = ViewIds.dividerTop;
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = ViewIds.dividerMiddle;
            View dividerMiddle = ViewBindings.findChildViewById(rootView, id);
            if (dividerMiddle == null) {
                break missingId;
            }

            id = ViewIds.dividerBottom;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            id = ViewIds.tabsRow;
            LinearLayout tabsRow = ViewBindings.findChildViewById(rootView, id);
            if (tabsRow == null) {
                break missingId;
            }

            id = ViewIds.contentRow;
            LinearLayout contentRow = ViewBindings.findChildViewById(rootView, id);
            if (contentRow == null) {
                break missingId;
            }

            id = ViewIds.footerRow;
            LinearLayout footerRow = ViewBindings.findChildViewById(rootView, id);
            if (footerRow == null) {
                break missingId;
            }

            id = ViewIds.scrollView;
            EnableNestScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // Each radio button is required separately. Example: with tabButtonThree absent,
            // tabButtonOne and tabButtonTwo are found, id is ViewIds.tabButtonThree at the break,
            // and the message names that id.
            id = ViewIds.tabButtonOne;
            RadioButton tabButtonOne = ViewBindings.findChildViewById(rootView, id);
            if (tabButtonOne == null) {
                break missingId;
            }

            id = ViewIds.tabButtonTwo;
            RadioButton tabButtonTwo = ViewBindings.findChildViewById(rootView, id);
            if (tabButtonTwo == null) {
                break missingId;
            }

            id = ViewIds.tabButtonThree;
            RadioButton tabButtonThree = ViewBindings.findChildViewById(rootView, id);
            if (tabButtonThree == null) {
                break missingId;
            }

            id = ViewIds.tabButtonFour;
            RadioButton tabButtonFour = ViewBindings.findChildViewById(rootView, id);
            if (tabButtonFour == null) {
                break missingId;
            }

            // Here the SmartRefreshLayout is an inner child found by id, whereas
            // RefreshListBinding uses one as its root.
            id = ViewIds.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The group is looked up after its buttons, and lookup order decides which id is
            // reported when several are missing. Example: with both tabButtonFour and tabGroup
            // absent, the message names tabButtonFour.
            id = ViewIds.tabGroup;
            RadioGroup tabGroup = ViewBindings.findChildViewById(rootView, id);
            if (tabGroup == null) {
                break missingId;
            }

            // This and the next three lookups use game-prefixed ids, which differ from the
            // drawer-prefixed ids DrawerMainBinding uses for its fields of the same names.
            id = ViewIds.gameContentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ViewIds.gameToolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.gameTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.gameSubtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.bottomBar;
            LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = ViewIds.actionText;
            AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = ViewIds.countText;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = ViewIds.timeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = ViewIds.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = ViewIds.overlayView;
            View overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }

            id = ViewIds.gameList;
            GameListView gameList = ViewBindings.findChildViewById(rootView, id);
            if (gameList == null) {
                break missingId;
            }

            id = ViewIds.emptyView;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded. The argument order follows the
            // constructor, not the lookup order or the field order.
            return new GameLayoutBinding((ConstraintLayout) rootView, binding_headerLayout,
                    backImage, cardView, topFragmentContainer, bottomFragmentContainer, leftFrame,
                    rightFrame, sideFragmentContainer, topIcon, bottomIcon, leftIcon, rightIcon,
                    dividerTop, dividerMiddle, dividerBottom, tabsRow, contentRow, footerRow,
                    scrollView, tabButtonOne, tabButtonTwo, tabButtonThree, tabButtonFour,
                    refreshLayout, tabGroup, contentLayout, toolbar, titleText, subtitleText,
                    bottomBar, actionText, countText, timeText, statusText, overlayView, gameList,
                    emptyView);
        }
        // Only a break reaches this. getResourceName maps the id held at that moment to its
        // package:type/entry name, and it throws Resources.NotFoundException if the id has no
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
