/*
 * Holds typed references for the activity_join_cooperation layout: twenty-three required children
 * and the ConstraintLayout root. Either inflate overload passes its root to bind. bind resolves
 * the children in a fixed order and throws a NullPointerException naming the first missing id;
 * otherwise it builds the binding in one step. Many children are held only as View, so for them
 * the code requires that they exist but not that they are any particular widget type.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import lanbezo.zywx.wbpalmstar.uex11818.R;

/**
 * Binds the activity_join_cooperation layout: a ConstraintLayout holding logoImage,
 * headerContainer, navigationView, drawerLayout, hintText, row7, detailText, row4, labelText,
 * divider2, row3, subtitleText, divider1, row2, statusText, divider3, row5, footerText, divider4,
 * row6, remarkLayout, toolBar, setContentView.
 */
public final class ActivityJoinCooperationBinding implements ViewBinding {
  /**
   * Private root, reachable through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView hintText;

  /**
   * row7 and the other rowN and dividerN fields are typed View. A caller that needs a subtype has
   * to cast.
   */
  @NonNull
  public final View row7;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final View row4;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View divider2;

  @NonNull
  public final View row3;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View divider1;

  @NonNull
  public final View row2;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View divider3;

  @NonNull
  public final View row5;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View divider4;

  @NonNull
  public final View row6;

  @NonNull
  public final FrameLayout remarkLayout;

  @NonNull
  public final Toolbar toolBar;

  /**
   * A field named after its layout id and typed View; it is a view reference, not a method.
   */
  @NonNull
  public final View setContentView;

  /**
   * Private; bind is the only caller and passes only views that have been checked for null. Every
   * field is final and assigned once.
   */
  private ActivityJoinCooperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView logoImage,
      @NonNull FrameLayout headerContainer,
      @NonNull NavigationView navigationView,
      @NonNull DrawerLayout drawerLayout,
      @NonNull TextView hintText,
      @NonNull View row7,
      @NonNull TextView detailText,
      @NonNull View row4,
      @NonNull TextView labelText,
      @NonNull View divider2,
      @NonNull View row3,
      @NonNull TextView subtitleText,
      @NonNull View divider1,
      @NonNull View row2,
      @NonNull TextView statusText,
      @NonNull View divider3,
      @NonNull View row5,
      @NonNull TextView footerText,
      @NonNull View divider4,
      @NonNull View row6,
      @NonNull FrameLayout remarkLayout,
      @NonNull Toolbar toolBar,
      @NonNull View setContentView) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.headerContainer = headerContainer;
    this.navigationView = navigationView;
    this.drawerLayout = drawerLayout;
    this.hintText = hintText;
    this.row7 = row7;
    this.detailText = detailText;
    this.row4 = row4;
    this.labelText = labelText;
    this.divider2 = divider2;
    this.row3 = row3;
    this.subtitleText = subtitleText;
    this.divider1 = divider1;
    this.row2 = row2;
    this.statusText = statusText;
    this.divider3 = divider3;
    this.row5 = row5;
    this.footerText = footerText;
    this.divider4 = divider4;
    this.row6 = row6;
    this.remarkLayout = remarkLayout;
    this.toolBar = toolBar;
    this.setContentView = setContentView;
  }

  /**
   * Returns the ConstraintLayout received by bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so nothing is attached and the root's layout params are not
   * resolved against a container.
   */
  @NonNull
  public static ActivityJoinCooperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it without a
   * check.
   */
  @NonNull
  public static ActivityJoinCooperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root rather than parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.activity_join_cooperation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException on the first missing id. Fails with ClassCastException when a
   * typed child, or rootView, has the wrong class.
   */
  @NonNull
  public static ActivityJoinCooperationBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup, so after a failure it holds the id that was not found.
    int id;
    // Each null lookup breaks out of this block past the return. The order is fixed, so with row7
    // and setContentView both absent, the message names row7 because it is checked earlier.
    missingId: {
      id = R.id.logoImage;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      FrameLayout headerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.row7;
      // The cast to View never fails, so for this id and the other View-typed ones, only absence
      // stops bind.
      View row7 = (View) ViewBindings.findChildViewById(rootView, id);
      if (row7 == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.row4;
      View row4 = (View) ViewBindings.findChildViewById(rootView, id);
      if (row4 == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = (View) ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.row3;
      View row3 = (View) ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = (View) ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.row2;
      View row2 = (View) ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = (View) ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.row5;
      View row5 = (View) ViewBindings.findChildViewById(rootView, id);
      if (row5 == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = (View) ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.row6;
      View row6 = (View) ViewBindings.findChildViewById(rootView, id);
      if (row6 == null) {
        break missingId;
      }

      id = R.id.remarkLayout;
      FrameLayout remarkLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.setContentView;
      View setContentView = (View) ViewBindings.findChildViewById(rootView, id);
      if (setContentView == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned views. The root is cast to
      // ConstraintLayout here.
      return new ActivityJoinCooperationBinding((ConstraintLayout) rootView, logoImage, headerContainer, navigationView, drawerLayout, hintText, row7, detailText, row4, labelText, divider2, row3, subtitleText, divider1, row2, statusText, divider3, row5, footerText, divider4, row6, remarkLayout, toolBar, setContentView);
    }
    // getResourceName gives the id's package:type/entry name, which becomes the end of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
