/*
 * Gives typed access to the four views of a banner layout so callers skip repeated lookups. Both
 * inflate overloads build the layout and pass its root to bind. bind looks up each child by id in
 * a fixed order. It either returns a binding holding all of them or throws an exception naming the
 * first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.stx.xhb.androidx.XBanner;

public final class BannerBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final XBanner banner;

  private BannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bannerImage,
      @NonNull Guideline endGuideline, @NonNull Guideline startGuideline,
      @NonNull XBanner banner) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.banner = banner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout parameters from a parent
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never told to attach. Attaching happens by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(app.res.ResourceIds.banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = app.res.ViewIds.bannerImage;
      ImageView bannerImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = app.res.ViewIds.endGuideline;
      Guideline endGuideline = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = app.res.ViewIds.startGuideline;
      Guideline startGuideline = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = app.res.ViewIds.banner;
      XBanner banner = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed. A root that is not a ConstraintLayout
      // then fails with ClassCastException, not the missing-view error.
      return new BannerBinding((ConstraintLayout) rootView, bannerImage, endGuideline,
          startGuideline, banner);
    }
    // Reached only through a break, so id still holds the lookup that came back null.
    // getResourceName turns that id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
