/*
 * Gives typed access to the four children of the dialog_thai_bet_result layout: an image, a date
 * text, a details list and a close text. Both inflate methods end in bind. bind finds each child
 * in turn, stops with a NullPointerException naming the first ID it cannot find, and otherwise
 * builds the binding around the ConstraintLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asp.vnhq3.vnsxv1.R;

/**
 * Binds the dialog_thai_bet_result layout: a ConstraintLayout holding ivLotteryLive, tvDate,
 * rvBetDetails, tvClose.
 */
public final class DialogThaiBetResultBinding implements ViewBinding {
  /**
   * The root given to bind. It is returned by getRoot and is the view a caller shows.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ImageView ivLotteryLive;

  @NonNull
  public final TextView tvDate;

  /**
   * Only the RecyclerView reference is held here. Adapter and layout manager setup is left to the
   * code that owns the dialog.
   */
  @NonNull
  public final RecyclerView rvBetDetails;

  @NonNull
  public final TextView tvClose;

  private DialogThaiBetResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLotteryLive,
      @NonNull TextView tvDate,
      @NonNull RecyclerView rvBetDetails,
      @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.ivLotteryLive = ivLotteryLive;
    this.tvDate = tvDate;
    this.rvBetDetails = rvBetDetails;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThaiBetResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent LayoutParams are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThaiBetResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never lets the inflater attach the root, so root is the layout root itself. Attaching
    // happens below only when requested, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_thai_bet_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThaiBetResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID before searching, so a break always leaves id naming the child
    // that was not found.
    missingId: {
      id = R.id.ivLotteryLive;
      ImageView ivLotteryLive = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLotteryLive == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.rvBetDetails;
      RecyclerView rvBetDetails = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBetDetails == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // Narrows rootView to ConstraintLayout, which throws ClassCastException if this layout's
      // root has another type.
      return new DialogThaiBetResultBinding((ConstraintLayout) rootView, ivLotteryLive, tvDate, rvBetDetails, tvClose);
    }
    // Turns the numeric ID into its resource name, for example ending in ":id/tvDate" when tvDate
    // is absent, and throws with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
