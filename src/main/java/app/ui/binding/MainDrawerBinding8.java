/*
 * Inflates or wraps the gn_main_drawer2 layout and exposes fifteen views found beneath its
 * LinearLayout root, among them a DrawerLayout, a NavigationView, a SmartRefreshLayout, a
 * RecyclerView, a Toolbar and several TextViews. bind looks the children up in a fixed order and
 * stops at the first one that is missing, throwing with its resource name, so a returned binding
 * never holds nulls. Eight of the views are also published under a second field name that points
 * to the same object, so either name may be used.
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

public final class MainDrawerBinding8 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final RelativeLayout noticeLayout;
    /**
     * headerContainer is the same RelativeLayout as noticeLayout.
     */
    public final RelativeLayout headerContainer;
    public final ImageView imgConfigLogo;
    public final ImageView logoImage;
    public final SmartRefreshLayout mSmartRefreshLayout;
    public final SmartRefreshLayout refreshLayout;
    public final ImageView menu;
    /**
     * line1 is the view found under the id rv, typed as a LinearLayout.
     */
    public final LinearLayout line1;
    public final RecyclerView mRoomRecyclerview;
    public final RecyclerView recyclerView;
    public final DsHeader mDSHeader;
    /**
     * toolbar and toolBar differ only in case and hold one Toolbar object.
     */
    public final Toolbar toolbar;
    public final Toolbar toolBar;
    public final NavigationView navigationView;
    /**
     * uploadImage is a TextView found under the uploadImage id and has no second name.
     */
    public final TextView uploadImage;
    public final TextView uploadText;
    /**
     * secondText, thirdText and fourthText are the same objects as uploadText, upTimer and
     * downTimer.
     */
    public final TextView secondText;
    public final TextView upTimer;
    public final TextView thirdText;
    public final TextView downTimer;
    public final TextView fourthText;

    private MainDrawerBinding8(@NonNull LinearLayout rootView, @NonNull DrawerLayout drawerLayout, @NonNull FragmentContainerView fragmentContainer, @NonNull RelativeLayout noticeLayout, @NonNull ImageView imgConfigLogo, @NonNull SmartRefreshLayout mSmartRefreshLayout, ImageView menu, LinearLayout line1, RecyclerView mRoomRecyclerview, DsHeader mDSHeader, Toolbar toolbar, NavigationView navigationView, TextView uploadImage, TextView uploadText, TextView upTimer, TextView downTimer) {
        this.rootView = rootView;
        this.line1 = line1;
        this.drawerLayout = drawerLayout;
        this.fragmentContainer = fragmentContainer;
        this.noticeLayout = noticeLayout;
        this.headerContainer = noticeLayout;
        this.mRoomRecyclerview = mRoomRecyclerview;
        this.recyclerView = mRoomRecyclerview;
        this.imgConfigLogo = imgConfigLogo;
        this.logoImage = imgConfigLogo;
        this.mDSHeader = mDSHeader;
        this.mSmartRefreshLayout = mSmartRefreshLayout;
        this.refreshLayout = mSmartRefreshLayout;
        this.toolbar = toolbar;
        this.toolBar = toolbar;
        this.menu = menu;
        this.navigationView = navigationView;
        this.uploadText = uploadText;
        this.secondText = uploadText;
        this.upTimer = upTimer;
        this.thirdText = upTimer;
        this.downTimer = downTimer;
        this.fourthText = downTimer;
        this.uploadImage = uploadImage;
    }

    @NonNull
    public static MainDrawerBinding8 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainDrawerBinding8 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the new root; parent, if given, only
        // supplies layout params, and attaching happens through addView, which throws on a null
        // parent.
        View root = inflater.inflate(R.layout.gn_main_drawer2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainDrawerBinding8 bind(@NonNull View root) {
        // Lookups start with img_config_logo rather than the drawer; the order decides which id is
        // reported when several are missing, since only the first failure is thrown.
        int id = R.id.img_config_logo;
        ImageView imgConfigLogo = ViewBindings.findChildViewById(root, id);
        if (imgConfigLogo != null) {
            id = R.id.notice_layout;
            RelativeLayout noticeLayout = ViewBindings.findChildViewById(root, id);
            if (noticeLayout != null) {
                id = R.id.drawer_layout;
                // The DrawerLayout is searched under root like any other child, so it has to sit
                // inside the LinearLayout rather than be the root.
                DrawerLayout drawerLayout = ViewBindings.findChildViewById(root, id);
                if (drawerLayout != null) {
                    id = R.id.fragment_container;
                    FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(root, id);
                    if (fragmentContainer != null) {
                        id = R.id.menu;
                        ImageView menu = ViewBindings.findChildViewById(root, id);
                        if (menu != null) {
                            id = R.id.navigation_view;
                            NavigationView navigationView = ViewBindings.findChildViewById(root, id);
                            if (navigationView != null) {
                                id = R.id.mSmartRefreshLayout;
                                SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(root, id);
                                if (mSmartRefreshLayout != null) {
                                    id = R.id.rv;
                                    // The rv id is read into a LinearLayout; a view of another
                                    // class under that id throws ClassCastException at this
                                    // assignment rather than yielding null.
                                    LinearLayout line1 = ViewBindings.findChildViewById(root, id);
                                    if (line1 != null) {
                                        id = R.id.m_room_recyclerview;
                                        RecyclerView mRoomRecyclerview = ViewBindings.findChildViewById(root, id);
                                        if (mRoomRecyclerview != null) {
                                            id = R.id.m_DSHeader;
                                            DsHeader mDSHeader = ViewBindings.findChildViewById(root, id);
                                            if (mDSHeader != null) {
                                                id = R.id.toolbar;
                                                Toolbar toolbar = ViewBindings.findChildViewById(root, id);
                                                if (toolbar != null) {
                                                    id = R.id.uploadText;
                                                    TextView uploadText = ViewBindings.findChildViewById(root, id);
                                                    if (uploadText != null) {
                                                        id = R.id.upTimer;
                                                        TextView upTimer = ViewBindings.findChildViewById(root, id);
                                                        if (upTimer != null) {
                                                            id = R.id.downTimer;
                                                            TextView downTimer = ViewBindings.findChildViewById(root, id);
                                                            if (downTimer != null) {
                                                                id = R.id.uploadImage;
                                                                // Fifteenth and last lookup; reaching the return
                                                                // means every id was found.
                                                                TextView uploadImage = ViewBindings.findChildViewById(root, id);
                                                                if (uploadImage != null) {
                                                                    // The cast to LinearLayout happens only here, after
                                                                    // all children are found, so a root of another type
                                                                    // fails late, with ClassCastException.
                                                                    return new MainDrawerBinding8((LinearLayout) root, drawerLayout, fragmentContainer, noticeLayout, imgConfigLogo, mSmartRefreshLayout, menu, line1, mRoomRecyclerview, mDSHeader, toolbar, navigationView, uploadImage, uploadText, upTimer, downTimer);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id was reassigned just before each lookup, so after the first null it still holds that
        // view's id; if toolbar is missing, uploadText and later ids are never tried and the
        // message names toolbar.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
