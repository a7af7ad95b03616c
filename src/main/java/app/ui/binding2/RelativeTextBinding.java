/*
 * Binds the ColorIds.relative_text layout, a RelativeLayout root with one required TextView, into
 * typed final fields. bind uses the root as itemTextRelative and finds text_view12 by ID, or
 * throws a NullPointerException naming it. The constructor stores both views under two field names
 * each.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ViewIds;
import app.res2.ColorIds;

public final class RelativeTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemTextRelative;
  /**
   * Alias of itemTextRelative, and so also the root view.
   */
  public final RelativeLayout rlBallLayout;

  @NonNull
  public final TextView textView12;
  /**
   * Alias of textView12, the same TextView object.
   */
  public final TextView titleText;

  private RelativeTextBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemTextRelative, @NonNull TextView textView12) {
    this.rootView = rootView;
    this.itemTextRelative = itemTextRelative;
    this.rlBallLayout = itemTextRelative;
    this.textView12 = textView12;
    this.titleText = textView12;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the RelativeLayout root; attaching by
    // hand needs a non-null parent.
    View root = inflater.inflate(ColorIds.relative_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeTextBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The root is cast before the only lookup, so a wrong root type surfaces as
      // ClassCastException, not the missing-view error.
      RelativeLayout itemTextRelative = (RelativeLayout) rootView;

      id = ViewIds.text_view12;
      TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      return new RelativeTextBinding((RelativeLayout) rootView, itemTextRelative, textView12);
    }
    // Reached only when text_view12 is not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
