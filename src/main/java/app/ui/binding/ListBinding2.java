/*
 * Binds the list layout: a LinearLayout root with a nested toolbar layout, an image and a
 * RecyclerView. inflate builds the tree from ResourceIds.listPage and hands it to bind. bind
 * checks the three ids in order and wraps the toolbar include in its own ListItemBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListBinding2 implements ViewBinding {
  private final LinearLayout root;

  /**
   * A nested binding rather than a view, so callers reach the views of the included layout through
   * its fields.
   */
  public final ListItemBinding includedToolbar;

  public final ImageView emptyImage;

  public final RecyclerView recyclerView;

  private ListBinding2(
      LinearLayout root,
      ListItemBinding includedToolbar,
      ImageView emptyImage,
      RecyclerView recyclerView) {
    this.root = root;
    this.includedToolbar = includedToolbar;
    this.emptyImage = emptyImage;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(app.res.ResourceIds.listPage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBinding2 bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the error below with its id.
    int id;
    missingId: {
      id = app.res.ViewIds.includedToolbar;
      // Kept as a plain View, because ListItemBinding.bind receives the included root and handles
      // its type.
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // Runs before emptyImage and recyclerView are looked up, so anything thrown by the nested
      // bind leaves this method before those ids are checked.
      ListItemBinding binding_includedToolbar = ListItemBinding.bind(includedToolbar);

      id = app.res.ViewIds.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = app.res.ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; it happens after all three lookups have succeeded.
      return new ListBinding2((LinearLayout) rootView, binding_includedToolbar, emptyImage,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
