/*
 * Gives callers typed references to a toolbar layout's background view, two buttons, title and
 * status-bar frame. Either inflate overload creates the tree and calls bind. bind finds the five
 * children by id and throws on the first absent one; otherwise the private constructor stores them
 * along with the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binds the fragment_toolbar_v2 layout: a ConstraintLayout holding vToolbarBg, btnBack,
 * toolBarTitle, btnMenu, sStatusBar.
 */
public final class FragmentToolbarV2Binding implements ViewBinding {
  /**
   * Root of the tree. It must be a ConstraintLayout, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final View vToolbarBg;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final TextView toolBarTitle;

  @NonNull
  public final Button btnMenu;

  @NonNull
  public final FrameLayout sStatusBar;

  /**
   * Only assigns fields. bind has already rejected any absent view.
   */
  private FragmentToolbarV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull View vToolbarBg,
      @NonNull Button btnBack,
      @NonNull TextView toolBarTitle,
      @NonNull Button btnMenu,
      @NonNull FrameLayout sStatusBar) {
    this.rootView = rootView;
    this.vToolbarBg = vToolbarBg;
    this.btnBack = btnBack;
    this.toolBarTitle = toolBarTitle;
    this.btnMenu = btnMenu;
    this.sStatusBar = sStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolbarV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolbarV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params. Attaching happens through addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_toolbar_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolbarV2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here and skips the return, so the throw below runs with id
    // still naming the absent view.
    missingId: {
      id = R.id.vToolbarBg;
      View vToolbarBg = (View) ViewBindings.findChildViewById(rootView, id);
      if (vToolbarBg == null) {
        break missingId;
      }

      id = R.id.btnBack;
      // Must be a Button or a subclass, or the cast throws ClassCastException.
      Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.toolBarTitle;
      TextView toolBarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      Button btnMenu = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.sStatusBar;
      FrameLayout sStatusBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sStatusBar == null) {
        break missingId;
      }

      // btnBack and btnMenu are both Buttons, so their argument order decides which field gets
      // which view, and a swap would still compile.
      return new FragmentToolbarV2Binding((ConstraintLayout) rootView, vToolbarBg, btnBack, toolBarTitle, btnMenu, sStatusBar);
    }
    // Only the first absent id in lookup order is reported. If btnBack and btnMenu were both
    // absent, the message names btnBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
