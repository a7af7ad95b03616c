/*
 * Binds a ConstraintLayout-rooted layout holding two guidelines, two frames, an inner container,
 * five icons and two text views to typed fields. inflate creates the tree from
 * ResourceIds.guidelineImage and passes its root to bind. bind requires all twelve child ids,
 * checks them in its own order, and throws for the first one missing; only then does it call the
 * private constructor. The fields are final and set once, so each binding describes exactly one
 * view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class GuidelineImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Filled from the view whose id is ViewIds.titleLabel rather than a titleText id, so renaming
   * that id in the layout means changing this lookup too.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  /**
   * The icon fields are numbered as declared, but the constructor receives them as icon1, icon5,
   * icon4, icon3, icon2. Each is assigned by name, so that order matters only to the call in bind.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final FrameLayout frameStart;

  @NonNull
  public final FrameLayout frameEnd;

  @NonNull
  public final ConstraintLayout container;

  private GuidelineImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull TextView titleText, @NonNull TextView descriptionText, @NonNull ImageView icon1,
      @NonNull ImageView icon5, @NonNull ImageView icon4, @NonNull ImageView icon3,
      @NonNull ImageView icon2, @NonNull FrameLayout frameStart, @NonNull FrameLayout frameEnd,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.icon1 = icon1;
    this.icon5 = icon5;
    this.icon4 = icon4;
    this.icon3 = icon3;
    this.icon2 = icon2;
    this.frameStart = frameStart;
    this.frameEnd = frameEnd;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidelineImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and the layout params written on it take
    // effect only once a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidelineImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; attaching happens by hand,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.guidelineImage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidelineImageBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the throw below; a full pass returns from inside
    // it.
    missingId: {
      // container is checked first, so when it is missing the error names it even if later views
      // are missing too.
      id = ViewIds.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.frameStart;
      FrameLayout frameStart = ViewBindings.findChildViewById(rootView, id);
      if (frameStart == null) {
        break missingId;
      }

      id = ViewIds.frameEnd;
      FrameLayout frameEnd = ViewBindings.findChildViewById(rootView, id);
      if (frameEnd == null) {
        break missingId;
      }

      id = ViewIds.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = ViewIds.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = ViewIds.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = ViewIds.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = ViewIds.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = ViewIds.icon4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = ViewIds.icon5;
      ImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = ViewIds.titleLabel;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order, which differs from the lookup
      // order above. The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new GuidelineImageBinding((ConstraintLayout) rootView, guidelineEnd, guidelineStart,
          titleText, descriptionText, icon1, icon5, icon4, icon3, icon2, frameStart, frameEnd,
          container);
    }
    // id still holds the failed lookup's id here; for example it is ViewIds.icon3 when icon1 and
    // icon2 were found but icon3 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
