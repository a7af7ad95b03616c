/*
 * Binds the dialog_service_select layout's three required children to final fields. Inflation and
 * binding are split: the inflate overloads create the root and may add it to a parent. bind then
 * finds btnClose, dialogServiceSelectLayout and imageSecond in that order and either constructs
 * the binding or throws naming the first absent id.
 */
package lanbezo.zywx.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.R;

/**
 * Binds the dialog_service_select layout: a ConstraintLayout holding btnClose,
 * dialogServiceSelectLayout, imageSecond.
 */
public final class DialogServiceSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout dialogServiceSelectLayout;

  @NonNull
  public final ImageView imageSecond;

  /**
   * Only bind calls this, after all three lookups succeeded.
   */
  private DialogServiceSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose,
      @NonNull LinearLayout dialogServiceSelectLayout,
      @NonNull ImageView imageSecond) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.dialogServiceSelectLayout = dialogServiceSelectLayout;
    this.imageSecond = imageSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from one and nothing is attached.
   */
  @NonNull
  public static DialogServiceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_service_select, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.dialogServiceSelectLayout;
      // Typed LinearLayout, so a layout that declares another container class for this id fails
      // the cast with ClassCastException.
      LinearLayout dialogServiceSelectLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogServiceSelectLayout == null) {
        break missingId;
      }

      id = R.id.imageSecond;
      ImageView imageSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      return new DialogServiceSelectBinding((ConstraintLayout) rootView, btnClose, dialogServiceSelectLayout, imageSecond);
    }
    // Reached only through a break, with id set to the failed lookup. For example, when only
    // imageSecond is absent, id is R.id.imageSecond and the message ends in id/imageSecond.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
