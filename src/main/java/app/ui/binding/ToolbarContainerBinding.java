/*
 * Binds a LinearLayout that stacks an included toolbar and a content frame. bind finds the
 * toolbar's root by the toolbar id and binds it with ToolbarBinding3.bind, then looks up the
 * frame, reporting the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class ToolbarContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included toolbar, so its icon, title and containers are reached through this
   * field.
   */
  @NonNull
  public final ToolbarBinding3 toolbarBinding;

  @NonNull
  public final FrameLayout contentFrame;

  private ToolbarContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding3 toolbarBinding, @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.toolbarBinding = toolbarBinding;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.toolbarContainer, parent, false);
    // When attaching, the parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.toolbar;
      View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding != null) {
        // The nested bind searches only under the toolbar view and casts that view to Toolbar. If
        // one of its children is missing, the exception names that inner id and the frame is never
        // looked up.
        ToolbarBinding3 binding_toolbarBinding = ToolbarBinding3.bind(toolbarBinding);
        // Reuses the container id, read here as a FrameLayout, while ConstraintGuidelineBinding
        // reads the same id as a FragmentContainerView.
        id = ViewIds.container;
        FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
        if (contentFrame != null) {
          // The outer root is cast only after both lookups succeed.
          return new ToolbarContainerBinding((LinearLayout) rootView, binding_toolbarBinding, contentFrame);
        }
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
