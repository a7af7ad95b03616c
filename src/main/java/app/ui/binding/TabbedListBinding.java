/*
 * Binds a ConstraintLayout screen with a header image, a Group, two RecyclerViews, left and right
 * panels, a TabLayout, a title and a divider. bind checks nine ids in a fixed order and throws,
 * naming the first one absent. Several fields take a different name from the id they are read
 * from. Both inflate overloads build the root and then delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

public final class TabbedListBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView image;
  /**
   * A ConstraintLayout Group, found by id like any other child; a missing group fails bind the
   * same way.
   */
  public final Group group;
  public final RecyclerView firstList;
  public final RecyclerView secondList;
  public final RelativeLayout leftPanel;
  public final RelativeLayout rightPanel;
  public final TabLayout tabs;
  public final TextView title;
  /**
   * Held only as a View, so any widget class at the bottomDivider id passes.
   */
  public final View divider;
  private TabbedListBinding(ConstraintLayout rootView, ImageView image, Group group,
      RecyclerView firstList, RecyclerView secondList, RelativeLayout leftPanel,
      RelativeLayout rightPanel, TabLayout tabs, TextView title, View divider) {
    this.rootView = rootView;
    this.image = image;
    this.group = group;
    this.firstList = firstList;
    this.secondList = secondList;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.tabs = tabs;
    this.title = title;
    this.divider = divider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabbedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabbedListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true and a null parent, addView
    // throws.
    View root = inflater.inflate(app.res.ResourceIds.tabbedList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabbedListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The image field is read from the headerImage id, not from an id named image.
      id = app.res.ViewIds.headerImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = app.res.ViewIds.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      // firstList comes from the id named first. Renaming the field alone does not change which
      // view is found.
      id = app.res.ViewIds.first;
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = app.res.ViewIds.secondList;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = app.res.ViewIds.leftPanel;
      RelativeLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = app.res.ViewIds.rightPanel;
      RelativeLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = app.res.ViewIds.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = app.res.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The divider field is read from the bottomDivider id.
      id = app.res.ViewIds.bottomDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root cast happens after all nine lookups, so a root of another type throws
      // ClassCastException only here.
      return new TabbedListBinding((ConstraintLayout) rootView, image, group, firstList, secondList,
          leftPanel, rightPanel, tabs, title, divider);
    }
    // If tabs and title are both missing, tabs is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
