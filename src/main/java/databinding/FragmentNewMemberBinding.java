/*
 * Binds a small form layout with two text inputs, a category spinner and two buttons, so a screen
 * can read and wire them through typed fields. inflate creates the view tree, and bind resolves
 * the seven ids one by one and then builds the instance. An instance only exists once every view
 * has been found. A missing id ends bind with a NullPointerException that names that id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.edittext.FrameEditText;
import androidx.viewbinding.ViewBindings;

import com.asp.vnhq3.vnsxv1.R;

/**
 * Binds the fragment_new_member layout: a ConstraintLayout holding btnOk, btnCancel,
 * categorySpinner, etUserName, etPassword, formLayout, actionView.
 */
public final class FragmentNewMemberBinding implements ViewBinding {
  /**
   * The layout root, kept private and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Spinner categorySpinner;

  @NonNull
  public final FrameEditText etUserName;

  @NonNull
  public final FrameEditText etPassword;

  @NonNull
  public final FrameLayout formLayout;

  @NonNull
  public final TextView actionView;

  /**
   * Private. Every argument has already been found and null-checked in bind before this runs.
   */
  private FragmentNewMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOk,
      @NonNull Button btnCancel,
      @NonNull Spinner categorySpinner,
      @NonNull FrameEditText etUserName,
      @NonNull FrameEditText etPassword,
      @NonNull FrameLayout formLayout,
      @NonNull TextView actionView) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnCancel = btnCancel;
    this.categorySpinner = categorySpinner;
    this.etUserName = etUserName;
    this.etPassword = etPassword;
    this.formLayout = formLayout;
    this.actionView = actionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the root's layout_ attributes are not applied until it is
   * added to a container.
   */
  @NonNull
  public static FragmentNewMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so the layout root, not the parent, is what bind searches.
    View root = inflater.inflate(R.layout.fragment_new_member, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is set before its lookup, so if etUserName is the first view not found, id holds
      // R.id.etUserName at the throw below.
      id = R.id.btnOk;
      Button btnOk = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.categorySpinner;
      Spinner categorySpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (categorySpinner == null) {
        break missingId;
      }

      id = R.id.etUserName;
      // The cast to FrameEditText throws ClassCastException if the view with this id is of another
      // class, even though the lookup itself succeeded.
      FrameEditText etUserName = (FrameEditText) ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.etPassword;
      FrameEditText etPassword = (FrameEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.formLayout;
      FrameLayout formLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.actionView;
      TextView actionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      // Runs only when all seven lookups returned a view. The root must be a ConstraintLayout for
      // this cast to succeed.
      return new FragmentNewMemberBinding((ConstraintLayout) rootView, btnOk, btnCancel, categorySpinner, etUserName, etPassword, formLayout, actionView);
    }
    // Converts the failing integer id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
