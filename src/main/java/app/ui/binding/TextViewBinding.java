/*
 * Wraps a layout whose root is itself a single TextView, binding that same view as both the root
 * and the textView field without any child lookup. inflate builds the view and calls bind, which
 * fails with NullPointerException on a null root and ClassCastException on a root that is not a
 * TextView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import res.LayoutIds;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for {@link LayoutIds#textView}.
 */
public final class TextViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private TextViewBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(LayoutIds.textView, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextViewBinding bind(@NonNull View rootView) {
    // There are no child IDs to report, so a null root is rejected here with its own message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    // Both constructor arguments are the same object, so getRoot() and textView return one view.
    return new TextViewBinding((TextView) rootView, textView);
  }
}
