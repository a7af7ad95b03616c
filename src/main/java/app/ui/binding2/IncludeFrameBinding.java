/*
 * Binds a ConstraintLayout-rooted layout holding a FrameLayout and an included layout. bind finds
 * both by ID, wraps the included view in its own ToolbarHeaderBinding, and stores the results in
 * final fields for callers to read. inflate inflates detached, optionally attaches to parent, and
 * delegates to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ToolbarHeaderBinding;
import app.res2.LayoutIds;
import app.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Nested binding rather than a raw view, so the included layout's children are reached as
   * includeContent's fields.
   */
  @NonNull
  public final ToolbarHeaderBinding includeContent;

  private IncludeFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull ToolbarHeaderBinding includeContent) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.includeContent = includeContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater,  null,false);
  }

  @NonNull
  public static IncludeFrameBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.includeFrame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFrameBinding bind(@NonNull View rootView) {
    
    int id;
    missingId: {
      id = ViewIds.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = ViewIds.includeContent;
      // Looked up as a plain View because only the included layout's root is needed here; its own
      // views are handled by ToolbarHeaderBinding.
      View includeContent = ViewBindings.findChildViewById(rootView, id);
      if (includeContent == null) {
        break missingId;
      }
      // Runs after both null checks, so the nested bind receives a non-null root. Any exception it
      // throws leaves this method without being caught.
      ToolbarHeaderBinding binding_includeContent = ToolbarHeaderBinding.bind(includeContent);

      return new IncludeFrameBinding((ConstraintLayout) rootView, frameContainer,
          binding_includeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
