package lanbezo.zywx.wbpalmstar.uex11818.custom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stx.xhb.androidx.XBanner;
import lanbezo.zywx.wbpalmstar.uex11818.R;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.PeopleCounterView;

/**
 * Binds the fragment_home_banner layout: a ConstraintLayout holding marqueeContainer,
 * xBannerCardView, xBanner, peopleCounterView, recommendContainer.
 */
public final class FragmentHomeBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final FragmentContainerView marqueeContainer;

  @NonNull
  public final CardView xBannerCardView;

  @NonNull
  public final XBanner xBanner;

  @NonNull
  public final PeopleCounterView peopleCounterView;

  @NonNull
  public final FragmentContainerView recommendContainer;

  private FragmentHomeBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView marqueeContainer,
      @NonNull CardView xBannerCardView,
      @NonNull XBanner xBanner,
      @NonNull PeopleCounterView peopleCounterView,
      @NonNull FragmentContainerView recommendContainer) {
    this.rootView = rootView;
    this.marqueeContainer = marqueeContainer;
    this.xBannerCardView = xBannerCardView;
    this.xBanner = xBanner;
    this.peopleCounterView = peopleCounterView;
    this.recommendContainer = recommendContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes of the root tag are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflate never attaches here: with true, inflate would return the parent instead of the
    // layout's root, and bind needs the root. The root still gets layout params from parent.
    View root = inflater.inflate(R.layout.fragment_home_banner, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBannerBinding bind(@NonNull View rootView) {
    // Holds the ID looked up last, so the error names the first view that is missing.
    int id;
    // Views are looked up in layout order; the first one not found skips the rest and ends in the
    // throw below.
    missingId: {
      id = R.id.marqueeContainer;
      FragmentContainerView marqueeContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (marqueeContainer == null) {
        break missingId;
      }

      id = R.id.xBannerCardView;
      CardView xBannerCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (xBannerCardView == null) {
        break missingId;
      }

      id = R.id.xBanner;
      XBanner xBanner = (XBanner) ViewBindings.findChildViewById(rootView, id);
      if (xBanner == null) {
        break missingId;
      }

      id = R.id.peopleCounterView;
      PeopleCounterView peopleCounterView = (PeopleCounterView) ViewBindings.findChildViewById(rootView, id);
      if (peopleCounterView == null) {
        break missingId;
      }

      id = R.id.recommendContainer;
      FragmentContainerView recommendContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (recommendContainer == null) {
        break missingId;
      }

      // rootView must be the layout's own root; any other view fails this cast with
      // ClassCastException.
      return new FragmentHomeBannerBinding((ConstraintLayout) rootView, marqueeContainer, xBannerCardView, xBanner, peopleCounterView, recommendContainer);
    }
    // The full resource name, in the form "package:id/xBanner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
