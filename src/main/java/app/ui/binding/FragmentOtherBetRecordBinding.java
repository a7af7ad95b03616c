/*
 * Exposes the views of the fragment_other_bet_record layout: a spinner, a bottom container, a
 * SmartRefreshLayout with a RecyclerView, a text label with two side views and two more text
 * views. The inflate overloads build the tree and pass its root to bind, which finds each required
 * child in a fixed order. A binding is returned only when all nine are found; the first missing
 * one is named in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the fragment_other_bet_record layout: a ConstraintLayout holding spinner, bottomLayout,
 * refreshLayout, recyclerView, settlementTimeDescLeft, settlementTimeDescRight,
 * settlementTimeDesc, textOne, textTwo.
 */
public final class FragmentOtherBetRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final Spinner spinner;

  @NonNull
  public final FrameLayout bottomLayout;

  /**
   * SmartRefreshLayout comes from the scwang refresh library, so the layout must declare that
   * class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as plain View so any view class under this id is accepted; the same applies to
   * settlementTimeDescRight.
   */
  @NonNull
  public final View settlementTimeDescLeft;

  @NonNull
  public final View settlementTimeDescRight;

  @NonNull
  public final TextView settlementTimeDesc;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private FragmentOtherBetRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner spinner,
      @NonNull FrameLayout bottomLayout,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull View settlementTimeDescLeft,
      @NonNull View settlementTimeDescRight,
      @NonNull TextView settlementTimeDesc,
      @NonNull TextView textOne,
      @NonNull TextView textTwo) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.bottomLayout = bottomLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.settlementTimeDescLeft = settlementTimeDescLeft;
    this.settlementTimeDescRight = settlementTimeDescRight;
    this.settlementTimeDesc = settlementTimeDesc;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherBetRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherBetRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, the given parent only provides layout parameters; addView attaches
    // the root afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_other_bet_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherBetRecordBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failed lookup survives the break.
    int id;
    missingId: {
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null for a root that is not a ViewGroup, making this first id the one
      // reported.
      id = R.id.spinner;
      Spinner spinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      FrameLayout bottomLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Found by searching the whole tree, so it resolves whether it sits directly under the root
      // or inside refreshLayout.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.settlementTimeDescLeft;
      // The View cast always succeeds, so this step breaks out only when the id is absent.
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

      id = R.id.textOne;
      TextView textOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      // If both textOne and textTwo are missing, only textOne is named because the chain stops at
      // the first failed lookup.
      id = R.id.textTwo;
      TextView textTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found; arguments follow constructor
      // order, and the three TextViews and two Views could be swapped without a compile error.
      return new FragmentOtherBetRecordBinding((ConstraintLayout) rootView, spinner, bottomLayout, refreshLayout, recyclerView, settlementTimeDescLeft, settlementTimeDescRight, settlementTimeDesc, textOne, textTwo);
    }
    // Reached only through a break; getResourceName gives the package:type/entry name of the first
    // missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
