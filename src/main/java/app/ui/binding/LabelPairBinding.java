/*
 * Binds a small layout with two text labels inside a RelativeLayout root. bind takes the root
 * itself as contentLayout, then requires both labels by id; a missing label raises a
 * NullPointerException naming its resource, while a root of any other type fails the first cast
 * with ClassCastException before any lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LabelPairBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Same instance as the root returned by getRoot; bind assigns it from the root rather than by
   * lookup.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  private LabelPairBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull TextView primaryText,
      @NonNull TextView secondaryText) {
    this.rootLayout = rootView;
    this.contentLayout = contentLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LabelPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(app.res.ResourceIds.labelPair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelPairBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Cast before id has a value; no break can happen until id is assigned, so the failure path
      // always has an id to report, and a wrong root type throws ClassCastException here.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = app.res.ViewIds.primaryText;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = app.res.ViewIds.secondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      return new LabelPairBinding((RelativeLayout) rootView, contentLayout, primaryText,
          secondaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
