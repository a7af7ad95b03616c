/*
 * Binds a layout whose root is itself a CheckBox, so there are no children to look up and bind
 * only casts the given view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.res2.LayoutIds;

/**
 * View binding for the {@code LayoutIds.checkbox} layout, whose root is the check box itself.
 */
public final class CheckBoxBinding implements ViewBinding {
    private final CheckBox checkBox;

    private CheckBoxBinding(CheckBox checkBox) {
    this.checkBox = checkBox;
  }

    @NonNull
public static CheckBoxBinding bind(@NonNull View view) {
    // A null view is turned into a NullPointerException naming rootView before the cast.
    if (view == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other type throws ClassCastException.
    return new CheckBoxBinding((CheckBox) view);
  }
    @NonNull
public static CheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}
  @Override
public CheckBox getRoot() {
    return checkBox;
}

    @NonNull
public static CheckBoxBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated detached with the parent used for layout params, then attached only when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.checkbox, parent, false);
    if (attachToParent) {parent.addView(root);}
    return bind(root);
}
}
