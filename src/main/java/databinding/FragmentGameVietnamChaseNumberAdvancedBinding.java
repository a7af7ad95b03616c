/*
 * Binds the fragment_game_vietnam_chase_number_advanced layout: eight numbered labels, three text
 * inputs, three image views, a footer text, a scroll view, a list, a card, a PlusMinusLayout and
 * an included panel with its own binding. bind looks up the twenty children in a fixed order that
 * does not follow the label numbers, wrapping the included panel through
 * FragmentGameVietnamChaseNumberAdvancedIncludedPanelBinding.bind. The first child that cannot be
 * found stops the process with a NullPointerException naming its ID, so a returned binding has
 * every field set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet._chase_number.PlusMinusLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asp.vnhq3.vnsxv1.R;

/**
 * Binds the fragment_game_vietnam_chase_number_advanced layout: a ConstraintLayout holding label4,
 * label6, label2, includedPanel, nameInput, phoneInput, plusMinusLayout, codeInput, scrollView,
 * label8, recyclerView, ivMinimumProfitability, label7, ivMinimumProfitAmount, label5,
 * ivAmountNotExceed, label1, footerText, label3, cardView.
 */
public final class FragmentGameVietnamChaseNumberAdvancedBinding implements ViewBinding {
  /**
   * The inflated or supplied root. It must be a ConstraintLayout for bind to succeed, and getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label2;

  /**
   * A nested binding for the included panel. Its own child lookups happen inside its bind during
   * this class's bind.
   */
  @NonNull
  public final FragmentGameVietnamChaseNumberAdvancedIncludedPanelBinding includedPanel;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  /**
   * A PlusMinusLayout from the chase-number bet package. The cast in bind requires exactly that
   * class, or a subclass, under this ID.
   */
  @NonNull
  public final PlusMinusLayout plusMinusLayout;

  @NonNull
  public final EditText codeInput;

  /**
   * The NestedScrollView is stored only as a reference. Scroll position and child content are
   * managed outside this binding.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView label8;

  /**
   * As with the other lists in these bindings, no adapter or layout manager is attached here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView ivMinimumProfitability;

  @NonNull
  public final TextView label7;

  @NonNull
  public final ImageView ivMinimumProfitAmount;

  @NonNull
  public final TextView label5;

  @NonNull
  public final ImageView ivAmountNotExceed;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView label3;

  @NonNull
  public final CardView cardView;

  /**
   * Parameter order matches the lookup order in bind (label4, label6, label2, and so on), not the
   * numbering in the label names. Reordering fields here requires the call in bind to change with
   * it.
   */
  private FragmentGameVietnamChaseNumberAdvancedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView label4,
      @NonNull TextView label6,
      @NonNull TextView label2,
      @NonNull FragmentGameVietnamChaseNumberAdvancedIncludedPanelBinding includedPanel,
      @NonNull EditText nameInput,
      @NonNull EditText phoneInput,
      @NonNull PlusMinusLayout plusMinusLayout,
      @NonNull EditText codeInput,
      @NonNull NestedScrollView scrollView,
      @NonNull TextView label8,
      @NonNull RecyclerView recyclerView,
      @NonNull ImageView ivMinimumProfitability,
      @NonNull TextView label7,
      @NonNull ImageView ivMinimumProfitAmount,
      @NonNull TextView label5,
      @NonNull ImageView ivAmountNotExceed,
      @NonNull TextView label1,
      @NonNull TextView footerText,
      @NonNull TextView label3,
      @NonNull CardView cardView) {
    this.rootView = rootView;
    this.label4 = label4;
    this.label6 = label6;
    this.label2 = label2;
    this.includedPanel = includedPanel;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.plusMinusLayout = plusMinusLayout;
    this.codeInput = codeInput;
    this.scrollView = scrollView;
    this.label8 = label8;
    this.recyclerView = recyclerView;
    this.ivMinimumProfitability = ivMinimumProfitability;
    this.label7 = label7;
    this.ivMinimumProfitAmount = ivMinimumProfitAmount;
    this.label5 = label5;
    this.ivAmountNotExceed = ivAmountNotExceed;
    this.label1 = label1;
    this.footerText = footerText;
    this.label3 = label3;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameVietnamChaseNumberAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameVietnamChaseNumberAdvancedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so root is the layout's own top view. Attaching follows only
    // when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_game_vietnam_chase_number_advanced, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameVietnamChaseNumberAdvancedBinding bind(@NonNull View rootView) {
    int id;
    // Labeled exit for every failed lookup. Because label4, label6 and label2 are checked first, a
    // layout missing both label2 and label1 reports label2.
    missingId: {
      id = R.id.label4;
      TextView label4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.label6;
      TextView label6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.includedPanel;
      // Found as an untyped View and checked only for presence. The nested binding applies its own
      // casts.
      View includedPanelView = ViewBindings.findChildViewById(rootView, id);
      if (includedPanelView == null) {
        break missingId;
      }
      // Any missing view inside the included panel makes the nested bind throw. That exception
      // propagates from here, naming the inner ID, not includedPanel.
      FragmentGameVietnamChaseNumberAdvancedIncludedPanelBinding includedPanel = FragmentGameVietnamChaseNumberAdvancedIncludedPanelBinding.bind(includedPanelView);

      id = R.id.nameInput;
      EditText nameInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      EditText phoneInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.plusMinusLayout;
      // A ClassCastException is thrown here instead of the missing-view error if the view with
      // this ID is another class.
      PlusMinusLayout plusMinusLayout = (PlusMinusLayout) ViewBindings.findChildViewById(rootView, id);
      if (plusMinusLayout == null) {
        break missingId;
      }

      id = R.id.codeInput;
      EditText codeInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.label8;
      TextView label8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label8 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ivMinimumProfitability;
      ImageView ivMinimumProfitability = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMinimumProfitability == null) {
        break missingId;
      }

      id = R.id.label7;
      TextView label7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label7 == null) {
        break missingId;
      }

      id = R.id.ivMinimumProfitAmount;
      ImageView ivMinimumProfitAmount = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMinimumProfitAmount == null) {
        break missingId;
      }

      id = R.id.label5;
      TextView label5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.ivAmountNotExceed;
      ImageView ivAmountNotExceed = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAmountNotExceed == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Reached only after all twenty lookups and the nested bind succeed. The arguments follow
      // the constructor's parameter order, and the root cast requires a ConstraintLayout.
      return new FragmentGameVietnamChaseNumberAdvancedBinding((ConstraintLayout) rootView, label4, label6, label2, includedPanel, nameInput, phoneInput, plusMinusLayout, codeInput, scrollView, label8, recyclerView, ivMinimumProfitability, label7, ivMinimumProfitAmount, label5, ivAmountNotExceed, label1, footerText, label3, cardView);
    }
    // Turns the ID held in id into its resource name, for example one ending in ":id/footerText"
    // when only footerText is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
