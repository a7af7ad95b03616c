/*
 * Wraps a SmartRefreshLayout root that holds one RecyclerView. The inflate overloads create the
 * root and pass it to bind, which finds the list by ID and wraps both views, or throws naming the
 * list's ID if it is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res2.ColorIds;
import app.res2.ViewIds;

public final class RefreshListBinding2 implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  private RefreshListBinding2(@NonNull SmartRefreshLayout root,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned root is the refresh layout itself; attaching
    // happens only afterwards and requires a non-null parent.
    View root = inflater.inflate(ColorIds.refreshList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding2 bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only ID that can appear in the exception is ViewIds.refreshList.
    missingId: {
      id = ViewIds.refreshList;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root type is checked only after the list is found, so a wrong root type fails with
      // ClassCastException instead of the missing-ID message.
      return new RefreshListBinding2((SmartRefreshLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
