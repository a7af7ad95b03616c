/*
 * Binds the fragment_bet_record layout's nine required child views, among them a
 * SmartRefreshLayout and a RecyclerView, to final fields. The inflate overloads produce the root,
 * optionally attach it, then delegate to bind. bind finds each id in field order and throws naming
 * the first absent one; otherwise it casts the root to ConstraintLayout and calls the private
 * constructor. getRoot hands back that root with no further lookup.
 */
package lanbezo.zywx.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import lanbezo.zywx.wbpalmstar.uex11818.R;

/**
 * Binds the fragment_bet_record layout: a ConstraintLayout holding refreshLayout, recyclerView,
 * settlementTimeDescLeft, settlementTimeDescRight, settlementTimeDesc, subtitleText, footerText,
 * actionText, blockLabel.
 */
public final class FragmentBetRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * Typed as the library's SmartRefreshLayout; bind's cast requires that class or a subclass under
   * R.id.refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * settlementTimeDescLeft and the next field are typed plain View, so any view class satisfies
   * them; only their presence is checked.
   */
  @NonNull
  public final View settlementTimeDescLeft;

  @NonNull
  public final View settlementTimeDescRight;

  @NonNull
  public final TextView settlementTimeDesc;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView blockLabel;

  /**
   * Private; bind is the sole caller and passes views in field order.
   */
  private FragmentBetRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull View settlementTimeDescLeft,
      @NonNull View settlementTimeDescRight,
      @NonNull TextView settlementTimeDesc,
      @NonNull TextView subtitleText,
      @NonNull TextView footerText,
      @NonNull TextView actionText,
      @NonNull TextView blockLabel) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.settlementTimeDescLeft = settlementTimeDescLeft;
    this.settlementTimeDescRight = settlementTimeDescRight;
    this.settlementTimeDesc = settlementTimeDesc;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.actionText = actionText;
    this.blockLabel = blockLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent, no layout params from one, no
   * attachment.
   */
  @NonNull
  public static FragmentBetRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBetRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not forwarded; passing false keeps inflation and attachment as separate
    // steps, with addView below doing the attaching.
    View root = inflater.inflate(R.layout.fragment_bet_record, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBetRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // refreshLayout is checked first, so if it is missing no other lookup runs, and the message
      // names it even if later views are missing too.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.settlementTimeDescLeft;
      // Casting to View cannot throw, so this step fails only when the id is absent.
      View settlementTimeDescLeft = (View) ViewBindings.findChildViewById(rootView, id);
      if (settlementTimeDescLeft == null) {
        break missingId;
      }

      id = R.id.settlementTimeDescRight;
      View settlementTimeDescRight = (View) ViewBindings.findChildViewById(rootView, id);
      if (settlementTimeDescRight == null) {
        break missingId;
      }

      id = R.id.settlementTimeDesc;
      TextView settlementTimeDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settlementTimeDesc == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.blockLabel;
      TextView blockLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (blockLabel == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast here throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new FragmentBetRecordBinding((ConstraintLayout) rootView, refreshLayout, recyclerView, settlementTimeDescLeft, settlementTimeDescRight, settlementTimeDesc, subtitleText, footerText, actionText, blockLabel);
    }
    // Example: with blockLabel the only absent view, id equals R.id.blockLabel, so the message is
    // the fixed prefix followed by its package:id/blockLabel name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
