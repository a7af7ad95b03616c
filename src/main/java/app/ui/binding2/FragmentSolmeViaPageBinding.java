/*
 * Binds a larger screen tree of thirty-two required references; one of them, bet, is a nested
 * FragmentSolmeViaPageBetBinding rather than a plain view. Callers get an instance only through
 * inflate or bind. inflate builds the tree from the fragment_solme_via_page layout and hands its
 * root to bind. bind looks up each id in a fixed order, delegates the bet subtree to the nested
 * binding's own bind, and constructs the object once every reference is in hand. Any missing view
 * aborts with a NullPointerException naming the first absent id, so a successful result always has
 * every field set.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.custom_view.GameListView;
import org.sytavik.wbpalmstar.uex11818.ui.game.live.EnableNestScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binds the fragment_solme_via_page layout: a ConstraintLayout holding rlDescribe, llRoot,
 * rbnNumber, rbnInput, rbnFast, rbnFun, bet, topInfoFragment, gameList, ivRule, tvAnalysis,
 * betContainer, contentRow, fastCount, titleText, normalTitleLayout, funTitleLayout, betTypeGroup,
 * featuresHint, statusBarView, tvOddNew, scrollView, historyFragment, ivFastArrow,
 * fastSelectLayout, tvOdd, rightFrame, tvBetTypeHint, tvBetTypeHint2, btnTop, chatButton,
 * historyButton.
 */
public final class FragmentSolmeViaPageBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the received view to ConstraintLayout before
   * storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final RelativeLayout rlDescribe;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RadioButton rbnNumber;

  @NonNull
  public final RadioButton rbnInput;

  @NonNull
  public final RadioButton rbnFast;

  @NonNull
  public final RadioButton rbnFun;

  /**
   * Holds a whole nested binding, not a view. Its root is the view with id bet, and its eleven
   * views are reached through it, as in bet.btnConfirm.
   */
  @NonNull
  public final FragmentSolmeViaPageBetBinding bet;

  @NonNull
  public final FragmentContainerView topInfoFragment;

  /**
   * A custom view type; bind checks it only by cast, as it does the platform widgets, so any other
   * class under this id fails with ClassCastException.
   */
  @NonNull
  public final GameListView gameList;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final FrameLayout betContainer;

  /**
   * contentRow, statusBarView and rightFrame are typed as plain View, so bind accepts any view
   * class under those ids and callers get only View methods without casting.
   */
  @NonNull
  public final View contentRow;

  @NonNull
  public final TextView fastCount;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout normalTitleLayout;

  @NonNull
  public final FrameLayout funTitleLayout;

  @NonNull
  public final RadioGroup betTypeGroup;

  @NonNull
  public final TextView featuresHint;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvOddNew;

  @NonNull
  public final EnableNestScrollView scrollView;

  @NonNull
  public final FragmentContainerView historyFragment;

  @NonNull
  public final ImageView ivFastArrow;

  @NonNull
  public final FrameLayout fastSelectLayout;

  @NonNull
  public final TextView tvOdd;

  @NonNull
  public final View rightFrame;

  @NonNull
  public final TextView tvBetTypeHint;

  @NonNull
  public final TextView tvBetTypeHint2;

  @NonNull
  public final Button btnTop;

  @NonNull
  public final Button chatButton;

  @NonNull
  public final Button historyButton;

  /**
   * Private, so bind is the only caller; it assigns references as given and relies on bind having
   * rejected every null, including a failed nested bet binding.
   */
  private FragmentSolmeViaPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlDescribe,
      @NonNull LinearLayout llRoot,
      @NonNull RadioButton rbnNumber,
      @NonNull RadioButton rbnInput,
      @NonNull RadioButton rbnFast,
      @NonNull RadioButton rbnFun,
      @NonNull FragmentSolmeViaPageBetBinding bet,
      @NonNull FragmentContainerView topInfoFragment,
      @NonNull GameListView gameList,
      @NonNull ImageView ivRule,
      @NonNull TextView tvAnalysis,
      @NonNull FrameLayout betContainer,
      @NonNull View contentRow,
      @NonNull TextView fastCount,
      @NonNull TextView titleText,
      @NonNull FrameLayout normalTitleLayout,
      @NonNull FrameLayout funTitleLayout,
      @NonNull RadioGroup betTypeGroup,
      @NonNull TextView featuresHint,
      @NonNull View statusBarView,
      @NonNull TextView tvOddNew,
      @NonNull EnableNestScrollView scrollView,
      @NonNull FragmentContainerView historyFragment,
      @NonNull ImageView ivFastArrow,
      @NonNull FrameLayout fastSelectLayout,
      @NonNull TextView tvOdd,
      @NonNull View rightFrame,
      @NonNull TextView tvBetTypeHint,
      @NonNull TextView tvBetTypeHint2,
      @NonNull Button btnTop,
      @NonNull Button chatButton,
      @NonNull Button historyButton) {
    this.rootView = rootView;
    this.rlDescribe = rlDescribe;
    this.llRoot = llRoot;
    this.rbnNumber = rbnNumber;
    this.rbnInput = rbnInput;
    this.rbnFast = rbnFast;
    this.rbnFun = rbnFun;
    this.bet = bet;
    this.topInfoFragment = topInfoFragment;
    this.gameList = gameList;
    this.ivRule = ivRule;
    this.tvAnalysis = tvAnalysis;
    this.betContainer = betContainer;
    this.contentRow = contentRow;
    this.fastCount = fastCount;
    this.titleText = titleText;
    this.normalTitleLayout = normalTitleLayout;
    this.funTitleLayout = funTitleLayout;
    this.betTypeGroup = betTypeGroup;
    this.featuresHint = featuresHint;
    this.statusBarView = statusBarView;
    this.tvOddNew = tvOddNew;
    this.scrollView = scrollView;
    this.historyFragment = historyFragment;
    this.ivFastArrow = ivFastArrow;
    this.fastSelectLayout = fastSelectLayout;
    this.tvOdd = tvOdd;
    this.rightFrame = rightFrame;
    this.tvBetTypeHint = tvBetTypeHint;
    this.tvBetTypeHint2 = tvBetTypeHint2;
    this.btnTop = btnTop;
    this.chatButton = chatButton;
    this.historyButton = historyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSolmeViaPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSolmeViaPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here. A
    // true attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_solme_via_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when bind runs, so a missing view throws after the tree has
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSolmeViaPageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still names the id whose lookup
    // failed; the exception message is built from it.
    int id;
    missingId: {
      // Lookups run top to bottom in this order. Reordering them changes only which id is reported
      // when several are missing, because the first miss breaks out.
      id = R.id.rlDescribe;
      RelativeLayout rlDescribe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDescribe == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      // The four radio buttons use snake_case ids such as rbn_number while their fields are
      // camelCase, so renaming the id in the layout requires updating the R reference here.
      id = R.id.rbn_number;
      RadioButton rbnNumber = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbnNumber == null) {
        break missingId;
      }

      id = R.id.rbn_input;
      RadioButton rbnInput = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbnInput == null) {
        break missingId;
      }

      id = R.id.rbn_fast;
      RadioButton rbnFast = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbnFast == null) {
        break missingId;
      }

      id = R.id.rbn_fun;
      RadioButton rbnFun = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbnFun == null) {
        break missingId;
      }

      id = R.id.bet;
      // Fetched as a plain View because its type is checked inside the nested bind, which casts it
      // to ConstraintLayout as that binding's root.
      View betView = ViewBindings.findChildViewById(rootView, id);
      if (betView == null) {
        break missingId;
      }
      // The nested bind never returns null, so no break follows. If an inner view such as btnChase
      // is absent, it throws its own NullPointerException naming that inner id rather than bet.
      // That happens before topInfoFragment and the later ids are checked.
      FragmentSolmeViaPageBetBinding bet = FragmentSolmeViaPageBetBinding.bind(betView);

      id = R.id.topInfoFragment;
      // topInfoFragment and historyFragment are FragmentContainerView instances; bind only stores
      // them and neither adds nor looks up any fragment inside.
      FragmentContainerView topInfoFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (topInfoFragment == null) {
        break missingId;
      }

      id = R.id.gameList;
      GameListView gameList = (GameListView) ViewBindings.findChildViewById(rootView, id);
      if (gameList == null) {
        break missingId;
      }

      id = R.id.ivRule;
      ImageView ivRule = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.tvAnalysis;
      TextView tvAnalysis = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.betContainer;
      FrameLayout betContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (betContainer == null) {
        break missingId;
      }

      id = R.id.contentRow;
      // The (View) cast never fails; only an absent id breaks out here, as with the typed lookups.
      View contentRow = (View) ViewBindings.findChildViewById(rootView, id);
      if (contentRow == null) {
        break missingId;
      }

      id = R.id.fastCount;
      TextView fastCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fastCount == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.normalTitleLayout;
      FrameLayout normalTitleLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (normalTitleLayout == null) {
        break missingId;
      }

      id = R.id.funTitleLayout;
      FrameLayout funTitleLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (funTitleLayout == null) {
        break missingId;
      }

      id = R.id.betTypeGroup;
      RadioGroup betTypeGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (betTypeGroup == null) {
        break missingId;
      }

      id = R.id.featuresHint;
      TextView featuresHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (featuresHint == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = (View) ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tvOddNew;
      TextView tvOddNew = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOddNew == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The cast throws ClassCastException if the layout declares a different view class under
      // this id, even one with the same behaviour.
      EnableNestScrollView scrollView = (EnableNestScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.historyFragment;
      FragmentContainerView historyFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (historyFragment == null) {
        break missingId;
      }

      id = R.id.ivFastArrow;
      ImageView ivFastArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFastArrow == null) {
        break missingId;
      }

      id = R.id.fastSelectLayout;
      FrameLayout fastSelectLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fastSelectLayout == null) {
        break missingId;
      }

      id = R.id.tvOdd;
      TextView tvOdd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOdd == null) {
        break missingId;
      }

      id = R.id.rightFrame;
      View rightFrame = (View) ViewBindings.findChildViewById(rootView, id);
      if (rightFrame == null) {
        break missingId;
      }

      id = R.id.tvBetTypeHint;
      TextView tvBetTypeHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBetTypeHint == null) {
        break missingId;
      }

      id = R.id.tvBetTypeHint2;
      TextView tvBetTypeHint2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBetTypeHint2 == null) {
        break missingId;
      }

      id = R.id.btnTop;
      Button btnTop = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.chatButton;
      Button chatButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.historyButton;
      Button historyButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (historyButton == null) {
        break missingId;
      }

      // Reached only after all thirty-two references, including the nested bet binding, were
      // found. The root cast requires the layout's top-level view to be a ConstraintLayout.
      return new FragmentSolmeViaPageBinding((ConstraintLayout) rootView, rlDescribe, llRoot, rbnNumber, rbnInput, rbnFast, rbnFun, bet, topInfoFragment, gameList, ivRule, tvAnalysis, betContainer, contentRow, fastCount, titleText, normalTitleLayout, funTitleLayout, betTypeGroup, featuresHint, statusBarView, tvOddNew, scrollView, historyFragment, ivFastArrow, fastSelectLayout, tvOdd, rightFrame, tvBetTypeHint, tvBetTypeHint2, btnTop, chatButton, historyButton);
    }
    // Example: if rlDescribe through tvAnalysis are present but betContainer is absent, id equals
    // R.id.betContainer at the break. The message is then "Missing required view with ID: "
    // followed by the package:type/entry name that getResourceName returns for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
