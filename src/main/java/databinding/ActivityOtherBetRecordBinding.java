/*
 * Wraps an inflated activity_other_bet_record view tree and exposes its five named children as
 * typed final fields. Callers can inflate the layout through either inflate overload, both of
 * which end in bind, or pass an existing root straight to bind. bind looks up each child by
 * resource id and builds the holder only when every one is present. The fields are set once in the
 * private constructor, so a binding stays tied to the view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asp.vnhq3.vnsxv1.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Binds the activity_other_bet_record layout: a ConstraintLayout holding navigationView, menuIcon,
 * content, toolBar, drawer.
 */
public final class ActivityOtherBetRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to ConstraintLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView content;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final DrawerLayout drawer;

  /**
   * Only bind calls this constructor, and only after all five lookups have succeeded, so no field
   * is ever null.
   */
  private ActivityOtherBetRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationView navigationView,
      @NonNull ImageView menuIcon,
      @NonNull TextView content,
      @NonNull Toolbar toolBar,
      @NonNull DrawerLayout drawer) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.menuIcon = menuIcon;
    this.content = content;
    this.toolBar = toolBar;
    this.drawer = drawer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherBetRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherBetRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. The parent
    // is still passed so the root can take layout params from it. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_other_bet_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherBetRecordBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so after a break it names the first view that
    // was not found. For example, if navigationView is found but menuIcon is not, the exception
    // names menuIcon.
    int id;
    missingId: {
      id = R.id.navigationView;
      // findChildViewById searches only the views below rootView, not rootView itself, and returns
      // null when no view has the id.
      NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.menuIcon;
      ImageView menuIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.drawer;
      DrawerLayout drawer = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      return new ActivityOtherBetRecordBinding((ConstraintLayout) rootView, navigationView, menuIcon, content, toolBar, drawer);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
