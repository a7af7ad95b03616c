/*
 * Gives typed access to the fifteen views of the fragment_scratch_card_pay layout: lists, text
 * fields, error hint rows, a discount component and a spacer. inflate builds the tree and passes
 * it to bind, or a caller binds a tree it already inflated. bind looks each view up in a fixed
 * order. It stops at the first one missing and throws with that id's name, so a binding exists
 * only when all are present.
 */
package lanbezo.zywx.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.R;
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.money.view.DepositDiscountComponent;

/**
 * Binds the fragment_scratch_card_pay layout: a ConstraintLayout holding recyclerThree,
 * discountComponent, textSeven, textSix, amountInput, headerLayout, llCardNumberErrorHintLayout,
 * textFour, noteInput, footerLayout, llSeriesNumberErrorHintLayout, textTen, recyclerTwo,
 * recyclerOne, spaceSix.
 */
public final class FragmentScratchCardPayBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final RecyclerView recyclerThree;

  /**
   * An app-defined view type, so the layout must declare this class, or a subclass, for the cast
   * in bind to succeed.
   */
  @NonNull
  public final DepositDiscountComponent discountComponent;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final LinearLayout llCardNumberErrorHintLayout;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final EditText noteInput;

  @NonNull
  public final FrameLayout footerLayout;

  @NonNull
  public final LinearLayout llSeriesNumberErrorHintLayout;

  @NonNull
  public final TextView textTen;

  @NonNull
  public final RecyclerView recyclerTwo;

  @NonNull
  public final RecyclerView recyclerOne;

  /**
   * This is the androidx.legacy Space, not android.widget.Space. The cast in bind needs the layout
   * to use this class or a subclass.
   */
  @NonNull
  public final Space spaceSix;

  /**
   * Private, so bind is the only way in; it passes the views in the same order it found them.
   */
  private FragmentScratchCardPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerThree,
      @NonNull DepositDiscountComponent discountComponent,
      @NonNull TextView textSeven,
      @NonNull TextView textSix,
      @NonNull EditText amountInput,
      @NonNull FrameLayout headerLayout,
      @NonNull LinearLayout llCardNumberErrorHintLayout,
      @NonNull TextView textFour,
      @NonNull EditText noteInput,
      @NonNull FrameLayout footerLayout,
      @NonNull LinearLayout llSeriesNumberErrorHintLayout,
      @NonNull TextView textTen,
      @NonNull RecyclerView recyclerTwo,
      @NonNull RecyclerView recyclerOne,
      @NonNull Space spaceSix) {
    this.rootView = rootView;
    this.recyclerThree = recyclerThree;
    this.discountComponent = discountComponent;
    this.textSeven = textSeven;
    this.textSix = textSix;
    this.amountInput = amountInput;
    this.headerLayout = headerLayout;
    this.llCardNumberErrorHintLayout = llCardNumberErrorHintLayout;
    this.textFour = textFour;
    this.noteInput = noteInput;
    this.footerLayout = footerLayout;
    this.llSeriesNumberErrorHintLayout = llSeriesNumberErrorHintLayout;
    this.textTen = textTen;
    this.recyclerTwo = recyclerTwo;
    this.recyclerOne = recyclerOne;
    this.spaceSix = spaceSix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScratchCardPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent: no container layout params, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScratchCardPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches; addView below does, so attachToParent true needs a non-null
    // parent. Passing parent still yields layout params built for it.
    View root = inflater.inflate(R.layout.fragment_scratch_card_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScratchCardPayBinding bind(@NonNull View rootView) {
    // Updated before each lookup. If recyclerThree and discountComponent are found but textSeven
    // is not, the exception names textSeven.
    int id;
    // Breaking out of this labeled block jumps to the throw; falling through to the return means
    // all fifteen were found.
    missingId: {
      id = R.id.recyclerThree;
      RecyclerView recyclerThree = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerThree == null) {
        break missingId;
      }

      id = R.id.discountComponent;
      // Throws ClassCastException if the view with this id is not a DepositDiscountComponent.
      DepositDiscountComponent discountComponent = (DepositDiscountComponent) ViewBindings.findChildViewById(rootView, id);
      if (discountComponent == null) {
        break missingId;
      }

      id = R.id.textSeven;
      TextView textSeven = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      id = R.id.textSix;
      TextView textSix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.amountInput;
      EditText amountInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      FrameLayout headerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.llCardNumberErrorHintLayout;
      LinearLayout llCardNumberErrorHintLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCardNumberErrorHintLayout == null) {
        break missingId;
      }

      id = R.id.textFour;
      TextView textFour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.noteInput;
      EditText noteInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      FrameLayout footerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.llSeriesNumberErrorHintLayout;
      LinearLayout llSeriesNumberErrorHintLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSeriesNumberErrorHintLayout == null) {
        break missingId;
      }

      id = R.id.textTen;
      TextView textTen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTen == null) {
        break missingId;
      }

      id = R.id.recyclerTwo;
      RecyclerView recyclerTwo = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerTwo == null) {
        break missingId;
      }

      id = R.id.recyclerOne;
      RecyclerView recyclerOne = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerOne == null) {
        break missingId;
      }

      id = R.id.spaceSix;
      // Throws ClassCastException if the layout uses a Space of another package.
      Space spaceSix = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceSix == null) {
        break missingId;
      }

      // Casting rootView fails unless the layout root is a ConstraintLayout.
      return new FragmentScratchCardPayBinding((ConstraintLayout) rootView, recyclerThree, discountComponent, textSeven, textSix, amountInput, headerLayout, llCardNumberErrorHintLayout, textFour, noteInput, footerLayout, llSeriesNumberErrorHintLayout, textTen, recyclerTwo, recyclerOne, spaceSix);
    }
    // Resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
