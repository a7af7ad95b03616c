/*
 * Collects the views of the ColorIds.plus_minus layout under a ConstraintLayout root. These are
 * header and option containers, a CardView, two PlusMinusLayout instances, a RecyclerView, a
 * NestedScrollView, four text views, three dividers and a nested ImageTextBinding for an included
 * block. Both inflate overloads feed their new root into bind, which resolves fifteen children in
 * a fixed order and builds the instance only if all of them are present. The included block is
 * wrapped by ImageTextBinding.bind partway through that sequence, before the scroll view and text
 * lookups. Any absent child ends binding with a NullPointerException that names the first absent
 * id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageTextBinding;
import app.res2.ColorIds;
import app.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet._chase_number.PlusMinusLayout;

public final class PlusMinusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final CardView infoCard;

  @NonNull
  public final LinearLayout optionsLayout;

  /**
   * plusLayout and minusLayout share the PlusMinusLayout type but come from different ids.
   * Swapping the ids in bind would therefore swap the two fields without raising any error.
   */
  @NonNull
  public final PlusMinusLayout plusLayout;

  @NonNull
  public final PlusMinusLayout minusLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the nested binding built from the included view, not the view itself.
   */
  @NonNull
  public final ImageTextBinding includedBlock;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View footerDivider;

  /**
   * Private; only bind calls it, after every argument has been checked non-null. The argument
   * order must match the fields one to one, because several parameters share a type: the four
   * TextViews and the three plain Views.
   */
  private PlusMinusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull View topDivider,
      @NonNull CardView infoCard, @NonNull LinearLayout optionsLayout,
      @NonNull PlusMinusLayout plusLayout, @NonNull PlusMinusLayout minusLayout,
      @NonNull RecyclerView recyclerView, @NonNull ImageTextBinding includedBlock,
      @NonNull NestedScrollView scrollView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView amountText, @NonNull TextView balanceText,
      @NonNull View bottomDivider, @NonNull View footerDivider) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.topDivider = topDivider;
    this.infoCard = infoCard;
    this.optionsLayout = optionsLayout;
    this.plusLayout = plusLayout;
    this.minusLayout = minusLayout;
    this.recyclerView = recyclerView;
    this.includedBlock = includedBlock;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.balanceText = balanceText;
    this.bottomDivider = bottomDivider;
    this.footerDivider = footerDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlusMinusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlusMinusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the root, not parent, is returned. parent is used
    // only to build layout params, and it must be non-null when attachToParent is true because of
    // the addView below.
    View root = inflater.inflate(ColorIds.plus_minus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlusMinusBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    // Lookups stop at the first null. If the amount text is missing, the balance text and both
    // lower dividers are never searched, and the message names the amount text id.
    missingId: {
      id = ViewIds.plus_minus_header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ViewIds.plus_minus_top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = ViewIds.plus_minus_info_card;
      CardView infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = ViewIds.plus_minus_options_layout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = ViewIds.plus_minus_plus_layout;
      PlusMinusLayout plusLayout = ViewBindings.findChildViewById(rootView, id);
      if (plusLayout == null) {
        break missingId;
      }

      id = ViewIds.plus_minus_minus_layout;
      PlusMinusLayout minusLayout = ViewBindings.findChildViewById(rootView, id);
      if (minusLayout == null) {
        break missingId;
      }

      id = ViewIds.plus_minus_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.plus_minus_included_block;
      View includedBlock = ViewBindings.findChildViewById(rootView, id);
      if (includedBlock == null) {
        break missingId;
      }
      // Runs as soon as the included view is found. Anything ImageTextBinding.bind throws
      // therefore stops binding before the scroll view and later views are looked up.
      ImageTextBinding binding_includedBlock = ImageTextBinding.bind(includedBlock);

      id = ViewIds.plus_minus_scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.plus_minus_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.plus_minus_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.plus_minus_amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = ViewIds.plus_minus_balance_text;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = ViewIds.plus_minus_bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = ViewIds.plus_minus_footer_divider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, throwing ClassCastException for any other root type
      // even though all fifteen children were found.
      return new PlusMinusBinding((ConstraintLayout) rootView, headerLayout, topDivider, infoCard,
          optionsLayout, plusLayout, minusLayout, recyclerView, binding_includedBlock, scrollView,
          titleText, subtitleText, amountText, balanceText, bottomDivider, footerDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
