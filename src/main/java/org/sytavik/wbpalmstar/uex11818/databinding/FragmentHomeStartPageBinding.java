/*
 * Builds a typed handle over the home start-page layout, whose eighteen required children are
 * seven TextViews, four LinearLayouts, four ImageViews, a FrameLayout, a RecyclerView and a
 * NestedScrollView. The inflate overloads create the tree and defer to bind. bind resolves every
 * child in a fixed order and throws a NullPointerException naming the first id it cannot find.
 * Callers get either a fully populated instance or an exception, never a binding with gaps.
 */
package org.sytavik.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binds the fragment_home_start_page layout: a ConstraintLayout holding tvPlatformName,
 * headerLayout, tvOther, llService, llUpdate, llGift, llJoinGroup, ivService, ivUpdate, ivGift,
 * ivJoinGroup, tvService, tvUpdate, tvGift, tvJoinGroup, tvPlatformNameWithDescribe, mutableList,
 * scrollView.
 */
public final class FragmentHomeStartPageBinding implements ViewBinding {
  /**
   * Same object bind received; getRoot hands it back as is.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView tvPlatformName;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llJoinGroup;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivJoinGroup;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvJoinGroup;

  @NonNull
  public final TextView tvPlatformNameWithDescribe;

  @NonNull
  public final RecyclerView mutableList;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private, so the only way to obtain an instance is through bind after all eighteen lookups
   * succeed.
   */
  private FragmentHomeStartPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPlatformName,
      @NonNull FrameLayout headerLayout,
      @NonNull TextView tvOther,
      @NonNull LinearLayout llService,
      @NonNull LinearLayout llUpdate,
      @NonNull LinearLayout llGift,
      @NonNull LinearLayout llJoinGroup,
      @NonNull ImageView ivService,
      @NonNull ImageView ivUpdate,
      @NonNull ImageView ivGift,
      @NonNull ImageView ivJoinGroup,
      @NonNull TextView tvService,
      @NonNull TextView tvUpdate,
      @NonNull TextView tvGift,
      @NonNull TextView tvJoinGroup,
      @NonNull TextView tvPlatformNameWithDescribe,
      @NonNull RecyclerView mutableList,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.tvPlatformName = tvPlatformName;
    this.headerLayout = headerLayout;
    this.tvOther = tvOther;
    this.llService = llService;
    this.llUpdate = llUpdate;
    this.llGift = llGift;
    this.llJoinGroup = llJoinGroup;
    this.ivService = ivService;
    this.ivUpdate = ivUpdate;
    this.ivGift = ivGift;
    this.ivJoinGroup = ivJoinGroup;
    this.tvService = tvService;
    this.tvUpdate = tvUpdate;
    this.tvGift = tvGift;
    this.tvJoinGroup = tvJoinGroup;
    this.tvPlatformNameWithDescribe = tvPlatformNameWithDescribe;
    this.mutableList = mutableList;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeStartPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the root is returned without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeStartPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root itself. Attaching inside
    // inflate would make it return the parent instead, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_home_start_page, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeStartPageBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on any break it still names the failed view.
    // Example: if headerLayout and llGift are both absent, tvPlatformName is found, the
    // headerLayout lookup fails and is reported, and llGift is never searched.
    missingId: {
      id = R.id.tvPlatformName;
      // findChildViewById searches the children of rootView and their descendants but not rootView
      // itself. If two views share an id, the one under the earliest child is returned.
      TextView tvPlatformName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformName == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      FrameLayout headerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.tvOther;
      TextView tvOther = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.llService;
      LinearLayout llService = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.llUpdate;
      LinearLayout llUpdate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.llGift;
      LinearLayout llGift = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.llJoinGroup;
      LinearLayout llJoinGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llJoinGroup == null) {
        break missingId;
      }

      id = R.id.ivService;
      ImageView ivService = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.ivUpdate;
      ImageView ivUpdate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUpdate == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivJoinGroup;
      ImageView ivJoinGroup = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivJoinGroup == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tvGift;
      TextView tvGift = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvJoinGroup;
      TextView tvJoinGroup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJoinGroup == null) {
        break missingId;
      }

      id = R.id.tvPlatformNameWithDescribe;
      TextView tvPlatformNameWithDescribe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformNameWithDescribe == null) {
        break missingId;
      }

      id = R.id.mutableList;
      RecyclerView mutableList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mutableList == null) {
        break missingId;
      }

      // scrollView is checked last, so a layout missing only this view fails after all seventeen
      // earlier lookups have run.
      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException unless the layout root is a
      // ConstraintLayout, even when every child was found.
      return new FragmentHomeStartPageBinding((ConstraintLayout) rootView, tvPlatformName, headerLayout, tvOther, llService, llUpdate, llGift, llJoinGroup, ivService, ivUpdate, ivGift, ivJoinGroup, tvService, tvUpdate, tvGift, tvJoinGroup, tvPlatformNameWithDescribe, mutableList, scrollView);
    }
    // getResourceName yields the "package:type/entry" form, so the message ends with
    // id/headerLayout in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
