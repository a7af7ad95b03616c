/*
 * Wraps an inflated panel layout whose root is a ConstraintLayout and exposes its header, body,
 * title, footer, fragment container, icon and divider as typed fields. inflate creates the view
 * tree and delegates to bind, and bind can also wrap a view that was inflated elsewhere. bind
 * performs seven child lookups in a fixed order and stops at the first one that returns null,
 * reporting that view's resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@link LayoutIds#contentPanel}.
 */
public final class ContentPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView iconImage;

  /**
   * Held as a plain View, so the divider may be any view type in the layout.
   */
  @NonNull
  public final View divider;

  private ContentPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull LinearLayout bodyLayout,
      @NonNull TextView titleView, @NonNull ConstraintLayout footerLayout,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView iconImage,
      @NonNull View divider) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.titleView = titleView;
    this.footerLayout = footerLayout;
    this.fragmentContainer = fragmentContainer;
    this.iconImage = iconImage;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPanelBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation passes false for attach so that attaching happens at most once, by the explicit
    // addView below; passing parent still lets the inflater size the root for it.
    View root = inflater.inflate(LayoutIds.contentPanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPanelBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id already
    // set to the ID that failed, e.g. a missing title leaves id at ViewIds.panelTitle.
    missingId: {
      id = ViewIds.panelHeader;
      ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      id = ViewIds.panelBody;
      LinearLayout bodyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }
      id = ViewIds.panelTitle;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      id = ViewIds.panelFooter;
      ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      id = ViewIds.panelFragmentContainer;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }
      id = ViewIds.panelIcon;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = ViewIds.divider;
      // No cast here, unlike the lookups above, so any view carrying this ID is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout only after all seven lookups succeed, so a missing
      // child is reported first; a root of another type then fails with ClassCastException.
      return new ContentPanelBinding((ConstraintLayout) rootView, headerLayout, bodyLayout,
          titleView, footerLayout, fragmentContainer, iconImage, divider);
    }
    // Reached only by a break, after which id holds the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
