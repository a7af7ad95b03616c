/*
 * Creates or wraps the activity_mine_profile layout. Its root ConstraintLayout holds seventeen
 * views found by id, among them a drawer with a navigation view, a list, seven text fields and
 * five frame containers. Each inflate overload builds the tree and passes its root to bind. bind
 * looks up every id in the order the fields are declared and constructs the binding only after all
 * seventeen are found. The first missing id stops the process with a NullPointerException, so a
 * partly filled binding is never returned.
 */
package lanbezo.zywx.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.makeramen.roundedimageview.RoundedImageView;

import com.google.android.material.navigation.NavigationView;
import lanbezo.zywx.wbpalmstar.uex11818.R;

/**
 * Binds the activity_mine_profile layout: a ConstraintLayout holding ivHeadThumbnail,
 * headerLayout, sidebarLayout, menuLayout, navigationView, drawerLayout, logoImage, bottomBar,
 * statusText, listLayout, nameText, dateText, countText, timeText, totalText, emailText,
 * footerLayout.
 */
public final class ActivityMineProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field is a view found by id beneath this root.
   */
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * This comes from the roundedimageview library, so the layout must declare that class at this id
   * or the cast in bind fails.
   */
  @NonNull
  public final RoundedImageView ivHeadThumbnail;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final FrameLayout sidebarLayout;

  @NonNull
  public final FrameLayout menuLayout;

  /**
   * Found by its own lookup from the root, not through drawerLayout, so it binds wherever the id
   * sits in the tree.
   */
  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final TextView statusText;

  /**
   * Typed RecyclerView; the view with id listLayout must be one, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView listLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final FrameLayout footerLayout;

  /**
   * The parameters follow the field and lookup order. Five FrameLayout and seven TextView
   * parameters share types, so a reordered call would still compile but would bind fields to the
   * wrong views.
   */
  private ActivityMineProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivHeadThumbnail,
      @NonNull FrameLayout headerLayout,
      @NonNull FrameLayout sidebarLayout,
      @NonNull FrameLayout menuLayout,
      @NonNull NavigationView navigationView,
      @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView logoImage,
      @NonNull FrameLayout bottomBar,
      @NonNull TextView statusText,
      @NonNull RecyclerView listLayout,
      @NonNull TextView nameText,
      @NonNull TextView dateText,
      @NonNull TextView countText,
      @NonNull TextView timeText,
      @NonNull TextView totalText,
      @NonNull TextView emailText,
      @NonNull FrameLayout footerLayout) {
    this.rootView = rootView;
    this.ivHeadThumbnail = ivHeadThumbnail;
    this.headerLayout = headerLayout;
    this.sidebarLayout = sidebarLayout;
    this.menuLayout = menuLayout;
    this.navigationView = navigationView;
    this.drawerLayout = drawerLayout;
    this.logoImage = logoImage;
    this.bottomBar = bottomBar;
    this.statusText = statusText;
    this.listLayout = listLayout;
    this.nameText = nameText;
    this.dateText = dateText;
    this.countText = countText;
    this.timeText = timeText;
    this.totalText = totalText;
    this.emailText = emailText;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a parent and is not attached
    // anywhere; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout root itself, which bind casts,
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_mine_profile, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineProfileBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so the code after a break can still read which lookup
    // failed.
    int id;
    missingId: {
      id = R.id.ivHeadThumbnail;
      // Each lookup is null-checked before the next id is tried, so the lookups after the first
      // missing view never run.
      RoundedImageView ivHeadThumbnail = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeadThumbnail == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      FrameLayout headerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.sidebarLayout;
      FrameLayout sidebarLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sidebarLayout == null) {
        break missingId;
      }

      id = R.id.menuLayout;
      FrameLayout menuLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // If navigationView and drawerLayout are both absent, the error names navigationView,
      // because it is checked first.
      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      FrameLayout bottomBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.listLayout;
      RecyclerView listLayout = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextView emailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      FrameLayout footerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. The seventeen views go to
      // the constructor in the same order they were found.
      return new ActivityMineProfileBinding((ConstraintLayout) rootView, ivHeadThumbnail, headerLayout, sidebarLayout, menuLayout, navigationView, drawerLayout, logoImage, bottomBar, statusText, listLayout, nameText, dateText, countText, timeText, totalText, emailText, footerLayout);
    }
    // Example: a layout missing only emailText passes the first fifteen lookups and breaks with id
    // at R.id.emailText, so emailText is named and footerLayout is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // The message adds the full resource name from getResourceName, so the missing view can be
    // identified without mapping the int id by hand.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
