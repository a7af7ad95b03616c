/*
 * Binds a DrawerLayout to typed references for its header and footer views, two fragment
 * containers, a constraint group, an avatar, a navigation view, a menu list, seven text views and
 * a scrim. The inflate overloads load the drawer layout resource and pass its root to bind, and
 * bind can also wrap a root inflated elsewhere. bind checks seventeen children in a fixed order
 * and fails on the first absent one, so every field of a returned binding is non-null. The root
 * must be a DrawerLayout, and it is stored twice: as the private root behind getRoot and as the
 * public drawer field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class DrawerNavigationBinding implements ViewBinding {
  /**
   * Same instance as the public drawer field; both come from casting the root passed to bind.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final View headerView;

  @NonNull
  public final View footerView;

  /**
   * Not a child lookup: bind fills this with the root itself, so it has no id check of its own.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final FragmentContainerView mainFragment;

  @NonNull
  public final Group groupView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final FragmentContainerView secondaryFragment;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView emailView;

  @NonNull
  public final TextView versionView;

  @NonNull
  public final TextView footerLabel;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final View scrimView;

  /**
   * Takes the root twice, as rootView and as drawer, and bind passes the same DrawerLayout for
   * both.
   */
  private DrawerNavigationBinding(@NonNull DrawerLayout rootView, @NonNull View headerView,
      @NonNull View footerView, @NonNull DrawerLayout drawer,
      @NonNull FragmentContainerView mainFragment, @NonNull Group groupView,
      @NonNull ImageView avatarView, @NonNull NavigationView navigationView,
      @NonNull RecyclerView menuList, @NonNull FragmentContainerView secondaryFragment,
      @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView emailView,
      @NonNull TextView versionView, @NonNull TextView footerLabel, @NonNull TextView statusView,
      @NonNull TextView countView, @NonNull TextView hintView, @NonNull View scrimView) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.footerView = footerView;
    this.drawer = drawer;
    this.mainFragment = mainFragment;
    this.groupView = groupView;
    this.avatarView = avatarView;
    this.navigationView = navigationView;
    this.menuList = menuList;
    this.secondaryFragment = secondaryFragment;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.emailView = emailView;
    this.versionView = versionView;
    this.footerLabel = footerLabel;
    this.statusView = statusView;
    this.countView = countView;
    this.hintView = hintView;
    this.scrimView = scrimView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false skips the addView branch, so the drawer comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given, so the parent only shapes the layout params.
    View root = inflater.inflate(ResourceIds.drawerNavigation, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerNavigationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if the header and footer exist but mainFragment does not, the DrawerLayout cast
    // has already run. id then holds ViewIds.mainFragment when the nesting is left, and the
    // message names that id.
    missingId: {
      id = ViewIds.drawerHeader;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView != null) {
        id = ViewIds.drawerFooter;
        View footerView = ViewBindings.findChildViewById(rootView, id);
        if (footerView != null) {
          // The root is cast to DrawerLayout in the middle of the chain, after the header and
          // footer are found. A root of another type therefore throws ClassCastException only when
          // both exist; otherwise the missing-view error is raised first.
          DrawerLayout drawer = (DrawerLayout) rootView;
          id = ViewIds.mainFragment;
          FragmentContainerView mainFragment = ViewBindings.findChildViewById(rootView, id);
          if (mainFragment != null) {
            id = ViewIds.contentGroup;
            // A ConstraintLayout Group is itself a View with its own id in the hierarchy, so the
            // same lookup finds it.
            Group groupView = ViewBindings.findChildViewById(rootView, id);
            if (groupView != null) {
              id = ViewIds.drawerAvatar;
              ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
              if (avatarView != null) {
                id = ViewIds.navigationView;
                // Every child, including the navigation view, is searched under the drawer root.
                // If two descendants share an id, the first one reached in child order is
                // returned.
                NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
                if (navigationView != null) {
                  id = ViewIds.menuList;
                  RecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
                  if (menuList != null) {
                    id = ViewIds.secondaryFragment;
                    FragmentContainerView secondaryFragment = ViewBindings.findChildViewById(rootView, id);
                    if (secondaryFragment != null) {
                      id = ViewIds.drawerTitle;
                      TextView titleView = ViewBindings.findChildViewById(rootView, id);
                      if (titleView != null) {
                        id = ViewIds.drawerSubtitle;
                        TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
                        if (subtitleView != null) {
                          id = ViewIds.email;
                          TextView emailView = ViewBindings.findChildViewById(rootView, id);
                          if (emailView != null) {
                            id = ViewIds.version;
                            TextView versionView = ViewBindings.findChildViewById(rootView, id);
                            if (versionView != null) {
                              id = ViewIds.footerLabel;
                              TextView footerLabel = ViewBindings.findChildViewById(rootView, id);
                              if (footerLabel != null) {
                                id = ViewIds.status;
                                TextView statusView = ViewBindings.findChildViewById(rootView, id);
                                if (statusView != null) {
                                  id = ViewIds.count;
                                  TextView countView = ViewBindings.findChildViewById(rootView, id);
                                  if (countView != null) {
                                    id = ViewIds.hint;
                                    TextView hintView = ViewBindings.findChildViewById(rootView, id);
                                    if (hintView != null) {
                                      id = ViewIds.scrim;
                                      View scrimView = ViewBindings.findChildViewById(rootView, id);
                                      if (scrimView != null) {
                                        // The second cast of the root, for rootView, cannot fail
                                        // once the earlier cast to drawer has passed, since both
                                        // act on the same object.
                                        return new DrawerNavigationBinding((DrawerLayout) rootView, headerView, footerView, drawer, mainFragment, groupView, avatarView, navigationView, menuList, secondaryFragment, titleView, subtitleView, emailView, versionView, footerLabel, statusView, countView, hintView, scrimView);
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Reached only when a lookup returned null; id names that lookup.
      break missingId;
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
