/*
 * Resolves the views of the activity_binding_account layout into typed fields: inflate creates the
 * tree, and bind looks up eight IDs in order and throws naming the first one it cannot find. Three
 * of the fields are the project's CustomRegisterEditText, so the layout must declare that class
 * under editId, editPw and editPwCheck.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.edittext.CustomRegisterEditText;

import com.asp.vnhq3.vnsxv1.R;

/**
 * Binds the activity_binding_account layout: a ConstraintLayout holding editId, editPw,
 * editPwCheck, avatarIcon, btnBack, titleText, actionText, titleLine.
 */
public final class ActivityBindingAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * The three input fields share one type, so the compiler does not check their order in the
   * constructor call.
   */
  @NonNull
  public final CustomRegisterEditText editId;

  @NonNull
  public final CustomRegisterEditText editPw;

  @NonNull
  public final CustomRegisterEditText editPwCheck;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView titleLine;

  /**
   * Called only from bind, after all eight lookups returned non-null.
   */
  private ActivityBindingAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRegisterEditText editId,
      @NonNull CustomRegisterEditText editPw,
      @NonNull CustomRegisterEditText editPwCheck,
      @NonNull ImageView avatarIcon,
      @NonNull Button btnBack,
      @NonNull TextView titleText,
      @NonNull TextView actionText,
      @NonNull TextView titleLine) {
    this.rootView = rootView;
    this.editId = editId;
    this.editPw = editPw;
    this.editPwCheck = editPwCheck;
    this.avatarIcon = avatarIcon;
    this.btnBack = btnBack;
    this.titleText = titleText;
    this.actionText = actionText;
    this.titleLine = titleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received.
    return rootView;
  }

  @NonNull
  public static ActivityBindingAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is passed as false so the inflated layout root, not parent, comes back for bind;
    // when attachToParent is true the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_binding_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView itself must be a ConstraintLayout, since the final return casts it.
   */
  @NonNull
  public static ActivityBindingAccountBinding bind(@NonNull View rootView) {
    // After a break, still holds the ID that failed.
    int id;
    missingId: {
      // Lookup order is editId, editPw, editPwCheck, then the header views; if editPw and
      // titleText are both absent, editPw is reported.
      id = R.id.editId;
      // The cast throws ClassCastException if the view under editId is not a
      // CustomRegisterEditText.
      CustomRegisterEditText editId = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editId == null) {
        break missingId;
      }

      id = R.id.editPw;
      CustomRegisterEditText editPw = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editPw == null) {
        break missingId;
      }

      id = R.id.editPwCheck;
      CustomRegisterEditText editPwCheck = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editPwCheck == null) {
        break missingId;
      }

      id = R.id.avatarIcon;
      ImageView avatarIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarIcon == null) {
        break missingId;
      }

      id = R.id.btnBack;
      Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.titleLine;
      TextView titleLine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      // Arguments are in the constructor's parameter order.
      return new ActivityBindingAccountBinding((ConstraintLayout) rootView, editId, editPw, editPwCheck, avatarIcon, btnBack, titleText, actionText, titleLine);
    }
    // Only reached through a break; getResourceName gives the full name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps every field of a returned binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
