/*
 * Binds a LinearLayout-rooted header item. bind first wraps an included layout in an
 * ImageListBinding, then finds two images, a body container and two text views, and passes all of
 * them to the private constructor, whose fields callers read. inflate inflates detached,
 * optionally attaches to parent, and delegates to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.res2.LayoutIds;
import app.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout layoutBody;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvTop;

  /**
   * Nested binding for the included layout; its views are reached through this object rather than
   * through fields here.
   */
  @NonNull
  public final ImageListBinding includeHeader;

  private ItemHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageListBinding includeHeader,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull LinearLayout layoutBody,
      @NonNull TextView tvTop, @NonNull TextView tvBottom) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.layoutBody = layoutBody;
    this.tvBottom = tvBottom;
    this.tvTop = tvTop;
    this.includeHeader = includeHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater,  null,false);
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.itemHeader2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    
    int id;
    missingId: {
      // The include is checked and bound before any other lookup, so a fault inside the included
      // layout surfaces before a missing ivLeft or tvTop would.
      id = ViewIds.includeHeader;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method directly, and the remaining lookups
      // below are then not run.
      ImageListBinding binding_includeHeader = ImageListBinding.bind(includeHeader);

      id = ViewIds.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = ViewIds.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = ViewIds.layoutBody;
      LinearLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutBody == null) {
        break missingId;
      }

      id = ViewIds.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = ViewIds.tvBottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      // The constructor takes tvTop before tvBottom, the reverse of the field declarations;
      // arguments must follow the parameter list.
      return new ItemHeaderBinding((LinearLayout) rootView, binding_includeHeader, ivLeft, ivRight,
          layoutBody, tvTop, tvBottom);
    }
    // id holds the ID that failed, including includeHeader when the include itself is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
