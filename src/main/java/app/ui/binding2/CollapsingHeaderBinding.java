/*
 * Binds the collapsing_header layout: inflate builds the tree and bind casts its root to
 * CollapsingToolbarLayout, then looks up five children in a fixed order and stores them with the
 * root in final fields. The first lookup that returns null leaves the labeled block, and bind
 * throws a NullPointerException carrying that id's resource name. Ids after it are never looked
 * up. toolbarLayout and the private root hold the same object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.stx.xhb.androidx.XBanner;

import app.res2.R;

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.PeopleCounterView;

public final class CollapsingHeaderBinding implements ViewBinding {
  @NonNull
  private final CollapsingToolbarLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final FragmentContainerView bottomFragmentContainer;

  @NonNull
  public final FragmentContainerView topFragmentContainer;

  @NonNull
  public final PeopleCounterView peopleCounterView;

  @NonNull
  public final XBanner bannerView;

  @NonNull
  public final CardView bannerCard;

  private CollapsingHeaderBinding(@NonNull CollapsingToolbarLayout rootView,
      @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull FragmentContainerView bottomFragmentContainer,
      @NonNull FragmentContainerView topFragmentContainer,
      @NonNull PeopleCounterView peopleCounterView,
      @NonNull XBanner bannerView, @NonNull CardView bannerCard) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.bottomFragmentContainer = bottomFragmentContainer;
    this.topFragmentContainer = topFragmentContainer;
    this.peopleCounterView = peopleCounterView;
    this.bannerView = bannerView;
    this.bannerCard = bannerCard;
  }

  @Override
  @NonNull
  public CollapsingToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes get no parent to build layout parameters from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView below, so the root is
    // inflated the same way in both cases; attachToParent true needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.collapsing_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsingHeaderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) rootView;

    int id;
    // Lookup order decides which id is reported. With both fragment containers absent, only
    // bottom_fragment_container is named, because the break leaves at the first null.
    missingId: {
      id = R.id.bottom_fragment_container;
      FragmentContainerView bottomFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomFragmentContainer == null) {
        break missingId;
      }

      id = R.id.top_fragment_container;
      FragmentContainerView topFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (topFragmentContainer == null) {
        break missingId;
      }

      id = R.id.peopleCounterView;
      PeopleCounterView peopleCounterView = ViewBindings.findChildViewById(rootView, id);
      if (peopleCounterView == null) {
        break missingId;
      }

      id = R.id.bannerView;
      XBanner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bannerCard;
      CardView bannerCard = ViewBindings.findChildViewById(rootView, id);
      if (bannerCard == null) {
        break missingId;
      }

      // The root goes in twice, once as the private root and once as toolbarLayout.
      return new CollapsingHeaderBinding(toolbarLayout, toolbarLayout,
          bottomFragmentContainer, topFragmentContainer, peopleCounterView, bannerView, bannerCard);
    }
    // Reached only through a break, so id holds the id of the failed lookup. getResourceName
    // returns the package:type/entry form, so a missing bannerCard gives a message ending in
    // ":id/bannerCard".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
