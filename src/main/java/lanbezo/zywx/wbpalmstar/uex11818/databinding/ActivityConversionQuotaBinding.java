/*
 * Gives typed references to the ten required children of the activity_conversion_quota layout.
 * These include two TelvoTroBtnSkinTextView buttons and a RefreshBalanceView. Both inflate
 * overloads end in bind, which resolves the ids one after another. It then builds the binding, or
 * throws a NullPointerException naming the first id it could not find. The binding holds
 * references only; the views come from the inflater and stay in the view tree.
 */
package lanbezo.zywx.wbpalmstar.uex11818.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.conversion_quota.RefreshBalanceView;
import lanbezo.zywx.wbpalmstar.uex11818.R;
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.textview.TelvoTroBtnSkinTextView;

/**
 * Binds the activity_conversion_quota layout: a ConstraintLayout holding headerLayout,
 * contentLayout, drawerLayout, navigationView, btnRecycle, toolBar, btnRefresh,
 * refreshBalanceView, recyclerView, counterText.
 */
public final class ActivityConversionQuotaBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  /**
   * btnRecycle and btnRefresh have the same type; only their ids tell them apart in bind.
   */
  @NonNull
  public final TelvoTroBtnSkinTextView btnRecycle;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TelvoTroBtnSkinTextView btnRefresh;

  /**
   * Typed as RefreshBalanceView, so callers can use that class's own members without a cast.
   */
  @NonNull
  public final RefreshBalanceView refreshBalanceView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView counterText;

  /**
   * Reached only from bind, once every view has passed its null check. The fields are final, so a
   * binding never points at different views later.
   */
  private ActivityConversionQuotaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout headerLayout,
      @NonNull FrameLayout contentLayout,
      @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navigationView,
      @NonNull TelvoTroBtnSkinTextView btnRecycle,
      @NonNull Toolbar toolBar,
      @NonNull TelvoTroBtnSkinTextView btnRefresh,
      @NonNull RefreshBalanceView refreshBalanceView,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView counterText) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.btnRecycle = btnRecycle;
    this.toolBar = toolBar;
    this.btnRefresh = btnRefresh;
    this.refreshBalanceView = refreshBalanceView;
    this.recyclerView = recyclerView;
    this.counterText = counterText;
  }

  /**
   * Returns the ConstraintLayout handed to bind, typed concretely.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root element's layout params are not
   * resolved against a container.
   */
  @NonNull
  public static ActivityConversionQuotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ActivityConversionQuotaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root itself, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_conversion_quota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the final cast throws ClassCastException. A missing
   * child throws NullPointerException first.
   */
  @NonNull
  public static ActivityConversionQuotaBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block, past the return, to the throw. id keeps the value
    // of the failed lookup, so if headerLayout is found but contentLayout is not, the message
    // names contentLayout.
    missingId: {
      id = R.id.headerLayout;
      FrameLayout headerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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

      id = R.id.btnRecycle;
      // The view with id btnRecycle must be a TelvoTroBtnSkinTextView or a subclass. Otherwise
      // ClassCastException is thrown here, before any later id is checked.
      TelvoTroBtnSkinTextView btnRecycle = (TelvoTroBtnSkinTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRecycle == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      TelvoTroBtnSkinTextView btnRefresh = (TelvoTroBtnSkinTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.refreshBalanceView;
      RefreshBalanceView refreshBalanceView = (RefreshBalanceView) ViewBindings.findChildViewById(rootView, id);
      if (refreshBalanceView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.counterText;
      TextView counterText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new ActivityConversionQuotaBinding((ConstraintLayout) rootView, headerLayout, contentLayout, drawerLayout, navigationView, btnRecycle, toolBar, btnRefresh, refreshBalanceView, recyclerView, counterText);
    }
    // getResourceName gives the package:type/entry name for the id, which makes the failure
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
