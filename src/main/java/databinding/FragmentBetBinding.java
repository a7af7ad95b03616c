/*
 * Binds the fragment_bet layout, whose single required child containerBinding is an included
 * layout wrapped in a RefreshListPanelBinding. bind finds that child as a plain View, passes it to
 * RefreshListPanelBinding.bind, and stores the result beside the ConstraintLayout root. A missing
 * containerBinding ID raises a NullPointerException naming it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asp.vnhq3.vnsxv1.R;

/**
 * Binds the fragment_bet layout: a ConstraintLayout holding containerBinding.
 */
public final class FragmentBetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * A nested binding for the included panel. The panel's own views are reached through its fields,
   * not directly from this class.
   */
  @NonNull
  public final RefreshListPanelBinding containerBinding;

  private FragmentBetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RefreshListPanelBinding containerBinding) {
    this.rootView = rootView;
    this.containerBinding = containerBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since it is passed to parent.addView
   * after inflation.
   */
  @NonNull
  public static FragmentBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.containerBinding;
      // Kept as a plain View so the nested binding can apply its own type checks.
      View containerBinding = ViewBindings.findChildViewById(rootView, id);
      if (containerBinding == null) {
        break missingId;
      }

      // Any exception thrown by the nested bind propagates unchanged, so this method's missing-ID
      // message covers only the containerBinding lookup itself.
      RefreshListPanelBinding binding_containerBinding = RefreshListPanelBinding.bind(containerBinding);

      // The cast requires the fragment_bet root to be a ConstraintLayout.
      return new FragmentBetBinding((ConstraintLayout) rootView, binding_containerBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
