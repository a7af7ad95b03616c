/*
 * Binds the main page layout, a DrawerLayout root that holds header and footer areas, two fragment
 * containers, a navigation view, a refresh layout wrapping a list, a toolbar and three text views.
 * inflate builds the view tree and hands the root to bind. bind resolves each required id in
 * sequence and builds the binding only when all of them are found; otherwise it throws for the
 * first one missing. Several fields are found under ids that differ from their names, so bind is
 * where the mapping from field to layout id is defined.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.custom_view.DsHeader;

import app.R;

public final class MainPageBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * This is not a separate child: bind fills it with the root itself, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerContent;

  @NonNull
  public final FragmentContainerView fragmentHost;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final FragmentContainerView sideFragment;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This field is looked up by the container_layout id, not by an id matching its name.
   */
  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final DsHeader header;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This field is looked up by the text_one id, unlike subtitleText and footerText, whose ids
   * follow their names.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  private MainPageBinding(@NonNull DrawerLayout rootView, @NonNull ImageView backgroundImage,
      @NonNull RelativeLayout headerLayout, @NonNull DrawerLayout drawerContent,
      @NonNull FragmentContainerView fragmentHost, @NonNull ImageView logoImage,
      @NonNull LinearLayout tabLayout, @NonNull FragmentContainerView sideFragment,
      @NonNull NavigationView navigationView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout footerLayout, @NonNull RecyclerView listView, @NonNull DsHeader header,
      @NonNull Toolbar toolbar, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.headerLayout = headerLayout;
    this.drawerContent = drawerContent;
    this.fragmentHost = fragmentHost;
    this.logoImage = logoImage;
    this.tabLayout = tabLayout;
    this.sideFragment = sideFragment;
    this.navigationView = navigationView;
    this.refreshLayout = refreshLayout;
    this.footerLayout = footerLayout;
    this.listView = listView;
    this.header = header;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply LayoutParams. The manual addView
    // below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ding_layout_main_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw after this block while id still holds the id that
    // failed. A layout lacking both logo_image and footer_text reports only logo_image, because it
    // is checked first.
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // This value is the cast root, not the result of a lookup. Because the cast sits after
      // header_layout, a root that is not a DrawerLayout throws ClassCastException here, before
      // the remaining ids are checked.
      DrawerLayout drawerContent = (DrawerLayout) rootView;

      id = R.id.fragment_container;
      // This lookup uses the fragment_container id, while sideFragment uses side_fragment, so the
      // two FragmentContainerView fields never come from the same id.
      FragmentContainerView fragmentHost = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHost == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.side_fragment;
      FragmentContainerView sideFragment = ViewBindings.findChildViewById(rootView, id);
      if (sideFragment == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The field name differs from the id here, so renaming either one means keeping this lookup
      // in step.
      id = R.id.container_layout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.header;
      DsHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The text_one id feeds the titleText field, which is another case where the field name and
      // the id differ.
      id = R.id.text_one;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // rootView has already passed the DrawerLayout cast above, so this cast cannot throw.
      // rootView and drawerContent are stored as the same object.
      return new MainPageBinding((DrawerLayout) rootView, backgroundImage, headerLayout,
          drawerContent, fragmentHost, logoImage, tabLayout, sideFragment, navigationView,
          refreshLayout, footerLayout, listView, header, toolbar, titleText, subtitleText,
          footerText);
    }
    // The int id is turned into its full resource name so that the message identifies the missing
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
