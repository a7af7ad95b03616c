/*
 * Binds activity_mine_phone_verify, giving typed access to two CustomRegisterEditText inputs, a
 * confirm button, a toolbar, back and menu buttons, and a DrawerLayout with a NavigationView. All
 * eight views are found as descendants of a ConstraintLayout root, so the drawer lies inside that
 * root rather than being it. bind looks them up in the listed order and fails with an exception
 * naming the first missing id. Both inflate overloads end in bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.edittext.CustomRegisterEditText;

import com.asp.vnhq3.vnsxv1.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Binds the activity_mine_phone_verify layout: a ConstraintLayout holding editPhoneOtp, toolBar,
 * btnConfirm, editVerifyPhone, navView, drawerLayout, btnBack, btnMenu.
 */
public final class ActivityMinePhoneVerifyBinding implements ViewBinding {
  /**
   * The layout root is a ConstraintLayout, not the DrawerLayout. getRoot returns this object.
   */
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * Both CustomRegisterEditText fields are matched by cast in bind, so the views under their ids
   * must be that class or a subclass.
   */
  @NonNull
  public final CustomRegisterEditText editPhoneOtp;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CustomRegisterEditText editVerifyPhone;

  /**
   * NavigationView comes from the Material Components library. The cast in bind requires that
   * class or a subclass under this id.
   */
  @NonNull
  public final NavigationView navView;

  /**
   * A descendant of the root, so drawer calls go through this field. getRoot returns the enclosing
   * ConstraintLayout instead.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnMenu;

  /**
   * Private, so instances come only from bind. Two CustomRegisterEditText and three Button
   * parameters share types, so the call in bind must keep this exact order or fields would be
   * silently crossed.
   */
  private ActivityMinePhoneVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRegisterEditText editPhoneOtp,
      @NonNull Toolbar toolBar,
      @NonNull Button btnConfirm,
      @NonNull CustomRegisterEditText editVerifyPhone,
      @NonNull NavigationView navView,
      @NonNull DrawerLayout drawerLayout,
      @NonNull Button btnBack,
      @NonNull Button btnMenu) {
    this.rootView = rootView;
    this.editPhoneOtp = editPhoneOtp;
    this.toolBar = toolBar;
    this.btnConfirm = btnConfirm;
    this.editVerifyPhone = editVerifyPhone;
    this.navView = navView;
    this.drawerLayout = drawerLayout;
    this.btnBack = btnBack;
    this.btnMenu = btnMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinePhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinePhoneVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so the returned root is the layout's own root and the
    // cast in bind holds. Attachment, when asked for, needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_phone_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMinePhoneVerifyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the id just tried, skipping the constructor and
    // reaching the exception.
    missingId: {
      id = R.id.editPhoneOtp;
      CustomRegisterEditText editPhoneOtp = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editPhoneOtp == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.editVerifyPhone;
      CustomRegisterEditText editVerifyPhone = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
      if (editVerifyPhone == null) {
        break missingId;
      }

      // navView is looked up before drawerLayout, so if both are missing the message names
      // navView.
      id = R.id.navView;
      NavigationView navView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.btnBack;
      Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      Button btnMenu = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root. The arguments follow the constructor's
      // parameter order.
      return new ActivityMinePhoneVerifyBinding((ConstraintLayout) rootView, editPhoneOtp, toolBar, btnConfirm, editVerifyPhone, navView, drawerLayout, btnBack, btnMenu);
    }
    // Reached only through a break. getResourceName gives the missing id's full package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
