/*
 * Binds a result item layout whose ConstraintLayout root holds a TextView, a RandomNumberTextView
 * and a plain View. inflate creates and optionally attaches the tree, then calls bind. bind
 * resolves each child by id in a fixed order and casts it to the field's type, throwing on the
 * first id not found. A view of the wrong type at an id ends in ClassCastException instead of the
 * missing-view message.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asp.vnhq3.vnsxv1.R;
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.textview.RandomNumberTextView;

/**
 * Binds the item_vietnam_bet_result layout: a ConstraintLayout holding tvBetTypeTitle,
 * tvBetResult, viewShadow.
 */
public final class ItemVietnamBetResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView tvBetTypeTitle;

  /**
   * Declared as RandomNumberTextView, so the view at this id must be that class or a subclass of
   * it; a plain TextView would make bind throw ClassCastException.
   */
  @NonNull
  public final RandomNumberTextView tvBetResult;

  /**
   * Typed as View, so any view with this id satisfies the lookup.
   */
  @NonNull
  public final View viewShadow;

  private ItemVietnamBetResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBetTypeTitle,
      @NonNull RandomNumberTextView tvBetResult,
      @NonNull View viewShadow) {
    this.rootView = rootView;
    this.tvBetTypeTitle = tvBetTypeTitle;
    this.tvBetResult = tvBetResult;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVietnamBetResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVietnamBetResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches; a true attachToParent adds the root afterwards and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_vietnam_bet_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVietnamBetResultBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the first absent view in the order
    // tvBetTypeTitle, tvBetResult, viewShadow. For example, if only viewShadow is missing, the
    // message names viewShadow.
    missingId: {
      id = R.id.tvBetTypeTitle;
      TextView tvBetTypeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBetTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvBetResult;
      RandomNumberTextView tvBetResult = (RandomNumberTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBetResult == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      View viewShadow = (View) ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      return new ItemVietnamBetResultBinding((ConstraintLayout) rootView, tvBetTypeTitle, tvBetResult, viewShadow);
    }
    // The id found missing is turned into its package:id/name form for the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
