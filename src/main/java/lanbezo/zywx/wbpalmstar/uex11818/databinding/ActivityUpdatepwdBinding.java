/*
 * Inflates or wraps the activity_updatepwd view tree and resolves nineteen child views by ID: a
 * button, four text inputs, six text views, a drawer and its navigation view, two frame
 * containers, two plain views, an image and a toolbar. inflate builds the tree and hands its root
 * to bind, which performs every lookup before calling the private constructor, so a binding exists
 * only when all nineteen were found. Fields are final and public and set once, and the root stays
 * private behind getRoot.
 */
package lanbezo.zywx.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import lanbezo.zywx.wbpalmstar.uex11818.R;

/**
 * Binds the activity_updatepwd layout: a ConstraintLayout holding btnConfirm, passwordInput,
 * usernameInput, phoneInput, emailInput, labelThree, labelFour, reserPasswordInfo,
 * tvContentToService, radioTwo, radioOne, drawerLayout, navigationView, optionsLayout, blockTab,
 * iconImage, containerVerifyOtp, dividerVerifyOtp, toolBar.
 */
public final class ActivityUpdatepwdBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and exposed through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText usernameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView reserPasswordInfo;

  @NonNull
  public final TextView tvContentToService;

  /**
   * Typed and looked up as a TextView, so the view with this ID may be any TextView subclass.
   */
  @NonNull
  public final TextView radioTwo;

  @NonNull
  public final TextView radioOne;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final FrameLayout optionsLayout;

  /**
   * Declared as a plain View, so the lookup accepts any view type at this ID and its cast cannot
   * fail.
   */
  @NonNull
  public final View blockTab;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FrameLayout containerVerifyOtp;

  @NonNull
  public final View dividerVerifyOtp;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityUpdatepwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm,
      @NonNull EditText passwordInput,
      @NonNull EditText usernameInput,
      @NonNull EditText phoneInput,
      @NonNull EditText emailInput,
      @NonNull TextView labelThree,
      @NonNull TextView labelFour,
      @NonNull TextView reserPasswordInfo,
      @NonNull TextView tvContentToService,
      @NonNull TextView radioTwo,
      @NonNull TextView radioOne,
      @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navigationView,
      @NonNull FrameLayout optionsLayout,
      @NonNull View blockTab,
      @NonNull ImageView iconImage,
      @NonNull FrameLayout containerVerifyOtp,
      @NonNull View dividerVerifyOtp,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.passwordInput = passwordInput;
    this.usernameInput = usernameInput;
    this.phoneInput = phoneInput;
    this.emailInput = emailInput;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.reserPasswordInfo = reserPasswordInfo;
    this.tvContentToService = tvContentToService;
    this.radioTwo = radioTwo;
    this.radioOne = radioOne;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.optionsLayout = optionsLayout;
    this.blockTab = blockTab;
    this.iconImage = iconImage;
    this.containerVerifyOtp = containerVerifyOtp;
    this.dividerVerifyOtp = dividerVerifyOtp;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatepwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatepwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so bind always gets the layout root; attachment is done below,
    // and with attachToParent true the parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_updatepwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatepwdBinding bind(@NonNull View rootView) {
    // Tracks the current lookup; when a break leaves the labeled block it names the first missing
    // view.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      // Lookups run in declaration order and stop at the first null; views after that point are
      // never searched.
      Button btnConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Each EditText cast throws ClassCastException instead of breaking if the ID resolves to a
      // view of another type.
      id = R.id.passwordInput;
      EditText passwordInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.usernameInput;
      EditText usernameInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      EditText phoneInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.emailInput;
      EditText emailInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.labelThree;
      TextView labelThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.labelFour;
      TextView labelFour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.reserPasswordInfo;
      TextView reserPasswordInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reserPasswordInfo == null) {
        break missingId;
      }

      id = R.id.tvContentToService;
      TextView tvContentToService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContentToService == null) {
        break missingId;
      }

      id = R.id.radioTwo;
      TextView radioTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (radioTwo == null) {
        break missingId;
      }

      id = R.id.radioOne;
      TextView radioOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (radioOne == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.optionsLayout;
      FrameLayout optionsLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.blockTab;
      // The View cast always succeeds, so only absence, not type, can stop this step.
      View blockTab = (View) ViewBindings.findChildViewById(rootView, id);
      if (blockTab == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.containerVerifyOtp;
      FrameLayout containerVerifyOtp = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerVerifyOtp == null) {
        break missingId;
      }

      id = R.id.dividerVerifyOtp;
      View dividerVerifyOtp = (View) ViewBindings.findChildViewById(rootView, id);
      if (dividerVerifyOtp == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views; the root cast throws
      // ClassCastException unless the root is a ConstraintLayout.
      return new ActivityUpdatepwdBinding((ConstraintLayout) rootView, btnConfirm, passwordInput, usernameInput, phoneInput, emailInput, labelThree, labelFour, reserPasswordInfo, tvContentToService, radioTwo, radioOne, drawerLayout, navigationView, optionsLayout, blockTab, iconImage, containerVerifyOtp, dividerVerifyOtp, toolBar);
    }
    // Example: if btnConfirm and passwordInput are found but usernameInput is not, id holds
    // R.id.usernameInput and the exception message ends with that resource's full name;
    // getResourceName itself throws if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whichever view is missing, so callers can tell which one
    // failed only from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
