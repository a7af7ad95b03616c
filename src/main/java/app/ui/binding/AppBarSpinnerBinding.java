/*
 * Gives typed access to the views of the layout inflated from ResourceIds.appBarSpinner, whose
 * root is an AppBarLayout. Both inflate overloads build the view tree and hand it to bind. bind
 * looks up six child views by id and either constructs the binding or throws, naming the first id
 * it could not find. Every field is final and set once in the private constructor, so an instance
 * stays tied to one view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

import com.google.android.material.appbar.AppBarLayout;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.spinner.HintSpinner;

public final class AppBarSpinnerBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final HintSpinner spinner;

  private AppBarSpinnerBinding(@NonNull AppBarLayout rootView, @NonNull ImageView leftIcon,
      @NonNull LinearLayout containerLayout, @NonNull ImageView rightIcon,
      @NonNull Toolbar toolbar, @NonNull TextView titleText, @NonNull HintSpinner spinner) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.containerLayout = containerLayout;
    this.rightIcon = rightIcon;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is not
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand afterwards; parent
    // is still passed so the root's layout params are built from it. When attachToParent is true,
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(ResourceIds.appBarSpinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarSpinnerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // names that view. For example, if the first three views are found but the toolbar is not, id
    // holds ViewIds.toolbar and the later views are never looked up.
    missingId: {
      id = ViewIds.backgroundImage;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = ViewIds.headerLayout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = ViewIds.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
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

      id = ViewIds.spinner;
      HintSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast needs the root to be an AppBarLayout,
      // otherwise a ClassCastException is thrown here.
      return new AppBarSpinnerBinding((AppBarLayout) rootView, leftIcon, containerLayout, rightIcon,
          toolbar, titleText, spinner);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
