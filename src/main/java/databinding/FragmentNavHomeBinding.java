/*
 * Wraps one inflated home-screen layout and holds each of its required child views in a final
 * field, so callers do not repeat id lookups. Both inflate overloads inflate the layout
 * unattached, optionally add it to a parent, then pass the root to bind. bind finds every child by
 * id and only then calls the private constructor. An instance therefore always has all fields set,
 * and a layout missing any expected id fails inside bind instead of later, when a field is first
 * used.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asp.vnhq3.vnsxv1.R;
import lanbezo.zywx.wbpalmstar.uex11818.fastrecharge.FastRechargeFAB;

/**
 * Binds the fragment_nav_home layout: a ConstraintLayout holding topBar, btnUpdate, ivLogo,
 * viewTopBg, fastRechargeFab, gameListContainer, serviceFloatLayout, btnServiceFloat,
 * zenvoDexLayout, btnService.
 */
public final class FragmentNavHomeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose return type narrows the ViewBinding contract
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final FragmentContainerView topBar;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View viewTopBg;

  @NonNull
  public final FastRechargeFAB fastRechargeFab;

  @NonNull
  public final FragmentContainerView gameListContainer;

  @NonNull
  public final FrameLayout serviceFloatLayout;

  @NonNull
  public final Button btnServiceFloat;

  @NonNull
  public final FrameLayout zenvoDexLayout;

  @NonNull
  public final Button btnService;

  /**
   * Private so bind is the only way to build an instance, and bind has already checked every
   * argument for null.
   */
  private FragmentNavHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView topBar,
      @NonNull Button btnUpdate,
      @NonNull ImageView ivLogo,
      @NonNull View viewTopBg,
      @NonNull FastRechargeFAB fastRechargeFab,
      @NonNull FragmentContainerView gameListContainer,
      @NonNull FrameLayout serviceFloatLayout,
      @NonNull Button btnServiceFloat,
      @NonNull FrameLayout zenvoDexLayout,
      @NonNull Button btnService) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.btnUpdate = btnUpdate;
    this.ivLogo = ivLogo;
    this.viewTopBg = viewTopBg;
    this.fastRechargeFab = fastRechargeFab;
    this.gameListContainer = gameListContainer;
    this.serviceFloatLayout = serviceFloatLayout;
    this.btnServiceFloat = btnServiceFloat;
    this.zenvoDexLayout = zenvoDexLayout;
    this.btnService = btnService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout_ attributes on the XML root do not become LayoutParams until
   * the caller adds the view to a container.
   */
  @NonNull
  public static FragmentNavHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here, so a given parent only supplies LayoutParams for the root.
    // Inflating with attach true would return the parent instead of the layout root, and bind
    // needs the layout root.
    View root = inflater.inflate(R.layout.fragment_nav_home, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so on a break it names the first view not found. For
      // example, if topBar is found but btnUpdate is not, id holds R.id.btnUpdate when control
      // leaves the block.
      id = R.id.topBar;
      FragmentContainerView topBar = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.viewTopBg;
      View viewTopBg = (View) ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      id = R.id.fastRechargeFab;
      FastRechargeFAB fastRechargeFab = (FastRechargeFAB) ViewBindings.findChildViewById(rootView, id);
      if (fastRechargeFab == null) {
        break missingId;
      }

      id = R.id.gameListContainer;
      FragmentContainerView gameListContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (gameListContainer == null) {
        break missingId;
      }

      id = R.id.serviceFloatLayout;
      FrameLayout serviceFloatLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (serviceFloatLayout == null) {
        break missingId;
      }

      id = R.id.btnServiceFloat;
      Button btnServiceFloat = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnServiceFloat == null) {
        break missingId;
      }

      id = R.id.zenvoDexLayout;
      FrameLayout zenvoDexLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (zenvoDexLayout == null) {
        break missingId;
      }

      id = R.id.btnService;
      Button btnService = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // root passed to bind is not a ConstraintLayout.
      return new FragmentNavHomeBinding((ConstraintLayout) rootView, topBar, btnUpdate, ivLogo, viewTopBg, fastRechargeFab, gameListContainer, serviceFloatLayout, btnServiceFloat, zenvoDexLayout, btnService);
    }
    // getResourceName returns the full package:type/entry name, so the error names the layout id
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
