/*
 * Binds a container layout holding a content frame and an included header panel. bind finds the
 * frame, then finds the include's root by id and hands it to IncludedHeaderBinding.bind, so the
 * nested binding is built from that subtree and stored as a field. A missing frame or include root
 * throws a NullPointerException naming the id, and the root must be a LinearLayout for the final
 * cast.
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

public final class FrameContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Holds a nested binding, not a view; its inner views are resolved by IncludedHeaderBinding.bind
   * rather than here.
   */
  @NonNull
  public final IncludedHeaderBinding includedPanel;

  private FrameContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull IncludedHeaderBinding includedPanel) {
    this.rootLayout = rootView;
    this.contentFrame = contentFrame;
    this.includedPanel = includedPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FrameContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(app.res.ResourceIds.frameContainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameContainerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = app.res.ViewIds.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = app.res.ViewIds.includedPanel;
      // Found as a plain View because only the include's root is needed at this level; typed
      // lookup of its contents is left to the nested bind on the next line.
      View includedPanel = ViewBindings.findChildViewById(rootView, id);
      if (includedPanel == null) {
        break missingId;
      }
      IncludedHeaderBinding binding_includedPanel = IncludedHeaderBinding.bind(includedPanel);

      return new FrameContainerBinding((LinearLayout) rootView, contentFrame,
          binding_includedPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
