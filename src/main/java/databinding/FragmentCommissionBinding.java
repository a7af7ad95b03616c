/*
 * Gives typed access to the fragment_commission layout: a search field with its icon, a label, a
 * toolbar, a SmartRefreshLayout and a RecyclerView. The inflate methods create the view tree and
 * pass it to bind. bind looks up the six required children in a fixed order, throwing a
 * NullPointerException that names the first missing one, and otherwise wraps them with the
 * ConstraintLayout root. The binding only holds references; input handling, refresh listeners and
 * list adapters are not set up here.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asp.vnhq3.vnsxv1.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the fragment_commission layout: a ConstraintLayout holding searchInput, itemList,
 * refreshLayout, toolbarLayout, search, memberPopularizeBlockLabel.
 */
public final class FragmentCommissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * Holds only the EditText reference. Reading its text or watching for changes is left to the
   * fragment.
   */
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView itemList;

  /**
   * The pull-to-refresh container from the SmartRefreshLayout library. No refresh or load-more
   * listener is set here.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The AndroidX appcompat Toolbar, not the platform android.widget.Toolbar. The cast in bind
   * fails if the layout uses the platform class for this ID.
   */
  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TextView memberPopularizeBlockLabel;

  private FragmentCommissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText searchInput,
      @NonNull RecyclerView itemList,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull Toolbar toolbarLayout,
      @NonNull ImageView search,
      @NonNull TextView memberPopularizeBlockLabel) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.itemList = itemList;
    this.refreshLayout = refreshLayout;
    this.toolbarLayout = toolbarLayout;
    this.search = search;
    this.memberPopularizeBlockLabel = memberPopularizeBlockLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, leaving the caller to add the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout root. The explicit
    // addView below handles attaching when requested.
    View root = inflater.inflate(R.layout.fragment_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommissionBinding bind(@NonNull View rootView) {
    // Stays equal to the last ID tried. After a break it is the first of searchInput, itemList,
    // refreshLayout, toolbarLayout, search and memberPopularizeBlockLabel that was not found.
    int id;
    missingId: {
      id = R.id.searchInput;
      EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.itemList;
      RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Throws ClassCastException rather than the missing-view error if the view with this ID is
      // not a SmartRefreshLayout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      Toolbar toolbarLayout = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.memberPopularizeBlockLabel;
      TextView memberPopularizeBlockLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memberPopularizeBlockLabel == null) {
        break missingId;
      }

      // Every argument is non-null at this point. The root cast succeeds only when the layout's
      // top element is a ConstraintLayout.
      return new FragmentCommissionBinding((ConstraintLayout) rootView, searchInput, itemList, refreshLayout, toolbarLayout, search, memberPopularizeBlockLabel);
    }
    // For example, if itemList is absent, id still equals R.id.itemList here, and the message ends
    // with ":id/itemList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
