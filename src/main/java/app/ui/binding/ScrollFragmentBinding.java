/*
 * Binds a NestedScrollView layout holding an image, a divider, a fragment container and a title.
 * bind looks up the four children in order and throws, naming the first absent id. Both inflate
 * overloads route through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScrollFragmentBinding implements ViewBinding {
  private final NestedScrollView rootView;
  public final ImageView image;
  /**
   * Held only as a View, so any widget class at the divider id satisfies the lookup.
   */
  public final View divider;
  public final FragmentContainerView fragmentContainer;
  public final TextView title;
  private ScrollFragmentBinding(NestedScrollView rootView, ImageView image, View divider,
      FragmentContainerView fragmentContainer, TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.divider = divider;
    this.fragmentContainer = fragmentContainer;
    this.title = title;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, and with attachToParent
    // true a null parent makes addView throw.
    View root = inflater.inflate(app.res.ResourceIds.scrollFragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = app.res.ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = app.res.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = app.res.ViewIds.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The title is bound from the shared text id, which other bindings in this package use for
      // different labels.
      id = app.res.ViewIds.text;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast after all four lookups pass, so a root of another type throws
      // ClassCastException only at this point.
      return new ScrollFragmentBinding((NestedScrollView) rootView, image, divider,
          fragmentContainer, title);
    }
    // With divider and title both missing, divider is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
