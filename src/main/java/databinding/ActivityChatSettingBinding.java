/*
 * Wraps the activity_chat_setting layout and exposes its twelve required views as typed fields:
 * toolbar, drawer, navigation menu, text labels, several buttons and a user identity container.
 * inflate builds the view tree and passes the root to bind. bind checks each view in field order
 * and either returns the binding or throws NullPointerException naming the first absent view. The
 * binding only keeps references, and getRoot returns the same root it was built from.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.vip.UserIdentityContainerView;

import com.asp.vnhq3.vnsxv1.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Binds the activity_chat_setting layout: a ConstraintLayout holding toolBar, drawerLayout,
 * navigationView, menuImage, searchLayout, subtitleText, hintText, settingsButton, bannerLayout,
 * loginButton, registerButton, viewUserIdentityContainer.
 */
public final class ActivityChatSettingBinding implements ViewBinding {
  /**
   * The root given to bind, stored as a ConstraintLayout so getRoot can return that narrower type.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ImageView menuImage;

  @NonNull
  public final TextView searchLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final Button settingsButton;

  @NonNull
  public final TextView bannerLayout;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final UserIdentityContainerView viewUserIdentityContainer;

  /**
   * Private: bind constructs it only after all twelve lookups have returned non-null views.
   */
  private ActivityChatSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar toolBar,
      @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navigationView,
      @NonNull ImageView menuImage,
      @NonNull TextView searchLayout,
      @NonNull TextView subtitleText,
      @NonNull TextView hintText,
      @NonNull Button settingsButton,
      @NonNull TextView bannerLayout,
      @NonNull Button loginButton,
      @NonNull Button registerButton,
      @NonNull UserIdentityContainerView viewUserIdentityContainer) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.menuImage = menuImage;
    this.searchLayout = searchLayout;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.settingsButton = settingsButton;
    this.bannerLayout = bannerLayout;
    this.loginButton = loginButton;
    this.registerButton = registerButton;
    this.viewUserIdentityContainer = viewUserIdentityContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the parent, when given, only supplies layout params; attaching
    // is done by the explicit addView step.
    View root = inflater.inflate(R.layout.activity_chat_setting, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view just tried; a successful pass
    // returns inside the block, so the throw below runs only on failure.
    missingId: {
      // The lookup order fixes which view is reported: if both loginButton and registerButton are
      // absent, the error names loginButton because it is checked first.
      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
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

      id = R.id.menuImage;
      ImageView menuImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuImage == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      // searchLayout and bannerLayout are cast to TextView, so the views with those ids must be
      // TextView or a subclass, or the cast throws ClassCastException.
      TextView searchLayout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      // Button is a TextView subclass; a view with this id that is only a TextView would fail this
      // cast.
      Button settingsButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      TextView bannerLayout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.registerButton;
      Button registerButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.viewUserIdentityContainer;
      // The final lookup; the cast requires a UserIdentityContainerView or a subclass of it.
      UserIdentityContainerView viewUserIdentityContainer = (UserIdentityContainerView) ViewBindings.findChildViewById(rootView, id);
      if (viewUserIdentityContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityChatSettingBinding((ConstraintLayout) rootView, toolBar, drawerLayout, navigationView, menuImage, searchLayout, subtitleText, hintText, settingsButton, bannerLayout, loginButton, registerButton, viewUserIdentityContainer);
    }
    // Turns the numeric id into its "package:type/entry" name, so an absent hintText gives a
    // message ending in "id/hintText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
