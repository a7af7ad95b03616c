/*
 * Binds the home marquee layout: a LinearLayout root holding an image and an auto-scrolling list.
 * Both inflate overloads end in bind, which finds the two children by id and throws a
 * NullPointerException naming the first id not found. The root also serves as listContainer, so
 * that field and getRoot return one object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.res2.ViewIds;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.recyclerview.AutoScrollRecyclerView;

public final class ViewHomeMarqueeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final AutoScrollRecyclerView recyclerView;

  private ViewHomeMarqueeBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView imageView,
      @NonNull LinearLayout listContainer, @NonNull AutoScrollRecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewHomeMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches the root only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.viewHomeMarquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeMarqueeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.marqueeIcon;
      // findChildViewById searches below rootView only and returns null if rootView is not a
      // ViewGroup, so such a root fails on this lookup.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root itself, not a looked-up child; a root that is not a LinearLayout throws
      // ClassCastException here, once the image lookup has succeeded.
      LinearLayout listContainer = (LinearLayout) rootView;

      id = ViewIds.marqueeList;
      AutoScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ViewHomeMarqueeBinding((LinearLayout) rootView, imageView, listContainer,
          recyclerView);
    }
    // id still holds the lookup that failed, so the message names either the icon or the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
