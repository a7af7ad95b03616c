/*
 * Binds a Toolbar root to typed references for an icon, a title, a subtitle and two linear
 * containers. Several public fields are aliases: backButton and leftButton point at the icon,
 * saveButton and rightButton at the subtitle, and both toolbar and toolBar at the root.
 * ToolbarContainerBinding also binds this class on a nested view, where the root passed to bind is
 * the included toolbar.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class ToolbarBinding3 implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView icon;
  /**
   * Alias of icon, set in the constructor. It has no NonNull annotation but holds the same
   * non-null view.
   */
  public final ImageView backButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final Toolbar toolbar;
  /**
   * Alias of toolbar, which is the root itself.
   */
  public final Toolbar toolBar;

  @NonNull
  public final TextView subtitle;
  /**
   * saveButton and rightButton both hold the subtitle TextView, and leftButton holds the icon.
   * Text or listeners set through one name affect the view seen through the others.
   */
  public final TextView saveButton;
  public final ImageView leftButton;
  public final TextView rightButton;

  private ToolbarBinding3(@NonNull Toolbar rootView, @NonNull ImageView icon,
      @NonNull TextView title, @NonNull LinearLayout leftContainer,
      @NonNull LinearLayout rightContainer, @NonNull Toolbar toolbar, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.backButton = icon;
    this.title = title;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.toolbar = toolbar;
    this.toolBar = toolbar;
    this.subtitle = subtitle;
    this.saveButton = subtitle;
    this.leftButton = icon;
    this.rightButton = subtitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Loads the toolbarLayout2 resource detached. A true attach flag then needs a non-null parent
    // for addView.
    View root = inflater.inflate(ResourceIds.toolbarLayout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding3 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon != null) {
        id = ViewIds.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
          id = ViewIds.leftContainer;
          LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
          if (leftContainer != null) {
            id = ViewIds.rightContainer;
            LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
            if (rightContainer != null) {
              // The Toolbar cast runs after both containers are found, so a root of another type
              // throws ClassCastException only once the first four lookups succeed.
              Toolbar toolbar = (Toolbar) rootView;
              id = ViewIds.subtitle;
              TextView subtitle = ViewBindings.findChildViewById(rootView, id);
              if (subtitle != null) {
                // Casts the root a second time, for rootView; it is the same object as toolbar, so
                // this cast cannot fail.
                return new ToolbarBinding3((Toolbar) rootView, icon, title, leftContainer, rightContainer, toolbar, subtitle);
              }
            }
          }
        }
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
