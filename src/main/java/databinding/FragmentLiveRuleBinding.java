/*
 * Gives typed access to a rule page's root and its six required children: a Button, an ImageView,
 * two FrameLayouts, a TextView and a plain View. inflate builds the tree from the layout resource
 * and passes it to bind. bind resolves each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The binding keeps no state beyond these
 * final view references.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asp.vnhq3.vnsxv1.R;

/**
 * Binds the fragment_live_rule layout: a ConstraintLayout holding actionButton, iconImage,
 * infoLayout, tvTitle, dividerView, flWvLayout.
 */
public final class FragmentLiveRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FrameLayout infoLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so any view class placed under this id is accepted.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final FrameLayout flWvLayout;

  private FragmentLiveRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton,
      @NonNull ImageView iconImage,
      @NonNull FrameLayout infoLayout,
      @NonNull TextView tvTitle,
      @NonNull View dividerView,
      @NonNull FrameLayout flWvLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.infoLayout = infoLayout;
    this.tvTitle = tvTitle;
    this.dividerView = dividerView;
    this.flWvLayout = flWvLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_rule, parent, false);
    // Attaching is done here after inflating with attach false; attachToParent true needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveRuleBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it holding the missing id, which the code after
    // the block reports.
    int id;
    missingId: {
      id = R.id.actionButton;
      Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      FrameLayout infoLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.dividerView;
      // The cast to View always succeeds, so unlike the other children this one can fail only by
      // being absent.
      View dividerView = (View) ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.flWvLayout;
      FrameLayout flWvLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flWvLayout == null) {
        break missingId;
      }

      // The arguments are positional, and infoLayout and flWvLayout are both FrameLayouts, so
      // swapping them would still compile.
      return new FragmentLiveRuleBinding((ConstraintLayout) rootView, actionButton, iconImage, infoLayout, tvTitle, dividerView, flWvLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
