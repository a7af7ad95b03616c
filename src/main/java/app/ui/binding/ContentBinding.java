/*
 * Wraps an inflated toolbar layout and exposes its icons, title, subtitle and content container as
 * typed fields. inflate builds the layout and hands the root to bind, and bind can also be called
 * directly on an existing view. bind looks up each child by ID in a fixed order and throws on the
 * first absent one, so every instance it returns holds non-null child references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@link LayoutIds#content}.
 */
public final class ContentBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView subtitleView;

  /** The chat toolbar's back, settings and menu buttons under the names the chat screens use. */
  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView settingsView;

  @NonNull
  public final ImageView menuView;

  private ContentBinding(@NonNull Toolbar rootView, @NonNull ImageView leftIcon,
      @NonNull TextView titleView, @NonNull ImageView rightIcon,
      @NonNull LinearLayout contentLayout, @NonNull Toolbar toolbar,
      @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.titleView = titleView;
    this.rightIcon = rightIcon;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.subtitleView = subtitleView;
    // backView, settingsView and menuView refer to the same objects as leftIcon, subtitleView and
    // rightIcon, so a listener or text set through either name lands on the same view.
    this.backView = leftIcon;
    this.settingsView = subtitleView;
    this.menuView = rightIcon;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a non-null parent only lets it build layout params
    // for the root, and attaching is done by hand below. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so breaking out of this block leaves id naming
    // the first view that was not found.
    missingId: {
      id = ViewIds.leadingIcon;
      ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }
      id = ViewIds.toolbarTitle;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      id = ViewIds.trailingIcon;
      ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }
      id = ViewIds.contentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // The root view itself is the toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      // The Toolbar cast just above runs before this lookup, so a root that is not a Toolbar fails
      // with ClassCastException even if the subtitle is also missing.
      id = ViewIds.toolbarSubtitle;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }
      // rootView and toolbar receive the same object, so getRoot() and the toolbar field are
      // interchangeable.
      return new ContentBinding((Toolbar) rootView, leftIcon, titleView, rightIcon, contentLayout,
          toolbar, subtitleView);
    }
    // getResourceName turns the recorded ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
