/*
 * Binds a LinearLayout that stacks an included header, a TabLayout and a NoScrollViewPager. bind
 * first binds the header include through IncludedHeaderBinding. It then looks up the tabs and the
 * pager, throwing on the first missing id. Both inflate overloads delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.invitation_code.newOdds.view.NoScrollViewPager;

public final class TabPagerBinding2 implements ViewBinding {
  private final LinearLayout rootView;
  public final IncludedHeaderBinding headerInclude;
  public final TabLayout tabs;
  /**
   * The lookup at the pager id is typed to NoScrollViewPager. A view of another class there throws
   * ClassCastException rather than yielding null.
   */
  public final NoScrollViewPager pager;
  private TabPagerBinding2(LinearLayout rootView, IncludedHeaderBinding headerInclude,
      TabLayout tabs, NoScrollViewPager pager) {
    this.rootView = rootView;
    this.headerInclude = headerInclude;
    this.tabs = tabs;
    this.pager = pager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPagerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPagerBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(app.res.ResourceIds.tabPager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPagerBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = app.res.ViewIds.includedHeader;
      View headerInclude = ViewBindings.findChildViewById(rootView, id);
      if (headerInclude == null) {
        break missingId;
      }
      // This runs before tabs and pager are checked, so a fault inside the header is reported
      // first.
      IncludedHeaderBinding binding_headerInclude = IncludedHeaderBinding.bind(headerInclude);

      id = app.res.ViewIds.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = app.res.ViewIds.pager;
      NoScrollViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root is cast after every check, so a non-LinearLayout root throws ClassCastException
      // only here.
      return new TabPagerBinding2((LinearLayout) rootView, binding_headerInclude, tabs, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
