/*
 * Binds a pull-to-refresh list layout, whose root is a SmartRefreshLayout, to typed fields.
 * inflate builds the tree and calls bind. bind looks up five descendants by id, uses the root
 * itself for the refresh layout field, and throws on the first absent id. The private constructor
 * then stores the references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.custom_view.DsHeader;

public final class RefreshListBinding6 implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * This is the same object as rootView, so getRoot() and this field are two names for one view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final DsHeader header;

  @NonNull
  public final TextView textLabel;

  private RefreshListBinding6(@NonNull SmartRefreshLayout rootView, @NonNull ImageView iconImage,
      @NonNull LinearLayout linearContainer, @NonNull RecyclerView recyclerList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull DsHeader header,
      @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.linearContainer = linearContainer;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.header = header;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding6 inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from its layout_ attributes, and the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding6 inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only helps build layout params for the root. Attaching is done below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(ResourceIds.refreshList6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding6 bind(@NonNull View rootView) {
    // A missing child view leaves the block and its id is reported below.
    int id;
    missingId: {
      id = ViewIds.refreshListIcon;
      // The lookup's generic result is cast at this assignment. A view of another class under this
      // id throws ClassCastException.
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.refreshListContainer;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = ViewIds.refreshListRecycler;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      // Taken by cast rather than by id, because findChildViewById searches only descendants and
      // would never return the root. A root of another class throws ClassCastException here,
      // before the header and label lookups run.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = ViewIds.refreshListHeader;
      // The project's own header class must be declared under this id, or the cast at this
      // assignment fails.
      DsHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ViewIds.refreshListLabel;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      // Passes the root twice, once as the root and once as refreshLayout, so both fields hold the
      // same view.
      return new RefreshListBinding6((SmartRefreshLayout) rootView, iconImage, linearContainer,
          recyclerList, refreshLayout, header, textLabel);
    }
    // Reached only through a break, so id is the first lookup that failed. getResourceName gives
    // its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
