/*
 * Binds a screen holding a Button and an included panel, and exposes the panel through its own
 * RefreshListPanelBinding. bind finds the Button, then finds the include's view and passes it to
 * RefreshListPanelBinding.bind, so the nested binding is built during this one. inflate also goes
 * through bind. A missing id at this level throws a NullPointerException that names it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asp.vnhq3.vnsxv1.R;

/**
 * Binds the fragment_member layout: a ConstraintLayout holding btnAdd, toolbarPanel.
 */
public final class FragmentMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final Button btnAdd;

  /**
   * A nested binding, not a view; the panel's views are reached through its fields.
   */
  @NonNull
  public final RefreshListPanelBinding toolbarPanel;

  private FragmentMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAdd,
      @NonNull RefreshListPanelBinding toolbarPanel) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.toolbarPanel = toolbarPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_member, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.toolbarPanel;
      // Looked up as a plain View because it is the root of the included layout, which its own
      // binding class wraps.
      View toolbarPanel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPanel == null) {
        break missingId;
      }

      // Runs only after both ids at this level were found; the result becomes the toolbarPanel
      // field.
      RefreshListPanelBinding binding_toolbarPanel = RefreshListPanelBinding.bind(toolbarPanel);
      return new FragmentMemberBinding((ConstraintLayout) rootView, btnAdd, binding_toolbarPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
