/*
 * View binding for the app update screen. bind looks up each required child by id under the given
 * root, and the private constructor only stores the views it found. inflate never attaches while
 * inflating; it adds the root to parent itself when asked and then hands the root to bind. bind
 * casts rootView to ConstraintLayout, so it must be this layout's root, and it throws when any of
 * the eight child ids is missing.
 */
package lanbezo.zywx.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.R;

/**
 * Binds the activity_app_version_update layout: a ConstraintLayout holding imageView,
 * btnInternalDownload, progressBar, logoView, btnExternalDownload, toolBar, subtitleText,
 * footerText.
 */
public final class ActivityAppVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button btnInternalDownload;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final Button btnExternalDownload;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  /**
   * The constructor is private, so instances come only from bind after every view has been found.
   * None of the public view fields is ever null.
   */
  private ActivityAppVersionUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView,
      @NonNull Button btnInternalDownload,
      @NonNull ProgressBar progressBar,
      @NonNull ImageView logoView,
      @NonNull Button btnExternalDownload,
      @NonNull Toolbar toolBar,
      @NonNull TextView subtitleText,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.btnInternalDownload = btnInternalDownload;
    this.progressBar = progressBar;
    this.logoView = logoView;
    this.btnExternalDownload = btnExternalDownload;
    this.toolBar = toolBar;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent here, so no parent LayoutParams apply. The caller must add the view
    // to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppVersionUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply LayoutParams. Attaching is done
    // below with addView, so bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_app_version_update, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppVersionUpdateBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up. When a lookup fails and the block is left, the
    // message below names exactly the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path. Reaching the return
    // means all eight views were found.
    missingId: {
      id = R.id.imageView;
      // findChildViewById searches the views below rootView, not rootView itself. A view with this
      // id but of another type throws ClassCastException here instead of the missing-id error.
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.btnInternalDownload;
      Button btnInternalDownload = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnInternalDownload == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.logoView;
      ImageView logoView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.btnExternalDownload;
      Button btnExternalDownload = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnExternalDownload == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; binding any other root throws
      // ClassCastException.
      return new ActivityAppVersionUpdateBinding((ConstraintLayout) rootView, imageView, btnInternalDownload, progressBar, logoView, btnExternalDownload, toolBar, subtitleText, footerText);
    }
    // getResourceName turns the numeric id into its full name for the message, for example
    // lanbezo.zywx.wbpalmstar.uex11818:id/footerText.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing required view is reported as a NullPointerException, so a mismatch between
    // layout and binding always fails the same way.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
