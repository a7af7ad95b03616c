/*
 * Wraps the activity_chat_my_follow layout, exposing its eight required views, including the list,
 * toolbar, drawer and empty-message image, as typed fields. inflate builds the tree and hands the
 * root to bind, which looks up each view in field order and stops at the first one it cannot find.
 * The binding keeps references only, and getRoot returns the root passed to bind.
 */
package databinding;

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

import com.asp.vnhq3.vnsxv1.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Binds the activity_chat_my_follow layout: a ConstraintLayout holding navigationView, drawer,
 * list, icon, title, header, toolBar, ivEmptyMsg.
 */
public final class ActivityChatMyFollowBinding implements ViewBinding {
  /**
   * Same object as the view bind received, typed as ConstraintLayout for getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final View header;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ImageView ivEmptyMsg;

  /**
   * Reached only from bind after every lookup has succeeded, so no field is ever null.
   */
  private ActivityChatMyFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationView navigationView,
      @NonNull DrawerLayout drawer,
      @NonNull RecyclerView list,
      @NonNull ImageView icon,
      @NonNull TextView title,
      @NonNull View header,
      @NonNull Toolbar toolBar,
      @NonNull ImageView ivEmptyMsg) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.drawer = drawer;
    this.list = list;
    this.icon = icon;
    this.title = title;
    this.header = header;
    this.toolBar = toolBar;
    this.ivEmptyMsg = ivEmptyMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatMyFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false on purpose so the parent contributes only layout params; attaching is
    // left to the explicit addView step.
    View root = inflater.inflate(R.layout.activity_chat_my_follow, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatMyFollowBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names exactly the view that was
    // absent.
    missingId: {
      // Lookups run in field order, and that order decides which view the error reports when
      // several are absent.
      id = R.id.navigationView;
      NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.drawer;
      DrawerLayout drawer = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.header;
      // The cast to View accepts any view type, so header never throws ClassCastException, unlike
      // the typed lookups around it.
      View header = (View) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.ivEmptyMsg;
      ImageView ivEmptyMsg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyMsg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityChatMyFollowBinding((ConstraintLayout) rootView, navigationView, drawer, list, icon, title, header, toolBar, ivEmptyMsg);
    }
    // Reached only after a break; for example, an absent list stops the block at that lookup, and
    // the message ends in "id/list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
