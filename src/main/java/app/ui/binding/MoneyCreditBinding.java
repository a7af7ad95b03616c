/*
 * Binds a scrolling credit form layout to one holder with a public final reference for each of its
 * required children: layouts, inputs, images, guidelines, spacers, text views and two custom
 * components. The view comes from inflate, which inflates and may attach it, or it is passed
 * straight to bind. bind looks up every child in a fixed order and builds the holder only when all
 * of them exist. The first absent id stops the lookups, and bind then throws with that id's
 * resource name. Every reference in a returned holder is therefore non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.money.view.DepositDiscountComponent;
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.money.view.NewMoneyCreditUploadComponent;
import res.R;

public final class MoneyCreditBinding implements ViewBinding {
  /**
   * The root passed to bind is kept private and exposed only through getRoot, while the children
   * below are public and final.
   */
  private final ScrollView scrollRoot;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout cardLayout;

  public final ConstraintLayout footerLayout;

  public final DepositDiscountComponent depositDiscount;

  public final EditText amountInput;

  public final EditText nameInput;

  public final EditText codeInput;

  /**
   * Guidelines are required like any other child: bind throws if the layout drops this id or gives
   * it to a view that is not a Guideline.
   */
  public final Guideline topGuideline;

  public final ImageView badgeImage;

  public final ImageView arrowImage;

  public final ImageView logoImage;

  public final ImageView helpImage;

  public final TextView titleText;

  public final ImageView closeImage;

  public final ImageView infoImage;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final LinearLayout buttonRow;

  public final ConstraintLayout bottomLayout;

  public final Guideline bottomGuideline;

  public final RecyclerView itemList;

  /**
   * spacer01 through spacer22 are separate required Space children, and bind checks them in
   * numeric order.
   */
  public final Space spacer01;

  public final Space spacer02;

  public final Space spacer03;

  public final Space spacer04;

  public final Space spacer05;

  public final Space spacer06;

  public final Space spacer07;

  public final Space spacer08;

  public final Space spacer09;

  public final Space spacer10;

  public final Space spacer11;

  public final Space spacer12;

  public final Space spacer13;

  public final Space spacer14;

  public final Space spacer15;

  public final Space spacer16;

  public final Space spacer17;

  public final Space spacer18;

  public final Space spacer19;

  public final Space spacer20;

  public final Space spacer21;

  public final Space spacer22;

  /**
   * valueText1 through valueText8 are required TextView children, and bind checks them in numeric
   * order after the last spacer.
   */
  public final TextView valueText1;

  public final TextView valueText2;

  public final TextView valueText3;

  public final TextView valueText4;

  public final TextView valueText5;

  public final TextView valueText6;

  public final TextView valueText7;

  public final TextView valueText8;

  /**
   * Its lookup casts to this custom class, so the inflated view under that id must be this class
   * or a subclass of it.
   */
  public final NewMoneyCreditUploadComponent creditUpload;

  /**
   * dividerView and shadowView are typed as plain View, so bind accepts any view class under their
   * ids.
   */
  public final View dividerView;

  public final View shadowView;

  /**
   * Stores only what bind passes and makes no checks of its own. Arguments are positional and many
   * share a type, so swapping two ImageView or Space arguments still compiles but binds fields to
   * the wrong views. Any new child needs its parameter at the same position as in bind's call.
   */
  private MoneyCreditBinding(ScrollView scrollRoot, ConstraintLayout headerLayout,
      ConstraintLayout cardLayout, ConstraintLayout footerLayout,
      DepositDiscountComponent depositDiscount, EditText amountInput, EditText nameInput,
      EditText codeInput, Guideline topGuideline, ImageView badgeImage, ImageView arrowImage,
      ImageView logoImage, ImageView helpImage, TextView titleText, ImageView closeImage,
      ImageView infoImage, Guideline startGuideline, Guideline endGuideline, LinearLayout buttonRow,
      ConstraintLayout bottomLayout, Guideline bottomGuideline, RecyclerView itemList,
      Space spacer01, Space spacer02, Space spacer03, Space spacer04, Space spacer05, Space spacer06,
      Space spacer07, Space spacer08, Space spacer09, Space spacer10, Space spacer11, Space spacer12,
      Space spacer13, Space spacer14, Space spacer15, Space spacer16, Space spacer17, Space spacer18,
      Space spacer19, Space spacer20, Space spacer21, Space spacer22, TextView valueText1,
      TextView valueText2, TextView valueText3, TextView valueText4, TextView valueText5,
      TextView valueText6, TextView valueText7, TextView valueText8,
      NewMoneyCreditUploadComponent creditUpload, View dividerView, View shadowView) {
    this.scrollRoot = scrollRoot;
    this.headerLayout = headerLayout;
    this.cardLayout = cardLayout;
    this.footerLayout = footerLayout;
    this.depositDiscount = depositDiscount;
    this.amountInput = amountInput;
    this.nameInput = nameInput;
    this.codeInput = codeInput;
    this.topGuideline = topGuideline;
    this.badgeImage = badgeImage;
    this.arrowImage = arrowImage;
    this.logoImage = logoImage;
    this.helpImage = helpImage;
    this.titleText = titleText;
    this.closeImage = closeImage;
    this.infoImage = infoImage;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.buttonRow = buttonRow;
    this.bottomLayout = bottomLayout;
    this.bottomGuideline = bottomGuideline;
    this.itemList = itemList;
    this.spacer01 = spacer01;
    this.spacer02 = spacer02;
    this.spacer03 = spacer03;
    this.spacer04 = spacer04;
    this.spacer05 = spacer05;
    this.spacer06 = spacer06;
    this.spacer07 = spacer07;
    this.spacer08 = spacer08;
    this.spacer09 = spacer09;
    this.spacer10 = spacer10;
    this.spacer11 = spacer11;
    this.spacer12 = spacer12;
    this.spacer13 = spacer13;
    this.spacer14 = spacer14;
    this.spacer15 = spacer15;
    this.spacer16 = spacer16;
    this.spacer17 = spacer17;
    this.spacer18 = spacer18;
    this.spacer19 = spacer19;
    this.spacer20 = spacer20;
    this.spacer21 = spacer21;
    this.spacer22 = spacer22;
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.valueText3 = valueText3;
    this.valueText4 = valueText4;
    this.valueText5 = valueText5;
    this.valueText6 = valueText6;
    this.valueText7 = valueText7;
    this.valueText8 = valueText8;
    this.creditUpload = creditUpload;
    this.dividerView = dividerView;
    this.shadowView = shadowView;
  }

  @Override
  public ScrollView getRoot() {
    return scrollRoot;
  }

  @NonNull
  public static MoneyCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyCreditBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here; attaching is done separately below, so the returned
    // binding is the same whether or not the view is attached.
    View root = inflater.inflate(R.layout.new_money_credit, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent throws a NullPointerException
      // here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyCreditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is assigned before each lookup, so a break leaves id holding the view that failed. When
    // several views are missing, only the earliest one in this order is reported.
    missingId: {
      id = R.id.headerLayout;
      // The cast runs before the null check, so a view of another class under this id throws
      // ClassCastException instead of the missing-view exception.
      ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      ConstraintLayout cardLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.depositDiscount;
      // Fails here if the layout declares a different view class for this id, even though that
      // view would be found.
      DepositDiscountComponent depositDiscount = (DepositDiscountComponent) ViewBindings.findChildViewById(rootView, id);
      if (depositDiscount == null) {
        break missingId;
      }

      id = R.id.amountInput;
      // EditText casts also accept subclasses of EditText, so a layout may swap in a derived input
      // view without breaking this step.
      EditText amountInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.nameInput;
      EditText nameInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.codeInput;
      EditText codeInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.arrowImage;
      ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.helpImage;
      ImageView helpImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (helpImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.infoImage;
      ImageView infoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.buttonRow;
      // buttonRow must be a LinearLayout or subclass; changing its container type in the layout
      // breaks this cast.
      LinearLayout buttonRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.itemList;
      // The same id name is used by the list page binding, but this lookup searches only under
      // this rootView, so it returns this layout's list.
      RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      // Each spacer repeats the same assign, look up and null-check step. Adding one needs a
      // field, a constructor parameter at the matching position and a step here.
      id = R.id.spacer01;
      Space spacer01 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer01 == null) {
        break missingId;
      }

      id = R.id.spacer02;
      Space spacer02 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer02 == null) {
        break missingId;
      }

      id = R.id.spacer03;
      Space spacer03 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer03 == null) {
        break missingId;
      }

      id = R.id.spacer04;
      Space spacer04 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer04 == null) {
        break missingId;
      }

      id = R.id.spacer05;
      Space spacer05 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer05 == null) {
        break missingId;
      }

      id = R.id.spacer06;
      Space spacer06 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer06 == null) {
        break missingId;
      }

      id = R.id.spacer07;
      Space spacer07 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer07 == null) {
        break missingId;
      }

      id = R.id.spacer08;
      Space spacer08 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer08 == null) {
        break missingId;
      }

      id = R.id.spacer09;
      Space spacer09 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer09 == null) {
        break missingId;
      }

      id = R.id.spacer10;
      Space spacer10 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer10 == null) {
        break missingId;
      }

      id = R.id.spacer11;
      Space spacer11 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer11 == null) {
        break missingId;
      }

      id = R.id.spacer12;
      Space spacer12 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer12 == null) {
        break missingId;
      }

      id = R.id.spacer13;
      Space spacer13 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer13 == null) {
        break missingId;
      }

      id = R.id.spacer14;
      Space spacer14 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer14 == null) {
        break missingId;
      }

      id = R.id.spacer15;
      Space spacer15 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer15 == null) {
        break missingId;
      }

      id = R.id.spacer16;
      Space spacer16 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer16 == null) {
        break missingId;
      }

      id = R.id.spacer17;
      Space spacer17 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer17 == null) {
        break missingId;
      }

      id = R.id.spacer18;
      Space spacer18 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer18 == null) {
        break missingId;
      }

      id = R.id.spacer19;
      Space spacer19 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer19 == null) {
        break missingId;
      }

      id = R.id.spacer20;
      Space spacer20 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer20 == null) {
        break missingId;
      }

      id = R.id.spacer21;
      Space spacer21 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer21 == null) {
        break missingId;
      }

      id = R.id.spacer22;
      Space spacer22 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer22 == null) {
        break missingId;
      }

      // Text views are checked only after all spacers succeeded, so a missing spacer hides a
      // missing text view in the error.
      id = R.id.valueText1;
      TextView valueText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText1 == null) {
        break missingId;
      }

      id = R.id.valueText2;
      TextView valueText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText2 == null) {
        break missingId;
      }

      id = R.id.valueText3;
      TextView valueText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText3 == null) {
        break missingId;
      }

      id = R.id.valueText4;
      TextView valueText4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText4 == null) {
        break missingId;
      }

      id = R.id.valueText5;
      TextView valueText5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText5 == null) {
        break missingId;
      }

      id = R.id.valueText6;
      TextView valueText6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText6 == null) {
        break missingId;
      }

      id = R.id.valueText7;
      TextView valueText7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText7 == null) {
        break missingId;
      }

      id = R.id.valueText8;
      TextView valueText8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText8 == null) {
        break missingId;
      }

      id = R.id.creditUpload;
      // The upload component is the last custom-class lookup; an absent one is reported only if
      // every earlier view was present.
      NewMoneyCreditUploadComponent creditUpload = (NewMoneyCreditUploadComponent) ViewBindings.findChildViewById(rootView, id);
      if (creditUpload == null) {
        break missingId;
      }

      id = R.id.dividerView;
      // There is no cast, so only absence makes this step fail.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to ScrollView only here, after
      // all child checks, so a root of another type fails at this point with ClassCastException.
      return new MoneyCreditBinding((ScrollView) rootView, headerLayout, cardLayout, footerLayout,
          depositDiscount, amountInput, nameInput, codeInput, topGuideline, badgeImage, arrowImage,
          logoImage, helpImage, titleText, closeImage, infoImage, startGuideline, endGuideline,
          buttonRow, bottomLayout, bottomGuideline, itemList, spacer01, spacer02, spacer03, spacer04,
          spacer05, spacer06, spacer07, spacer08, spacer09, spacer10, spacer11, spacer12, spacer13,
          spacer14, spacer15, spacer16, spacer17, spacer18, spacer19, spacer20, spacer21, spacer22,
          valueText1, valueText2, valueText3, valueText4, valueText5, valueText6, valueText7,
          valueText8, creditUpload, dividerView, shadowView);
    }
    // Turns the numeric id left in id into its full resource name, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers of bind and inflate are not forced to catch it; a
    // wrong layout fails at binding time instead of at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
