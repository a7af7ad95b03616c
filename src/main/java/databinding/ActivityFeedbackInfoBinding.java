/*
 * Wraps the activity_feedback_info layout and exposes six required views as typed fields: toolbar,
 * drawer, navigation view, recycler list, left icon and a header FrameLayout. inflate builds the
 * view tree and passes its root to bind. bind looks up each view in field order and either
 * constructs the binding or throws NullPointerException naming the first absent view. The binding
 * holds references only, and getRoot returns the root bind received.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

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
 * Binds the activity_feedback_info layout: a ConstraintLayout holding toolBar, drawerLayout,
 * navigationView, recyclerView, leftIcon, headerLayout.
 */
public final class ActivityFeedbackInfoBinding implements ViewBinding {
  /**
   * The same root bind was given, stored as ConstraintLayout for getRoot's return type.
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
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final FrameLayout headerLayout;

  /**
   * Private, so every instance comes from bind, which passes only views it has checked for null.
   */
  private ActivityFeedbackInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar toolBar,
      @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navigationView,
      @NonNull RecyclerView recyclerView,
      @NonNull ImageView leftIcon,
      @NonNull FrameLayout headerLayout) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.recyclerView = recyclerView;
    this.leftIcon = leftIcon;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that attaching depends only on the explicit addView step.
    View root = inflater.inflate(R.layout.activity_feedback_info, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackInfoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out while id still holds the id just tried; success returns from
    // inside, so the code after the block runs only on failure.
    missingId: {
      // Order matters for reporting: if toolBar and recyclerView are both absent, the message
      // names toolBar because it is checked first.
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      // The cast requires a FrameLayout or a subclass; another view type with this id throws
      // ClassCastException.
      FrameLayout headerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityFeedbackInfoBinding((ConstraintLayout) rootView, toolBar, drawerLayout, navigationView, recyclerView, leftIcon, headerLayout);
    }
    // getResourceName returns the "package:type/entry" form, so an absent leftIcon gives a message
    // ending in "id/leftIcon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
