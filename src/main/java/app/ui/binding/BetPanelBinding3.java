/*
 * Holds typed references to the views of the bet panel layout, so callers need no repeated ID
 * lookups. The static inflate methods create the layout from ResourceIds.bet_panel and pass its
 * root to bind. bind finds each required child by its ViewIds constant in a fixed order and passes
 * them all to the private constructor. A missing child ends binding with a NullPointerException
 * naming that ID. The root ConstraintLayout is returned by getRoot and is also stored as
 * contentLayout, so both refer to one object, and every field is final and set once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.FlickerConstraintLayout;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.PlayItemBetChipConstraintLayout;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.PlayItemChipRelativeLayout;

public final class BetPanelBinding3 implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same view object as contentLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Header and footer containers, found by ID below the root.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so it is the same object
   * that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The four flicker layouts, bound from the IDs flicker_one through flicker_four.
   */
  @NonNull
  public final FlickerConstraintLayout flickerOne;

  @NonNull
  public final FlickerConstraintLayout flickerTwo;

  @NonNull
  public final FlickerConstraintLayout flickerThree;

  @NonNull
  public final FlickerConstraintLayout flickerFour;

  /**
   * Four bet chip layouts, bound from bet_chip_one to bet_chip_four.
   */
  @NonNull
  public final PlayItemBetChipConstraintLayout betChipOne;

  @NonNull
  public final PlayItemBetChipConstraintLayout betChipTwo;

  @NonNull
  public final PlayItemBetChipConstraintLayout betChipThree;

  @NonNull
  public final PlayItemBetChipConstraintLayout betChipFour;

  /**
   * Four chip layouts from chip_one to chip_four; they are a different type from the bet chip
   * layouts above.
   */
  @NonNull
  public final PlayItemChipRelativeLayout chipOne;

  @NonNull
  public final PlayItemChipRelativeLayout chipTwo;

  @NonNull
  public final PlayItemChipRelativeLayout chipThree;

  @NonNull
  public final PlayItemChipRelativeLayout chipFour;

  /**
   * Space view looked up under ViewIds.spacer; bind fails if it is absent, even though it holds no
   * content.
   */
  @NonNull
  public final Space spacer;

  /**
   * Eight text views, label_one to label_eight, each of them required by bind.
   */
  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelEight;

  /**
   * Three relative layouts, panel_one to panel_three, which are the last views bind looks up.
   */
  @NonNull
  public final RelativeLayout panelOne;

  @NonNull
  public final RelativeLayout panelTwo;

  @NonNull
  public final RelativeLayout panelThree;

  private BetPanelBinding3(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout footerLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull FlickerConstraintLayout flickerOne,
      @NonNull FlickerConstraintLayout flickerTwo, @NonNull FlickerConstraintLayout flickerThree,
      @NonNull FlickerConstraintLayout flickerFour,
      @NonNull PlayItemBetChipConstraintLayout betChipOne,
      @NonNull PlayItemBetChipConstraintLayout betChipTwo,
      @NonNull PlayItemBetChipConstraintLayout betChipThree,
      @NonNull PlayItemBetChipConstraintLayout betChipFour,
      @NonNull PlayItemChipRelativeLayout chipOne, @NonNull PlayItemChipRelativeLayout chipTwo,
      @NonNull PlayItemChipRelativeLayout chipThree,
      @NonNull PlayItemChipRelativeLayout chipFour, @NonNull Space spacer,
      @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree,
      @NonNull TextView labelFour, @NonNull TextView labelFive, @NonNull TextView labelSix,
      @NonNull TextView labelSeven, @NonNull TextView labelEight,
      @NonNull RelativeLayout panelOne, @NonNull RelativeLayout panelTwo,
      @NonNull RelativeLayout panelThree) {
    // Assignments follow the parameter order, which must match the argument order in bind; two
    // same-typed arguments swapped there would still compile but bind the wrong views.
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.contentLayout = contentLayout;
    this.flickerOne = flickerOne;
    this.flickerTwo = flickerTwo;
    this.flickerThree = flickerThree;
    this.flickerFour = flickerFour;
    this.betChipOne = betChipOne;
    this.betChipTwo = betChipTwo;
    this.betChipThree = betChipThree;
    this.betChipFour = betChipFour;
    this.chipOne = chipOne;
    this.chipTwo = chipTwo;
    this.chipThree = chipThree;
    this.chipFour = chipFour;
    this.spacer = spacer;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.panelOne = panelOne;
    this.panelTwo = panelTwo;
    this.panelThree = panelThree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * With a null parent and false, the layout is inflated with no container, so its root gets no
   * layout params from one.
   */
  @NonNull
  public static BetPanelBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called on it directly.
   */
  @NonNull
  public static BetPanelBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the panel root rather than the parent,
    // while a given parent still supplies layout params; adding it afterward gives the same tree
    // and lets bind receive the panel root.
    View root = inflater.inflate(ResourceIds.bet_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout holding every required child; a ViewGroup of
   * another type passes the header and footer lookups, then fails with ClassCastException at the
   * contentLayout cast.
   */
  @NonNull
  public static BetPanelBinding3 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves this block with id still set to the ID just tried, skipping the return and
    // reaching the error path below.
    missingId: {
      id = ViewIds.bet_header_layout;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when nothing matches.
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ViewIds.bet_footer_layout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The root itself fills contentLayout; this cast runs before the remaining lookups, so a
      // wrong root type fails here even if a later child is also missing.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.flicker_one;
      FlickerConstraintLayout flickerOne = ViewBindings.findChildViewById(rootView, id);
      if (flickerOne == null) {
        break missingId;
      }

      id = ViewIds.flicker_two;
      FlickerConstraintLayout flickerTwo = ViewBindings.findChildViewById(rootView, id);
      if (flickerTwo == null) {
        break missingId;
      }

      id = ViewIds.flicker_three;
      FlickerConstraintLayout flickerThree = ViewBindings.findChildViewById(rootView, id);
      if (flickerThree == null) {
        break missingId;
      }

      id = ViewIds.flicker_four;
      FlickerConstraintLayout flickerFour = ViewBindings.findChildViewById(rootView, id);
      if (flickerFour == null) {
        break missingId;
      }

      // Order decides the report: if both bet_chip_two and label_three are absent, the error names
      // bet_chip_two, since it is checked first.
      id = ViewIds.bet_chip_one;
      PlayItemBetChipConstraintLayout betChipOne = ViewBindings.findChildViewById(rootView, id);
      if (betChipOne == null) {
        break missingId;
      }

      id = ViewIds.bet_chip_two;
      PlayItemBetChipConstraintLayout betChipTwo = ViewBindings.findChildViewById(rootView, id);
      if (betChipTwo == null) {
        break missingId;
      }

      id = ViewIds.bet_chip_three;
      PlayItemBetChipConstraintLayout betChipThree = ViewBindings.findChildViewById(rootView, id);
      if (betChipThree == null) {
        break missingId;
      }

      id = ViewIds.bet_chip_four;
      PlayItemBetChipConstraintLayout betChipFour = ViewBindings.findChildViewById(rootView, id);
      if (betChipFour == null) {
        break missingId;
      }

      id = ViewIds.chip_one;
      PlayItemChipRelativeLayout chipOne = ViewBindings.findChildViewById(rootView, id);
      if (chipOne == null) {
        break missingId;
      }

      id = ViewIds.chip_two;
      PlayItemChipRelativeLayout chipTwo = ViewBindings.findChildViewById(rootView, id);
      if (chipTwo == null) {
        break missingId;
      }

      id = ViewIds.chip_three;
      PlayItemChipRelativeLayout chipThree = ViewBindings.findChildViewById(rootView, id);
      if (chipThree == null) {
        break missingId;
      }

      id = ViewIds.chip_four;
      PlayItemChipRelativeLayout chipFour = ViewBindings.findChildViewById(rootView, id);
      if (chipFour == null) {
        break missingId;
      }

      // Space is required like any other child here, so leaving it out of the layout breaks
      // binding.
      id = ViewIds.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = ViewIds.label_one;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = ViewIds.label_two;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = ViewIds.label_three;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = ViewIds.label_four;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = ViewIds.label_five;
      TextView labelFive = ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = ViewIds.label_six;
      TextView labelSix = ViewBindings.findChildViewById(rootView, id);
      if (labelSix == null) {
        break missingId;
      }

      id = ViewIds.label_seven;
      TextView labelSeven = ViewBindings.findChildViewById(rootView, id);
      if (labelSeven == null) {
        break missingId;
      }

      id = ViewIds.label_eight;
      TextView labelEight = ViewBindings.findChildViewById(rootView, id);
      if (labelEight == null) {
        break missingId;
      }

      id = ViewIds.panel_one;
      RelativeLayout panelOne = ViewBindings.findChildViewById(rootView, id);
      if (panelOne == null) {
        break missingId;
      }

      id = ViewIds.panel_two;
      RelativeLayout panelTwo = ViewBindings.findChildViewById(rootView, id);
      if (panelTwo == null) {
        break missingId;
      }

      id = ViewIds.panel_three;
      RelativeLayout panelThree = ViewBindings.findChildViewById(rootView, id);
      if (panelThree == null) {
        break missingId;
      }

      // The root is cast again for the private root field; the same cast already succeeded for
      // contentLayout, so it cannot fail here.
      return new BetPanelBinding3((ConstraintLayout) rootView, headerLayout, footerLayout,
          contentLayout, flickerOne, flickerTwo, flickerThree, flickerFour, betChipOne, betChipTwo,
          betChipThree, betChipFour, chipOne, chipTwo, chipThree, chipFour, spacer, labelOne,
          labelTwo, labelThree, labelFour, labelFive, labelSix, labelSeven, labelEight, panelOne,
          panelTwo, panelThree);
    }
    // Reached only through a break; getResourceName turns the int ID into its full resource name,
    // so the message names the layout entry instead of a bare number, and no partly built binding
    // is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
