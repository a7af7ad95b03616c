/*
 * Binds the report layout: ten row labels, nine dividers, several totals, a deposit-history list,
 * two scroll views, a refresh container and two included sections, all as typed final fields.
 * inflate produces the root and bind resolves thirty-three ids in a fixed order, then passes them
 * in the same order to the private constructor. The header include is wrapped in its own binding
 * by calling that binding's bind on the found view. The footer include is kept as a plain View.
 * Any absent id ends bind with a NullPointerException naming the first missing one, so an instance
 * never has a null field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asp.vnhq3.vnsxv1.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the fragment_report layout: a ConstraintLayout holding bottomLayout, refreshLayout, lnTop,
 * tvRow1, tvRow2, tvRow3, tvRow4, tvRow5, tvRow6, tvRow7, tvRow8, tvRow9, tvRow10, dividerOne,
 * dividerTwo, dividerThree, dividerFour, dividerFive, dividerSix, dividerSeven, dividerEight,
 * dividerNine, includedHeaderSection, tvCommissionWithdrawn, tvTotalCommission, textValue15,
 * rvDepositHistory, nsTop, scrollViewTop, textValue14, tvWithdrawnAmount, constraintLayout2,
 * includedFooterSection.
 */
public final class FragmentReportBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. Every other field is a descendant found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View lnTop;

  @NonNull
  public final TextView tvRow1;

  @NonNull
  public final TextView tvRow2;

  @NonNull
  public final TextView tvRow3;

  @NonNull
  public final TextView tvRow4;

  @NonNull
  public final TextView tvRow5;

  @NonNull
  public final TextView tvRow6;

  @NonNull
  public final TextView tvRow7;

  @NonNull
  public final TextView tvRow8;

  @NonNull
  public final TextView tvRow9;

  @NonNull
  public final TextView tvRow10;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final View dividerFive;

  @NonNull
  public final View dividerSix;

  @NonNull
  public final View dividerSeven;

  @NonNull
  public final View dividerEight;

  @NonNull
  public final View dividerNine;

  /**
   * A nested binding, not a raw view, so the header's inner views are reached through this
   * object's own fields.
   */
  @NonNull
  public final FragmentReportIncludedHeaderSectionBinding includedHeaderSection;

  @NonNull
  public final TextView tvCommissionWithdrawn;

  @NonNull
  public final TextView tvTotalCommission;

  @NonNull
  public final TextView textValue15;

  @NonNull
  public final RecyclerView rvDepositHistory;

  @NonNull
  public final NestedScrollView nsTop;

  @NonNull
  public final NestedScrollView scrollViewTop;

  @NonNull
  public final TextView textValue14;

  @NonNull
  public final TextView tvWithdrawnAmount;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Kept as a plain View with no nested binding, so its inner views must be looked up by hand.
   */
  @NonNull
  public final View includedFooterSection;

  /**
   * The argument order must match the call at the end of bind exactly. Several parameters share a
   * type, such as the ten TextView rows and nine dividers, so a swap would still compile but would
   * attach the wrong view to a field.
   */
  private FragmentReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomLayout,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View lnTop,
      @NonNull TextView tvRow1,
      @NonNull TextView tvRow2,
      @NonNull TextView tvRow3,
      @NonNull TextView tvRow4,
      @NonNull TextView tvRow5,
      @NonNull TextView tvRow6,
      @NonNull TextView tvRow7,
      @NonNull TextView tvRow8,
      @NonNull TextView tvRow9,
      @NonNull TextView tvRow10,
      @NonNull View dividerOne,
      @NonNull View dividerTwo,
      @NonNull View dividerThree,
      @NonNull View dividerFour,
      @NonNull View dividerFive,
      @NonNull View dividerSix,
      @NonNull View dividerSeven,
      @NonNull View dividerEight,
      @NonNull View dividerNine,
      @NonNull FragmentReportIncludedHeaderSectionBinding includedHeaderSection,
      @NonNull TextView tvCommissionWithdrawn,
      @NonNull TextView tvTotalCommission,
      @NonNull TextView textValue15,
      @NonNull RecyclerView rvDepositHistory,
      @NonNull NestedScrollView nsTop,
      @NonNull NestedScrollView scrollViewTop,
      @NonNull TextView textValue14,
      @NonNull TextView tvWithdrawnAmount,
      @NonNull ConstraintLayout constraintLayout2,
      @NonNull View includedFooterSection) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.refreshLayout = refreshLayout;
    this.lnTop = lnTop;
    this.tvRow1 = tvRow1;
    this.tvRow2 = tvRow2;
    this.tvRow3 = tvRow3;
    this.tvRow4 = tvRow4;
    this.tvRow5 = tvRow5;
    this.tvRow6 = tvRow6;
    this.tvRow7 = tvRow7;
    this.tvRow8 = tvRow8;
    this.tvRow9 = tvRow9;
    this.tvRow10 = tvRow10;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.dividerFive = dividerFive;
    this.dividerSix = dividerSix;
    this.dividerSeven = dividerSeven;
    this.dividerEight = dividerEight;
    this.dividerNine = dividerNine;
    this.includedHeaderSection = includedHeaderSection;
    this.tvCommissionWithdrawn = tvCommissionWithdrawn;
    this.tvTotalCommission = tvTotalCommission;
    this.textValue15 = textValue15;
    this.rvDepositHistory = rvDepositHistory;
    this.nsTop = nsTop;
    this.scrollViewTop = scrollViewTop;
    this.textValue14 = textValue14;
    this.tvWithdrawnAmount = tvWithdrawnAmount;
    this.constraintLayout2 = constraintLayout2;
    this.includedFooterSection = includedFooterSection;
  }

  /**
   * Narrows the ViewBinding return type so callers get the ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. The root's layout_ attributes are not applied until the
   * view joins a container.
   */
  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never attaches during inflation, so the return value is the layout root that bind searches,
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    // Requires a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labeled block knows which view
    // failed.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters. The first null ends the
      // block, and views found earlier are discarded.
      id = R.id.bottomLayout;
      FrameLayout bottomLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // lnTop is declared as View, so the lookup accepts whatever view class the layout uses for
      // this id.
      id = R.id.lnTop;
      View lnTop = (View) ViewBindings.findChildViewById(rootView, id);
      if (lnTop == null) {
        break missingId;
      }

      // The ten row labels are checked one after another. If tvRow1 through tvRow4 exist but
      // tvRow5 does not, id is R.id.tvRow5 when control breaks out.
      id = R.id.tvRow1;
      TextView tvRow1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRow1 == null) {
        break missingId;
      }

      id = R.id.tvRow2;
      TextView tvRow2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRow2 == null) {
        break missingId;
      }

      id = R.id.tvRow3;
      TextView tvRow3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRow3 == null) {
        break missingId;
      }

      id = R.id.tvRow4;
      TextView tvRow4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRow4 == null) {
        break missingId;
      }

      id = R.id.tvRow5;
      TextView tvRow5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRow5 == null) {
        break missingId;
      }

      id = R.id.tvRow6;
      TextView tvRow6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRow6 == null) {
        break missingId;
      }

      id = R.id.tvRow7;
      TextView tvRow7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRow7 == null) {
        break missingId;
      }

      id = R.id.tvRow8;
      TextView tvRow8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRow8 == null) {
        break missingId;
      }

      id = R.id.tvRow9;
      TextView tvRow9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRow9 == null) {
        break missingId;
      }

      id = R.id.tvRow10;
      TextView tvRow10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRow10 == null) {
        break missingId;
      }

      // The dividers are only checked for presence. As plain Views, any view class is accepted for
      // these ids.
      id = R.id.dividerOne;
      View dividerOne = (View) ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.dividerTwo;
      View dividerTwo = (View) ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.dividerThree;
      View dividerThree = (View) ViewBindings.findChildViewById(rootView, id);
      if (dividerThree == null) {
        break missingId;
      }

      id = R.id.dividerFour;
      View dividerFour = (View) ViewBindings.findChildViewById(rootView, id);
      if (dividerFour == null) {
        break missingId;
      }

      id = R.id.dividerFive;
      View dividerFive = (View) ViewBindings.findChildViewById(rootView, id);
      if (dividerFive == null) {
        break missingId;
      }

      id = R.id.dividerSix;
      View dividerSix = (View) ViewBindings.findChildViewById(rootView, id);
      if (dividerSix == null) {
        break missingId;
      }

      id = R.id.dividerSeven;
      View dividerSeven = (View) ViewBindings.findChildViewById(rootView, id);
      if (dividerSeven == null) {
        break missingId;
      }

      id = R.id.dividerEight;
      View dividerEight = (View) ViewBindings.findChildViewById(rootView, id);
      if (dividerEight == null) {
        break missingId;
      }

      id = R.id.dividerNine;
      View dividerNine = (View) ViewBindings.findChildViewById(rootView, id);
      if (dividerNine == null) {
        break missingId;
      }

      // Only the include's root is checked here. The views inside it are checked by the nested
      // bind on the next line.
      id = R.id.includedHeaderSection;
      View includedHeaderSectionView = ViewBindings.findChildViewById(rootView, id);
      if (includedHeaderSectionView == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException for a view missing inside the
      // include. That message names the inner id, not R.id.includedHeaderSection.
      FragmentReportIncludedHeaderSectionBinding includedHeaderSection = FragmentReportIncludedHeaderSectionBinding.bind(includedHeaderSectionView);

      id = R.id.tvCommissionWithdrawn;
      TextView tvCommissionWithdrawn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionWithdrawn == null) {
        break missingId;
      }

      id = R.id.tvTotalCommission;
      TextView tvTotalCommission = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCommission == null) {
        break missingId;
      }

      id = R.id.textValue15;
      TextView textValue15 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textValue15 == null) {
        break missingId;
      }

      id = R.id.rvDepositHistory;
      RecyclerView rvDepositHistory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDepositHistory == null) {
        break missingId;
      }

      id = R.id.nsTop;
      // nsTop and scrollViewTop are separate ids, and both must be present as NestedScrollView or
      // the cast throws ClassCastException.
      NestedScrollView nsTop = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nsTop == null) {
        break missingId;
      }

      id = R.id.scrollViewTop;
      NestedScrollView scrollViewTop = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollViewTop == null) {
        break missingId;
      }

      id = R.id.textValue14;
      TextView textValue14 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textValue14 == null) {
        break missingId;
      }

      id = R.id.tvWithdrawnAmount;
      TextView tvWithdrawnAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawnAmount == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      // Unlike the header, this include is only checked for presence and is not wrapped in a
      // nested binding.
      id = R.id.includedFooterSection;
      View includedFooterSection = (View) ViewBindings.findChildViewById(rootView, id);
      if (includedFooterSection == null) {
        break missingId;
      }

      // Reached only after all thirty-three lookups and the nested header bind have succeeded. The
      // root must be a ConstraintLayout for this cast.
      return new FragmentReportBinding((ConstraintLayout) rootView, bottomLayout, refreshLayout, lnTop, tvRow1, tvRow2, tvRow3, tvRow4, tvRow5, tvRow6, tvRow7, tvRow8, tvRow9, tvRow10, dividerOne, dividerTwo, dividerThree, dividerFour, dividerFive, dividerSix, dividerSeven, dividerEight, dividerNine, includedHeaderSection, tvCommissionWithdrawn, tvTotalCommission, textValue15, rvDepositHistory, nsTop, scrollViewTop, textValue14, tvWithdrawnAmount, constraintLayout2, includedFooterSection);
    }
    // id still holds the failed lookup. getResourceName turns it into the package:type/entry form
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the layout mismatch as a NullPointerException carrying the id name, raised here
    // before any field could be left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
