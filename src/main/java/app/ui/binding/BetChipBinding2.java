/*
 * Binds a chip-betting layout with a ConstraintLayout root to typed references for fifteen
 * required child views. Both inflate overloads build the view tree and hand its root to bind. bind
 * can also be called directly on a view already inflated from the matching layout. bind looks up
 * each id in a fixed order and either builds the binding with every reference set or throws
 * NullPointerException naming the first id it could not find. All fields are final and set once in
 * the private constructor, so a binding does not change after bind returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.custom_view.IrregularImageView;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.BetChipRHConstraintLayout;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.PutChipRHRelativeLayout;

public final class BetChipBinding2
    implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot, which callers use
   * to attach the tree or set it as content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A custom container type: bind accepts the view with this id only if it can be assigned to this
   * class.
   */
  @NonNull
  public final BetChipRHConstraintLayout betChipLayout;

  @NonNull
  public final ConstraintLayout chipContainer;

  @NonNull
  public final IrregularImageView chipImageOne;

  @NonNull
  public final IrregularImageView chipImageTwo;

  @NonNull
  public final IrregularImageView chipImageThree;

  @NonNull
  public final ImageView chipIconOne;

  @NonNull
  public final ImageView chipIconTwo;

  @NonNull
  public final ImageView chipIconThree;

  @NonNull
  public final ImageView chipIconFour;

  @NonNull
  public final ImageView chipIconFive;

  @NonNull
  public final ImageView chipIconSix;

  @NonNull
  public final PutChipRHRelativeLayout putChipLayout;

  @NonNull
  public final TextView chipAmountOne;

  @NonNull
  public final TextView chipAmountTwo;

  @NonNull
  public final TextView chipAmountThree;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private BetChipBinding2(@NonNull ConstraintLayout rootView,
      @NonNull BetChipRHConstraintLayout betChipLayout,
      @NonNull ConstraintLayout chipContainer, @NonNull IrregularImageView chipImageOne,
      @NonNull IrregularImageView chipImageTwo, @NonNull IrregularImageView chipImageThree,
      @NonNull ImageView chipIconOne, @NonNull ImageView chipIconTwo,
      @NonNull ImageView chipIconThree, @NonNull ImageView chipIconFour,
      @NonNull ImageView chipIconFive, @NonNull ImageView chipIconSix,
      @NonNull PutChipRHRelativeLayout putChipLayout, @NonNull TextView chipAmountOne,
      @NonNull TextView chipAmountTwo, @NonNull TextView chipAmountThree) {
    this.rootView = rootView;
    this.betChipLayout = betChipLayout;
    this.chipContainer = chipContainer;
    this.chipImageOne = chipImageOne;
    this.chipImageTwo = chipImageTwo;
    this.chipImageThree = chipImageThree;
    this.chipIconOne = chipIconOne;
    this.chipIconTwo = chipIconTwo;
    this.chipIconThree = chipIconThree;
    this.chipIconFour = chipIconFour;
    this.chipIconFive = chipIconFive;
    this.chipIconSix = chipIconSix;
    this.putChipLayout = putChipLayout;
    this.chipAmountOne = chipAmountOne;
    this.chipAmountTwo = chipAmountTwo;
    this.chipAmountThree = chipAmountThree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() itself.
   */
  @NonNull
  public static BetChipBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetChipBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attachToRoot false so the inflater can create the root's layout params
    // from it, while attaching is left to the explicit addView below.
    View root = inflater.inflate(app.res.ResourceIds.betChipLayout2, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every instance goes through bind, so freshly inflated views get the same checks as existing
    // ones.
    return bind(root);
  }

  /**
   * Takes a view inflated from the matching layout; ids are searched among rootView's descendants
   * by ViewBindings.findChildViewById.
   */
  @NonNull
  public static BetChipBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that failed. If
    // chipContainer is absent, for example, the block exits after the second lookup with id equal
    // to ViewIds.chipContainer, and none of the later views is searched.
    missingId: {
      id = app.res.ViewIds.betChipLayout;
      // The generic lookup result is assigned to a typed local, so a view with this id but of
      // another class fails with ClassCastException, not the missing-view error.
      BetChipRHConstraintLayout betChipLayout = ViewBindings.findChildViewById(rootView, id);
      if (betChipLayout == null) {
        break missingId;
      }

      id = app.res.ViewIds.chipContainer;
      ConstraintLayout chipContainer = ViewBindings.findChildViewById(rootView, id);
      if (chipContainer == null) {
        break missingId;
      }

      id = app.res.ViewIds.chipImageOne;
      IrregularImageView chipImageOne = ViewBindings.findChildViewById(rootView, id);
      if (chipImageOne == null) {
        break missingId;
      }

      id = app.res.ViewIds.chipImageTwo;
      IrregularImageView chipImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (chipImageTwo == null) {
        break missingId;
      }

      id = app.res.ViewIds.chipImageThree;
      IrregularImageView chipImageThree = ViewBindings.findChildViewById(rootView, id);
      if (chipImageThree == null) {
        break missingId;
      }

      id = app.res.ViewIds.chipIconOne;
      ImageView chipIconOne = ViewBindings.findChildViewById(rootView, id);
      if (chipIconOne == null) {
        break missingId;
      }

      id = app.res.ViewIds.chipIconTwo;
      ImageView chipIconTwo = ViewBindings.findChildViewById(rootView, id);
      if (chipIconTwo == null) {
        break missingId;
      }

      id = app.res.ViewIds.chipIconThree;
      ImageView chipIconThree = ViewBindings.findChildViewById(rootView, id);
      if (chipIconThree == null) {
        break missingId;
      }

      id = app.res.ViewIds.chipIconFour;
      ImageView chipIconFour = ViewBindings.findChildViewById(rootView, id);
      if (chipIconFour == null) {
        break missingId;
      }

      id = app.res.ViewIds.chipIconFive;
      ImageView chipIconFive = ViewBindings.findChildViewById(rootView, id);
      if (chipIconFive == null) {
        break missingId;
      }

      id = app.res.ViewIds.chipIconSix;
      ImageView chipIconSix = ViewBindings.findChildViewById(rootView, id);
      if (chipIconSix == null) {
        break missingId;
      }

      id = app.res.ViewIds.putChipLayout;
      PutChipRHRelativeLayout putChipLayout = ViewBindings.findChildViewById(rootView, id);
      if (putChipLayout == null) {
        break missingId;
      }

      id = app.res.ViewIds.chipAmountOne;
      TextView chipAmountOne = ViewBindings.findChildViewById(rootView, id);
      if (chipAmountOne == null) {
        break missingId;
      }

      id = app.res.ViewIds.chipAmountTwo;
      TextView chipAmountTwo = ViewBindings.findChildViewById(rootView, id);
      if (chipAmountTwo == null) {
        break missingId;
      }

      id = app.res.ViewIds.chipAmountThree;
      TextView chipAmountThree = ViewBindings.findChildViewById(rootView, id);
      if (chipAmountThree == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new BetChipBinding2((ConstraintLayout) rootView, betChipLayout, chipContainer,
          chipImageOne, chipImageTwo, chipImageThree, chipIconOne, chipIconTwo, chipIconThree,
          chipIconFour, chipIconFive, chipIconSix, putChipLayout, chipAmountOne, chipAmountTwo,
          chipAmountThree);
    }
    // Reached only through a break; Resources.getResourceName turns the integer id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is used, so a mismatched layout fails at bind time without
    // forcing callers to catch anything.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
