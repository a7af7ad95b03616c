/*
 * Gives typed access to the views of the fragment_fast_recharge layout, so callers need no lookups
 * of their own. Either inflate overload builds the view tree and passes it to bind. A caller can
 * also pass an already inflated tree straight to bind. bind finds each required child by id and
 * builds the binding only when all nine are present; otherwise it throws, naming the missing id.
 */
package lanbezo.zywx.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.R;

/**
 * Binds the fragment_fast_recharge layout: a ConstraintLayout holding statusText,
 * etRechargeAmount, headerIcon, tvFastRecharge, listView, contentLayout, llRebateFeeLayout,
 * footerTitle, headerSubtitle.
 */
public final class FragmentFastRechargeBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView statusText;

  @NonNull
  public final EditText etRechargeAmount;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final TextView tvFastRecharge;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final LinearLayout llRebateFeeLayout;

  @NonNull
  public final TextView footerTitle;

  @NonNull
  public final TextView headerSubtitle;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup succeeded;
   * so no view field is ever null.
   */
  private FragmentFastRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView statusText,
      @NonNull EditText etRechargeAmount,
      @NonNull ImageView headerIcon,
      @NonNull TextView tvFastRecharge,
      @NonNull RecyclerView listView,
      @NonNull FrameLayout contentLayout,
      @NonNull LinearLayout llRebateFeeLayout,
      @NonNull TextView footerTitle,
      @NonNull TextView headerSubtitle) {
    this.rootView = rootView;
    this.statusText = statusText;
    this.etRechargeAmount = etRechargeAmount;
    this.headerIcon = headerIcon;
    this.tvFastRecharge = tvFastRecharge;
    this.listView = listView;
    this.contentLayout = contentLayout;
    this.llRebateFeeLayout = llRebateFeeLayout;
    this.footerTitle = footerTitle;
    this.headerSubtitle = headerSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is not attached.
   */
  @NonNull
  public static FragmentFastRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by addView below. Passing
    // parent still lets it build the root's layout params. With attachToParent true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.fragment_fast_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFastRechargeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on failure it holds the first id not found, in this order. With
    // statusText and etRechargeAmount present but headerIcon absent, the message names headerIcon.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; running to its end
    // means every view was found.
    missingId: {
      id = R.id.statusText;
      // findChildViewById searches below rootView. The cast throws ClassCastException if the view
      // with this id has another type.
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.etRechargeAmount;
      EditText etRechargeAmount = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etRechargeAmount == null) {
        break missingId;
      }

      id = R.id.headerIcon;
      ImageView headerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.tvFastRecharge;
      TextView tvFastRecharge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFastRecharge == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.llRebateFeeLayout;
      LinearLayout llRebateFeeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRebateFeeLayout == null) {
        break missingId;
      }

      id = R.id.footerTitle;
      TextView footerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerTitle == null) {
        break missingId;
      }

      id = R.id.headerSubtitle;
      TextView headerSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the layout's root is not a ConstraintLayout.
      return new FragmentFastRechargeBinding((ConstraintLayout) rootView, statusText, etRechargeAmount, headerIcon, tvFastRecharge, listView, contentLayout, llRebateFeeLayout, footerTitle, headerSubtitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
