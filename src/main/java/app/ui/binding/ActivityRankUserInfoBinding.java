/*
 * Wraps the inflated rank user info screen in an object that holds direct references to its
 * drawer, navigation view, list, toolbar and header views. Callers either use inflate, which
 * inflates the layout and hands its root to bind, or call bind on a view tree they already have.
 * bind looks up each required view by id in a fixed order and builds an instance only when all
 * eleven are found; otherwise it throws, naming the first id that was absent. All references are
 * final, so an instance keeps the views found at bind time for its whole life.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import app.R;
import com.google.android.material.navigation.NavigationView;
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.vip.UserIdentityContainerView;

/**
 * Binds the activity_rank_user_info layout: a ConstraintLayout holding drawerLayout,
 * navigationView, recyclerView, toolBar, backgroundImage, headerLayout, ivHeader, nameText,
 * subtitleText, identityContainer, emailText.
 */
public final class ActivityRankUserInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, private and exposed only through getRoot; bind casts the view it
   * receives to ConstraintLayout, so a root of any other type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * Despite its name this is looked up and cast as a TextView, so the view declared under this id
   * must be a TextView or subclass, or bind throws a ClassCastException.
   */
  @NonNull
  public final TextView headerLayout;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Cast to this custom view type during bind, so the layout must declare that class or a subclass
   * under this id.
   */
  @NonNull
  public final UserIdentityContainerView identityContainer;

  @NonNull
  public final TextView emailText;

  /**
   * Private, so instances come only from bind, which passes a view here only after checking it is
   * non-null.
   */
  private ActivityRankUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navigationView,
      @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolBar,
      @NonNull ImageView backgroundImage,
      @NonNull TextView headerLayout,
      @NonNull ImageView ivHeader,
      @NonNull TextView nameText,
      @NonNull TextView subtitleText,
      @NonNull UserIdentityContainerView identityContainer,
      @NonNull TextView emailText) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.backgroundImage = backgroundImage;
    this.headerLayout = headerLayout;
    this.ivHeader = ivHeader;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.identityContainer = identityContainer;
    this.emailText = emailText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the returned root has no layout params from a
   * parent and the caller must attach it itself.
   */
  @NonNull
  public static ActivityRankUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, which is what bind expects; when a parent is given, the inflater still uses it
    // to create the root's layout params.
    View root = inflater.inflate(R.layout.activity_rank_user_info, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankUserInfoBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when a lookup fails and control leaves the block, it
    // still holds the id that was not found.
    int id;
    // Labelled block: any failed lookup breaks out to the error path below, and only passing every
    // check reaches the return.
    missingId: {
      id = R.id.drawerLayout;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself.
      DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      TextView headerLayout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.identityContainer;
      UserIdentityContainerView identityContainer = (UserIdentityContainerView) ViewBindings.findChildViewById(rootView, id);
      if (identityContainer == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextView emailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several arguments share a
      // type, so a swap would still compile but bind the wrong views.
      return new ActivityRankUserInfoBinding((ConstraintLayout) rootView, drawerLayout, navigationView, recyclerView, toolBar, backgroundImage, headerLayout, ivHeader, nameText, subtitleText, identityContainer, emailText);
    }
    // Example: if drawerLayout and navigationView are found but recyclerView is not, id is
    // R.id.recyclerView here, and the message ends with its full resource name of the form
    // package:id/recyclerView; only the first absent id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
