/*
 * Binds the activity_chat_group_info layout, whose only required child is an included view wrapped
 * by its own ToolbarBinding3. bind finds that child and throws if it is absent. Otherwise it
 * stores the nested binding beside the ConstraintLayout root.
 */
package lanbezo.zywx.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.ToolbarBinding3;

import lanbezo.zywx.wbpalmstar.uex11818.R;

/**
 * Binds the activity_chat_group_info layout: a ConstraintLayout holding toolbarBinding.
 */
public final class ActivityChatGroupInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * A nested binding for the included view, not a View itself; reach that view's parts through the
   * nested binding's members.
   */
  @NonNull
  public final ToolbarBinding3 toolbarBinding;

  private ActivityChatGroupInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding3 toolbarBinding) {
    this.rootView = rootView;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGroupInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Returns the layout root rather than parent, because the inflater is told not to attach.
    // Attaching, when requested, happens on the next line.
    View root = inflater.inflate(R.layout.activity_chat_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatGroupInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbarBinding;
      // Looked up as a plain View with no cast, because it is handed to ToolbarBinding3.bind
      // rather than stored directly.
      View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }

      // This method checks only that the included root exists before passing it to
      // ToolbarBinding3.bind.
      return new ActivityChatGroupInfoBinding((ConstraintLayout) rootView, ToolbarBinding3.bind(toolbarBinding));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
