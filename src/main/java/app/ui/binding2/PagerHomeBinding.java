/*
 * Binds a home screen layout with a LinearLayout root to nine typed views: a ConstraintLayout
 * section, a FragmentContainerView, three ImageViews, a RecyclerView, two TextViews and a
 * ViewPager2. inflate creates the tree and passes its root to bind. bind looks up each child in a
 * fixed order and constructs the binding only when every lookup returns a view. A missing view
 * stops the lookups and raises a NullPointerException naming it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

public final class PagerHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout layoutMain;

  /**
   * Holds the container view itself; which fragment it shows is decided by code outside this
   * binding.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Private so that a binding can exist only after all nine views were found.
   */
  private PagerHomeBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout layoutMain,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView imageOne,
      @NonNull ImageView imageTwo, @NonNull ImageView imageThree, @NonNull RecyclerView list,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.fragmentContainer = fragmentContainer;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.list = list;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no container layout params, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root rather than parent, which is the view bind
    // must search; parent only provides layout params.
    View root = inflater.inflate(res.LayoutIds.pagerHome, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order below fixes what is reported when several views are missing: if homeImageTwo and
    // homePager are both absent, the message names homeImageTwo.
    missingId: {
      id = app.res2.ViewIds.homeMainLayout;
      ConstraintLayout layoutMain = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = app.res2.ViewIds.homeFragmentContainer;
      FragmentContainerView fragmentContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = app.res2.ViewIds.homeImageOne;
      ImageView imageOne = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = app.res2.ViewIds.homeImageTwo;
      ImageView imageTwo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = app.res2.ViewIds.homeImageThree;
      ImageView imageThree = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = app.res2.ViewIds.homeList;
      RecyclerView list = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = app.res2.ViewIds.homeTitle;
      TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = app.res2.ViewIds.homeSubtitle;
      TextView subtitleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = app.res2.ViewIds.homePager;
      // Declared type drives the cast: a view under homePager that is not a ViewPager2 throws
      // ClassCastException here instead of breaking out.
      ViewPager2 pager = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new PagerHomeBinding((LinearLayout) rootView, layoutMain, fragmentContainer, imageOne,
          imageTwo, imageThree, list, titleText, subtitleText, pager);
    }
    // Reached only by a break; the id last stored is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
