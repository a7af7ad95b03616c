/*
 * Binds the views of a layout whose root is a RelativeLayout and which contains a drawer, a
 * navigation view, a toolbar, a refresh layout, a list and several text and container views.
 * inflate builds it from ResourceIds.mainDrawer2 and passes the root to bind. bind needs
 * twenty-two child ids to resolve, stops at the first that does not, and throws with that id's
 * name. mainLayout is not looked up but taken from the root itself, so it is the same object
 * getRoot returns. All fields are final and are set only through the private constructor, which
 * bind calls.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res.ResourceIds;
import app.res.ViewIds;
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.custom_view.DsHeader;

public final class MainDrawerBinding7 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root and passes it for both parameters, so the two
   * names cannot diverge.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spinner;

  /**
   * Must be a DsHeader under ViewIds.header; a different view class under that id fails the cast
   * on assignment rather than counting as missing.
   */
  @NonNull
  public final DsHeader header;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final LinearLayout bottomBar;

  /**
   * Its id is the first one bind checks, so it is the one reported if the layout lacks every
   * required view.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout listHeader;

  @NonNull
  public final RelativeLayout contentArea;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final LinearLayout sidePanel;

  /**
   * Filled from the view with id ViewIds.backIcon; the field name does not follow that id.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameter order here differs from the lookup order in bind, so the call at the end of bind has
   * to list its arguments by this signature.
   */
  private MainDrawerBinding7(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainLayout, @NonNull RecyclerView recyclerView,
      @NonNull Spinner spinner, @NonNull DsHeader header, @NonNull Toolbar toolbar,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView countText,
      @NonNull TextView statusText, @NonNull DrawerLayout drawerLayout,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView searchIcon,
      @NonNull LinearLayout toolbarContainer, @NonNull LinearLayout bottomBar,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout listHeader,
      @NonNull RelativeLayout contentArea, @NonNull LinearLayout emptyContainer,
      @NonNull Button actionButton, @NonNull NavigationView navView, @NonNull LinearLayout sidePanel,
      @NonNull ImageView imageView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
    this.header = header;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.statusText = statusText;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.searchIcon = searchIcon;
    this.toolbarContainer = toolbarContainer;
    this.bottomBar = bottomBar;
    this.linearLayout = linearLayout;
    this.listHeader = listHeader;
    this.contentArea = contentArea;
    this.emptyContainer = emptyContainer;
    this.actionButton = actionButton;
    this.navView = navView;
    this.sidePanel = sidePanel;
    this.imageView = imageView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDrawerBinding7 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDrawerBinding7 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is what gets bound; parent, when given, only supplies
    // layout params here.
    View root = inflater.inflate(ResourceIds.mainDrawer2, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, so parent must be non-null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDrawerBinding7 bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw after this block; a complete pass returns from inside it.
    missingId: {
      id = ViewIds.linearLayout;
      // The generic lookup result is cast to the variable's type, so a view of another class under
      // the same id throws ClassCastException instead of taking the missing-id path.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = ViewIds.backIcon;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = ViewIds.contentArea;
      RelativeLayout contentArea = ViewBindings.findChildViewById(rootView, id);
      if (contentArea == null) {
        break missingId;
      }

      id = ViewIds.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.listHeader;
      LinearLayout listHeader = ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
        break missingId;
      }

      id = ViewIds.sidePanel;
      LinearLayout sidePanel = ViewBindings.findChildViewById(rootView, id);
      if (sidePanel == null) {
        break missingId;
      }

      id = ViewIds.drawerLayout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = ViewIds.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = ViewIds.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = ViewIds.toolbarContainer;
      LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = ViewIds.emptyContainer;
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = ViewIds.navView;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = ViewIds.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Taken from the root instead of being searched for, so it adds no missing-id case. The cast
      // throws ClassCastException if the root is not a RelativeLayout, before the remaining
      // lookups run.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      // The eight lookups from here on run only after all earlier ones succeeded; for example, if
      // navView is missing, a missing spinner is never reported.
      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = ViewIds.header;
      DsHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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

      id = ViewIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = ViewIds.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and mainLayout receive the
      // same reference; arguments follow the constructor signature.
      return new MainDrawerBinding7((RelativeLayout) rootView, mainLayout, recyclerView, spinner,
          header, toolbar, titleText, subtitleText, countText, statusText, drawerLayout,
          fragmentContainer, searchIcon, toolbarContainer, bottomBar, linearLayout, listHeader,
          contentArea, emptyContainer, actionButton, navView, sidePanel, imageView, refreshLayout);
    }
    // id holds the lookup that failed, so the message names exactly one resource even when several
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
