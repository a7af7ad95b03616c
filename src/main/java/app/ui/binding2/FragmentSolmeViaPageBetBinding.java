/*
 * Wraps a view tree in an object whose final fields hold its eleven required child views, so
 * callers reach them without repeated lookups. Both inflate overloads end in bind, which resolves
 * every view id in a fixed order and either returns a fully populated binding or throws. As a
 * result, no instance ever exists with a missing view. The binding keeps no other state and does
 * no work after construction, and getRoot returns the same view that was passed to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binds the fragment_solme_via_page_bet layout: a ConstraintLayout holding btnBet1x, btnBet3x,
 * btnBet5x, btnBet10x, btnBetButton, btnConfirm, btnChase, amountInput, totalText, winnableText,
 * betCountText.
 */
public final class FragmentSolmeViaPageBetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; it is
   * the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final Button btnBet1x;

  @NonNull
  public final Button btnBet3x;

  @NonNull
  public final Button btnBet5x;

  @NonNull
  public final Button btnBet10x;

  @NonNull
  public final Button btnBetButton;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnChase;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView winnableText;

  @NonNull
  public final TextView betCountText;

  /**
   * Private, so bind is the only way to create an instance; it stores the references as given and
   * checks nothing, relying on bind having already rejected every null.
   */
  private FragmentSolmeViaPageBetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBet1x,
      @NonNull Button btnBet3x,
      @NonNull Button btnBet5x,
      @NonNull Button btnBet10x,
      @NonNull Button btnBetButton,
      @NonNull Button btnConfirm,
      @NonNull Button btnChase,
      @NonNull EditText amountInput,
      @NonNull TextView totalText,
      @NonNull TextView winnableText,
      @NonNull TextView betCountText) {
    this.rootView = rootView;
    this.btnBet1x = btnBet1x;
    this.btnBet3x = btnBet3x;
    this.btnBet5x = btnBet5x;
    this.btnBet10x = btnBet10x;
    this.btnBetButton = btnBetButton;
    this.btnConfirm = btnConfirm;
    this.btnChase = btnChase;
    this.amountInput = amountInput;
    this.totalText = totalText;
    this.winnableText = winnableText;
    this.betCountText = betCountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSolmeViaPageBetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSolmeViaPageBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while always giving the inflater false lets it build layout params suited to
    // the parent, while attachment is left to the step below. A true flag with a null parent fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_solme_via_page_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so if bind then throws for a missing view, the root stays
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSolmeViaPageBetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id that was
    // being looked up; the exception below turns that id into a readable name.
    int id;
    missingId: {
      id = R.id.btnBet1x;
      // findChildViewById searches the descendants of rootView; the cast throws ClassCastException
      // if the view under this id is not a Button.
      Button btnBet1x = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBet1x == null) {
        break missingId;
      }

      id = R.id.btnBet3x;
      Button btnBet3x = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBet3x == null) {
        break missingId;
      }

      id = R.id.btnBet5x;
      Button btnBet5x = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBet5x == null) {
        break missingId;
      }

      id = R.id.btnBet10x;
      Button btnBet10x = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBet10x == null) {
        break missingId;
      }

      id = R.id.btnBetButton;
      Button btnBetButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBetButton == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnChase;
      Button btnChase = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnChase == null) {
        break missingId;
      }

      id = R.id.amountInput;
      EditText amountInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.winnableText;
      TextView winnableText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (winnableText == null) {
        break missingId;
      }

      id = R.id.betCountText;
      TextView betCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (betCountText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root cast requires the layout's
      // top-level view to be a ConstraintLayout.
      return new FragmentSolmeViaPageBetBinding((ConstraintLayout) rootView, btnBet1x, btnBet3x, btnBet5x, btnBet10x, btnBetButton, btnConfirm, btnChase, amountInput, totalText, winnableText, betCountText);
    }
    // Example: if btnBet1x and btnBet3x exist but btnBet5x does not, the third check breaks out
    // with id still equal to R.id.btnBet5x, so the message names that view. Views later in the
    // order are never looked up, so only the first missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
