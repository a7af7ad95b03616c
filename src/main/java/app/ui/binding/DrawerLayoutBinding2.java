/*
 * Gives typed access to the drawer page inflated from ResourceIds.drawerPage, whose root is a
 * LinearLayout. It covers fourteen child views found by id plus the root itself. The inflate
 * overloads build the tree and delegate to bind, which looks the children up one at a time in a
 * fixed order. bind stops at the first absent view and throws with its resource name. Only a
 * complete set of views produces an instance, so every public field is non-null once the binding
 * exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

import com.google.android.material.navigation.NavigationView;
import com.makeramen.roundedimageview.RoundedImageView;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.vip.UserIdentityContainerView;

public final class DrawerLayoutBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Not looked up by id. It is the root view itself, so it can never be the cause of the
   * missing-view exception.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final UserIdentityContainerView identityContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The parameter order differs from the field declaration order. Four of the arguments share the
   * TextView type, so swapping titleText, subtitleText, nameText or emailText in a call would
   * still compile but bind the wrong views.
   */
  private DrawerLayoutBinding2(@NonNull LinearLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull RelativeLayout headerLayout,
      @NonNull DrawerLayout drawerLayout, @NonNull FragmentContainerView fragmentContainer,
      @NonNull RoundedImageView avatarImage, @NonNull ImageView iconImage,
      @NonNull NavigationView navigationView, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView nameText,
      @NonNull TextView emailText, @NonNull UserIdentityContainerView identityContainer) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.headerLayout = headerLayout;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.navigationView = navigationView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.nameText = nameText;
    this.emailText = emailText;
    this.identityContainer = identityContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerLayoutBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToParent false, so the root is neither given parent layout
    // params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerLayoutBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, and addView does that step instead; parent is passed
    // only so that layout params can be resolved. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(ResourceIds.drawerPage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerLayoutBinding2 bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. If every
    // view up to navigationView is found but recyclerView is missing, the message names
    // ViewIds.recyclerView, and toolbar and the later views are never searched.
    missingId: {
      id = ViewIds.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = ViewIds.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ViewIds.drawerLayout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = ViewIds.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = ViewIds.avatarImage;
      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ViewIds.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // Placed among the lookups, so a missing view earlier in the list is reported first. Once
      // those are found, a root that is not a LinearLayout fails here with a ClassCastException
      // before any later view is checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ViewIds.emailText;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = ViewIds.identityContainer;
      UserIdentityContainerView identityContainer = ViewBindings.findChildViewById(rootView, id);
      if (identityContainer == null) {
        break missingId;
      }

      // contentLayout is passed twice: once as the root and once for the public contentLayout
      // field.
      return new DrawerLayoutBinding2(contentLayout, backgroundImage, headerLayout, drawerLayout,
          fragmentContainer, avatarImage, iconImage, navigationView, contentLayout, recyclerView,
          toolbar, titleText, subtitleText, nameText, emailText, identityContainer);
    }
    // Converts the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
