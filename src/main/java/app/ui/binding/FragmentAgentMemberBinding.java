/*
 * Binds a layout of eighteen views, two of which are included sub-layouts that get their own
 * binding objects. inflate creates the layout and passes its root to bind. bind walks the ids in a
 * fixed order, and for each include it first finds the include root and then hands it to that
 * layout's own bind. A failure at any step ends the walk: a missing direct child produces this
 * class's missing-view exception, while a gap inside an include surfaces from the nested bind. The
 * finished instance holds every reference in final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.LimitPopupHeightSpinner;

public final class FragmentAgentMemberBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  /**
   * A nested binding built from the include's root view, not the view itself. Its own fields reach
   * the views inside that include.
   */
  @NonNull
  public final RefreshScreenBinding footerInclude;

  @NonNull
  public final ImageView avatarImage;

  /**
   * Built the same way as footerInclude, by passing the found include root to
   * RefreshListBinding.bind.
   */
  @NonNull
  public final RefreshListBinding headerInclude;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout panelLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View topDivider;

  @NonNull
  public final LimitPopupHeightSpinner heightSpinner;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  private FragmentAgentMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImage, @NonNull RefreshScreenBinding footerInclude,
      @NonNull ImageView avatarImage, @NonNull RefreshListBinding headerInclude,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout panelLayout, @NonNull ImageView closeImage,
      @NonNull ImageView iconImage, @NonNull View bottomDivider, @NonNull View topDivider,
      @NonNull LimitPopupHeightSpinner heightSpinner, @NonNull TextView countText,
      @NonNull TextView priceText, @NonNull TextView subtitleText, @NonNull TextView tipText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.footerInclude = footerInclude;
    this.avatarImage = avatarImage;
    this.headerInclude = headerInclude;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.panelLayout = panelLayout;
    this.closeImage = closeImage;
    this.iconImage = iconImage;
    this.bottomDivider = bottomDivider;
    this.topDivider = topDivider;
    this.heightSpinner = heightSpinner;
    this.countText = countText;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.tipText = tipText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentMemberBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The branch below adds the root only when asked, which requires
    // parent to be non-null in that case.
    View root = inflater.inflate(app.res.ResourceIds.fragmentAgentMember, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = app.res.ViewIds.arrowImage;
      // Each lookup searches beneath the root's children, not the root itself. A view found with
      // the wrong class fails at this assignment with ClassCastException instead of the null
      // check.
      ImageView arrowImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = app.res.ViewIds.footerInclude;
      // The include is first found as a plain View. Its typed binding is created on the next step,
      // once it is known to exist.
      View footerInclude = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerInclude == null) {
        break missingId;
      }
      // RefreshScreenBinding.bind checks the included layout's own children. A gap there throws
      // from inside that call before any later id here is looked up, so the message then names a
      // view of the include.
      RefreshScreenBinding binding_footerInclude = RefreshScreenBinding.bind(footerInclude);

      id = app.res.ViewIds.avatarImage;
      ImageView avatarImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = app.res.ViewIds.headerInclude;
      View headerInclude = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerInclude == null) {
        break missingId;
      }
      // The same nested step as for the footer. Because it runs after the avatar lookup, a missing
      // avatar is reported before any gap inside this include.
      RefreshListBinding binding_headerInclude = RefreshListBinding.bind(headerInclude);

      id = app.res.ViewIds.bottomLayout;
      ConstraintLayout bottomLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = app.res.ViewIds.contentLayout;
      ConstraintLayout contentLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = app.res.ViewIds.panelLayout;
      ConstraintLayout panelLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = app.res.ViewIds.closeImage;
      ImageView closeImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = app.res.ViewIds.iconImage;
      ImageView iconImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = app.res.ViewIds.bottomDivider;
      View bottomDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = app.res.ViewIds.topDivider;
      View topDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = app.res.ViewIds.heightSpinner;
      // A spinner subclass found like any other child. Its class must match the view declared
      // under this id, or the assignment throws.
      LimitPopupHeightSpinner heightSpinner = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (heightSpinner == null) {
        break missingId;
      }

      id = app.res.ViewIds.countText;
      TextView countText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = app.res.ViewIds.priceText;
      TextView priceText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = app.res.ViewIds.subtitleText;
      TextView subtitleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = app.res.ViewIds.tipText;
      TextView tipText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = app.res.ViewIds.titleText;
      TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The two nested bindings are passed instead of the include views, so callers reach included
      // children only through them.
      return new FragmentAgentMemberBinding((ConstraintLayout) rootView, arrowImage,
          binding_footerInclude, avatarImage, binding_headerInclude, bottomLayout, contentLayout,
          panelLayout, closeImage, iconImage, bottomDivider, topDivider, heightSpinner, countText,
          priceText, subtitleText, tipText, titleText);
    }
    // Reached only after a direct lookup here returned null. Failures inside the includes never
    // arrive at this line because the nested bind throws first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
