/*
 * Binds the fragment_top_info tree of ten required views, among them a nested ConstraintLayout,
 * clLotteryTime, and a RecyclerView, listView. inflate builds the tree and passes its root to
 * bind. bind resolves ids in order and returns a complete binding or throws on the first missing
 * id, so fields never hold null. The binding only stores the RecyclerView; it sets no adapter or
 * layout manager on it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binds the fragment_top_info layout: a ConstraintLayout holding timeText, clLotteryTime,
 * badgeText, tvNowTurn, titleText, iconLeft, subtitleText, nameText, btLotteryOpen, listView.
 */
public final class FragmentTopInfoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView timeText;

  /**
   * A ConstraintLayout found among the root's descendants, distinct from rootView even though both
   * share the type.
   */
  @NonNull
  public final ConstraintLayout clLotteryTime;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView tvNowTurn;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final Button btLotteryOpen;

  @NonNull
  public final RecyclerView listView;

  /**
   * Private, so bind is the only caller; it stores references unchecked because bind has already
   * rejected every null.
   */
  private FragmentTopInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView timeText,
      @NonNull ConstraintLayout clLotteryTime,
      @NonNull TextView badgeText,
      @NonNull TextView tvNowTurn,
      @NonNull TextView titleText,
      @NonNull ImageView iconLeft,
      @NonNull TextView subtitleText,
      @NonNull TextView nameText,
      @NonNull Button btLotteryOpen,
      @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.timeText = timeText;
    this.clLotteryTime = clLotteryTime;
    this.badgeText = badgeText;
    this.tvNowTurn = tvNowTurn;
    this.titleText = titleText;
    this.iconLeft = iconLeft;
    this.subtitleText = subtitleText;
    this.nameText = nameText;
    this.btLotteryOpen = btLotteryOpen;
    this.listView = listView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is always passed to the inflater, so parent only shapes the layout params. Attaching
    // with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_top_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attachment, so a missing view throws while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTopInfoBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that after a break it still holds the id of the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.timeText;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.clLotteryTime;
      ConstraintLayout clLotteryTime = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLotteryTime == null) {
        break missingId;
      }

      id = R.id.badgeText;
      TextView badgeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.tvNowTurn;
      TextView tvNowTurn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNowTurn == null) {
        break missingId;
      }

      // R.id.titleText is also looked up by FragmentSolmeViaPageBinding; each bind searches only
      // under the rootView it receives.
      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iconLeft;
      ImageView iconLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.btLotteryOpen;
      Button btLotteryOpen = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btLotteryOpen == null) {
        break missingId;
      }

      id = R.id.listView;
      // The cast requires a RecyclerView or subclass under this id; any other class throws
      // ClassCastException before the binding is built.
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast requires the layout's top-level
      // view to be a ConstraintLayout.
      return new FragmentTopInfoBinding((ConstraintLayout) rootView, timeText, clLotteryTime, badgeText, tvNowTurn, titleText, iconLeft, subtitleText, nameText, btLotteryOpen, listView);
    }
    // Example: with timeText present but clLotteryTime absent, the second check breaks out with id
    // equal to R.id.clLotteryTime, so that name appears in the message and badgeText onward are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
