/*
 * Gives typed access to the views of one activity_bank tree: inflate builds the tree, optionally
 * adds it to a parent, and hands it to bind, which fills every field or throws. bind checks the
 * IDs in a fixed order, from btnBindBankCardForUserData to btnSetUserdata, and reports only the
 * first one absent. Instances cannot change once built.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asp.vnhq3.vnsxv1.R;

/**
 * Binds the activity_bank layout: a ConstraintLayout holding btnBindBankCardForUserData,
 * layoutUserDataHint, layoutUserDataForm, drawerLayout, layoutMenu, btnBack, btnMenu, etFullName,
 * layoutBankInfo, layoutBindBank, rvBankList, toolBar, ivBankUnbind, btnSetUserdata.
 */
public final class ActivityBankBinding implements ViewBinding {
  /**
   * The root passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final Button btnBindBankCardForUserData;

  /**
   * Typed TextView, as is layoutBankInfo; the lookups in bind cast to TextView, so a view of
   * another class under either ID throws ClassCastException.
   */
  @NonNull
  public final TextView layoutUserDataHint;

  /**
   * layoutUserDataForm, layoutMenu and layoutBindBank are plain View fields; callers cast if they
   * need a subclass.
   */
  @NonNull
  public final View layoutUserDataForm;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final View layoutMenu;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnMenu;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final TextView layoutBankInfo;

  @NonNull
  public final View layoutBindBank;

  @NonNull
  public final RecyclerView rvBankList;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ImageView ivBankUnbind;

  @NonNull
  public final Button btnSetUserdata;

  /**
   * Reached only from bind's final return, once all fourteen lookups are non-null.
   */
  private ActivityBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBindBankCardForUserData,
      @NonNull TextView layoutUserDataHint,
      @NonNull View layoutUserDataForm,
      @NonNull DrawerLayout drawerLayout,
      @NonNull View layoutMenu,
      @NonNull Button btnBack,
      @NonNull Button btnMenu,
      @NonNull EditText etFullName,
      @NonNull TextView layoutBankInfo,
      @NonNull View layoutBindBank,
      @NonNull RecyclerView rvBankList,
      @NonNull Toolbar toolBar,
      @NonNull ImageView ivBankUnbind,
      @NonNull Button btnSetUserdata) {
    this.rootView = rootView;
    this.btnBindBankCardForUserData = btnBindBankCardForUserData;
    this.layoutUserDataHint = layoutUserDataHint;
    this.layoutUserDataForm = layoutUserDataForm;
    this.drawerLayout = drawerLayout;
    this.layoutMenu = layoutMenu;
    this.btnBack = btnBack;
    this.btnMenu = btnMenu;
    this.etFullName = etFullName;
    this.layoutBankInfo = layoutBankInfo;
    this.layoutBindBank = layoutBindBank;
    this.rvBankList = rvBankList;
    this.toolBar = toolBar;
    this.ivBankUnbind = ivBankUnbind;
    this.btnSetUserdata = btnSetUserdata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the caller attaches getRoot itself.
   */
  @NonNull
  public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, so bind can cast it to
    // ConstraintLayout; attaching follows by hand.
    View root = inflater.inflate(R.layout.activity_bank, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these IDs; rootView itself must be a ConstraintLayout for
   * the final cast.
   */
  @NonNull
  public static ActivityBankBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      // Order sets which ID is reported: with both drawerLayout and toolBar absent, the error
      // names drawerLayout because it is checked first.
      id = R.id.btnBindBankCardForUserData;
      Button btnBindBankCardForUserData = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBindBankCardForUserData == null) {
        break missingId;
      }

      id = R.id.layoutUserDataHint;
      TextView layoutUserDataHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (layoutUserDataHint == null) {
        break missingId;
      }

      id = R.id.layoutUserDataForm;
      View layoutUserDataForm = (View) ViewBindings.findChildViewById(rootView, id);
      if (layoutUserDataForm == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      View layoutMenu = (View) ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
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

      id = R.id.etFullName;
      EditText etFullName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.layoutBankInfo;
      TextView layoutBankInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (layoutBankInfo == null) {
        break missingId;
      }

      id = R.id.layoutBindBank;
      View layoutBindBank = (View) ViewBindings.findChildViewById(rootView, id);
      if (layoutBindBank == null) {
        break missingId;
      }

      id = R.id.rvBankList;
      // Only finds the view; bind sets no adapter or layout manager on it.
      RecyclerView rvBankList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBankList == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.ivBankUnbind;
      ImageView ivBankUnbind = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBankUnbind == null) {
        break missingId;
      }

      id = R.id.btnSetUserdata;
      Button btnSetUserdata = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSetUserdata == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; several share type Button or View, so
      // the compiler would not catch a swap.
      return new ActivityBankBinding((ConstraintLayout) rootView, btnBindBankCardForUserData, layoutUserDataHint, layoutUserDataForm, drawerLayout, layoutMenu, btnBack, btnMenu, etFullName, layoutBankInfo, layoutBindBank, rvBankList, toolBar, ivBankUnbind, btnSetUserdata);
    }
    // Reached only through a break; the resource name of the unfound ID goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no half-filled binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
