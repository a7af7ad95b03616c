/*
 * Binds a LinearLayout-rooted option layout. bind finds an options container, four radio buttons,
 * a RadioGroup and a label by ID, takes the root itself as the footer, and passes them all to the
 * private constructor. inflate inflates detached, optionally attaches to parent, and delegates to
 * bind. The first missing ID aborts with a NullPointerException.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.res2.LayoutIds;
import app.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RadioGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbFirst;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbFourth;

  @NonNull
  public final RadioButton rbSecond;

  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final RadioButton rbThird;

  /**
   * Refers to the root LinearLayout, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final TextView tvLabel;

  /**
   * Parameter order follows bind's lookup order, which differs from the field declarations;
   * assignments pair by name.
   */
  private RadioGroupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutOptions,
      @NonNull RadioButton rbFirst, @NonNull RadioButton rbSecond, @NonNull RadioButton rbThird,
      @NonNull RadioButton rbFourth, @NonNull RadioGroup radioGroup,
      @NonNull LinearLayout layoutFooter, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.rbFirst = rbFirst;
    this.radioGroup = radioGroup;
    this.rbFourth = rbFourth;
    this.rbSecond = rbSecond;
    this.layoutOptions = layoutOptions;
    this.rbThird = rbThird;
    this.layoutFooter = layoutFooter;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater,  null,false);
  }

  @NonNull
  public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.radioGroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioGroupBinding bind(@NonNull View rootView) {
    
    int id;
    missingId: {
      id = ViewIds.layoutOptions;
      LinearLayout layoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptions == null) {
        break missingId;
      }

      // The buttons are searched for from rootView, not from radioGroup, so they are matched
      // wherever they sit below the root.
      id = ViewIds.rbFirst;
      RadioButton rbFirst = ViewBindings.findChildViewById(rootView, id);
      if (rbFirst == null) {
        break missingId;
      }

      id = ViewIds.rbSecond;
      RadioButton rbSecond = ViewBindings.findChildViewById(rootView, id);
      if (rbSecond == null) {
        break missingId;
      }

      id = ViewIds.rbThird;
      RadioButton rbThird = ViewBindings.findChildViewById(rootView, id);
      if (rbThird == null) {
        break missingId;
      }

      id = ViewIds.rbFourth;
      RadioButton rbFourth = ViewBindings.findChildViewById(rootView, id);
      if (rbFourth == null) {
        break missingId;
      }

      // radioGroup is searched after all four buttons, so when it and a button are both missing,
      // the button's ID is reported.
      id = ViewIds.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // Not a lookup: the root is reused, so the footer can never be reported missing, and the
      // cast needs the root to be a LinearLayout.
      LinearLayout layoutFooter = (LinearLayout) rootView;

      // tvLabel is the last lookup, so when everything else is present its absence alone produces
      // the exception.
      id = ViewIds.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new RadioGroupBinding((LinearLayout) rootView, layoutOptions, rbFirst, rbSecond,
          rbThird, rbFourth, radioGroup, layoutFooter, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
