/*
 * Binds the header layout used inside activity_mine_full_promotion, exposing its title, back
 * button and date spinner. The layout root doubles as the toolBar field, so bind looks up only
 * three ids and never searches for the root. Instances come from bind, whether called by the
 * inflate overloads or by the enclosing promotion binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asp.vnhq3.vnsxv1.R;

/**
 * Binds the activity_mine_full_promotion_menu_header layout: a ConstraintLayout holding tvTitle,
 * btnBack, spinnerDate.
 */
public final class ActivityMineFullPromotionMenuHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * Same object as rootView: the constructor assigns both from one argument, so this field exposes
   * the root under a public name.
   */
  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Spinner spinnerDate;

  private ActivityMineFullPromotionMenuHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle,
      @NonNull Button btnBack,
      @NonNull Spinner spinnerDate) {
    this.rootView = rootView;
    // Aliasing the root is why bind has no toolBar lookup. findChildViewById skips the root
    // itself, so a search for the root's id would not find it.
    this.toolBar = rootView;
    this.tvTitle = tvTitle;
    this.btnBack = btnBack;
    this.spinnerDate = spinnerDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineFullPromotionMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineFullPromotionMenuHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned root as the layout's own root, which bind then casts and
    // aliases. Attachment, when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_full_promotion_menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineFullPromotionMenuHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.btnBack;
      Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.spinnerDate;
      // The Spinner cast requires the view under spinnerDate to be a Spinner or a subclass.
      Spinner spinnerDate = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerDate == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast. Both rootView and the toolBar alias
      // depend on that type.
      return new ActivityMineFullPromotionMenuHeaderBinding((ConstraintLayout) rootView, tvTitle, btnBack, spinnerDate);
    }
    // Reached only through a break; id holds whichever of the three lookups returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
