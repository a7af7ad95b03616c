/*
 * Binds a list screen whose root is a FrameLayout. It holds two buttons, a coordinator, a linear
 * layout, a refresh container, a recycler list and nine text views. inflate builds the layout and
 * passes the root to bind, which looks up each child in a fixed order. In the middle of those
 * lookups, bind reuses the root itself as the frameLayout field instead of searching for it.
 * Success yields a binding with final fields only. A failed lookup throws an exception naming the
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding3 implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root here instead of
   * looking up a child.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  private RefreshListBinding3(@NonNull FrameLayout rootView, @NonNull Button cancelButton,
      @NonNull Button confirmButton, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout,
      @NonNull RecyclerView listView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView textView, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.coordinatorLayout = coordinatorLayout;
    this.linearLayout = linearLayout;
    this.frameLayout = frameLayout;
    this.listView = listView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.textView = textView;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is detached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching. The root is added to parent only when attachToParent is true,
    // and parent must then be non-null.
    View root = inflater.inflate(app.res.ResourceIds.refreshList3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding3 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = app.res.ViewIds.cancelButton;
      // Lookups search beneath the root's direct children and return null if the root is not a
      // ViewGroup. A view of another class under this id throws ClassCastException at this
      // assignment.
      Button cancelButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = app.res.ViewIds.confirmButton;
      Button confirmButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = app.res.ViewIds.coordinatorLayout;
      // The coordinator is only checked for presence here. Its position in the order means it is
      // reported before the linear layout if both are absent.
      CoordinatorLayout coordinatorLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = app.res.ViewIds.linearLayout;
      LinearLayout linearLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // This cast runs after four successful lookups but before the rest. A root that is not a
      // FrameLayout therefore throws ClassCastException here, ahead of any later missing-view
      // error. The cast itself needs no id, so id keeps its previous value.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = app.res.ViewIds.listView;
      RecyclerView listView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = app.res.ViewIds.smartRefreshLayout;
      // SmartRefreshLayout comes from the smart refresh library. The found view must be that class
      // or a subclass for the assignment to succeed.
      SmartRefreshLayout smartRefreshLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = app.res.ViewIds.textView;
      // The text views are looked up in the order of their field names. A gap in any of them stops
      // the search at that point.
      TextView textView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = app.res.ViewIds.textView3;
      TextView textView3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = app.res.ViewIds.textView4;
      TextView textView4 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = app.res.ViewIds.textView5;
      TextView textView5 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = app.res.ViewIds.textView6;
      TextView textView6 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = app.res.ViewIds.textView7;
      TextView textView7 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = app.res.ViewIds.textView8;
      TextView textView8 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = app.res.ViewIds.textView9;
      TextView textView9 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = app.res.ViewIds.textView10;
      TextView textView10 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as frameLayout, so both fields refer
      // to one view.
      return new RefreshListBinding3((FrameLayout) rootView, cancelButton, confirmButton,
          coordinatorLayout, linearLayout, frameLayout, listView, smartRefreshLayout, textView,
          textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10);
    }
    // id holds the last lookup that was attempted. For example, if textView6 is absent, the
    // sequence breaks at that lookup and the message names its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
