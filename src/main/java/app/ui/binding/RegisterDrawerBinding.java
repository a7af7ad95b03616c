/*
 * Binds a LinearLayout-rooted screen with a drawer, a navigation view, a toolbar, two
 * CustomRegisterEditText inputs and a fragment container, for twelve required children in all.
 * inflate creates the layout and passes it to bind, and bind can also take a root that was
 * inflated elsewhere. bind looks up each child in a fixed order and throws on the first one
 * missing, with its resource name. The fields match MainDrawerBinding4 except that its single
 * EditText is replaced by two inputs found under usernameInput and passwordInput.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.edittext.CustomRegisterEditText;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class RegisterDrawerBinding implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout and returned by getRoot.
     */
    private final LinearLayout root;
    public final ImageView logo;
    public final Button button;
    public final RelativeLayout contentLayout;
    public final DrawerLayout drawerLayout;
    /**
     * Must be a CustomRegisterEditText in the layout; a plain EditText under this ID fails the
     * cast in bind.
     */
    public final CustomRegisterEditText usernameInput;
    /**
     * Found under its own ID, passwordInput, and held separately from usernameInput.
     */
    public final CustomRegisterEditText passwordInput;
    public final FragmentContainerView fragmentContainer;
    /**
     * Filled from the view with ID profileImage.
     */
    public final ImageView avatar;
    public final NavigationView navigationView;
    public final LinearLayout headerLayout;
    public final Toolbar toolbar;
    public final TextView title;

    /**
     * Takes the root plus twelve children and stores each one in the field of the same name.
     */
    private RegisterDrawerBinding(LinearLayout root,
                                  ImageView logo,
                                  Button button,
                                  RelativeLayout contentLayout,
                                  DrawerLayout drawerLayout,
                                  CustomRegisterEditText usernameInput,
                                  CustomRegisterEditText passwordInput,
                                  FragmentContainerView fragmentContainer,
                                  ImageView avatar,
                                  NavigationView navigationView,
                                  LinearLayout headerLayout,
                                  Toolbar toolbar,
                                  TextView title) {
        this.root = root;
        this.logo = logo;
        this.button = button;
        this.contentLayout = contentLayout;
        this.drawerLayout = drawerLayout;
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
        this.fragmentContainer = fragmentContainer;
        this.avatar = avatar;
        this.navigationView = navigationView;
        this.headerLayout = headerLayout;
        this.toolbar = toolbar;
        this.title = title;
    }

    /**
     * Returns the stored root without any lookup.
     */
    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * Inflates with no parent and no attaching; the caller must add getRoot() to a container
     * itself.
     */
    @NonNull
    public static RegisterDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static RegisterDrawerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching and makes it return the root rather than the
        // parent.
        View root = inflater.inflate(ResourceIds.registerDrawer, parent, false);
        if (attachToParent) {
            // The root is attached before bind, so it stays in parent even if bind then throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order: logo, button, contentLayout, drawerLayout, usernameInput, passwordInput,
     * fragmentContainer, avatar, navigationView, headerLayout, toolbar, title. Each lookup
     * searches below rootView, and a null result skips every later one.
     */
    @NonNull
    public static RegisterDrawerBinding bind(@NonNull View rootView) {
        // id always holds the ID of the latest lookup, so on failure it names the view that was
        // missing.
        int id;
        id = ViewIds.logo;
        ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (logo != null) {
            id = ViewIds.button;
            Button button = (Button) ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                id = ViewIds.contentLayout;
                RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (contentLayout != null) {
                    id = ViewIds.drawerLayout;
                    DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
                    if (drawerLayout != null) {
                        id = ViewIds.usernameInput;
                        // usernameInput is checked before passwordInput, so when both are absent
                        // the error names usernameInput.
                        CustomRegisterEditText usernameInput = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
                        if (usernameInput != null) {
                            id = ViewIds.passwordInput;
                            CustomRegisterEditText passwordInput = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
                            if (passwordInput != null) {
                                id = ViewIds.fragmentContainer;
                                FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
                                if (fragmentContainer != null) {
                                    id = ViewIds.profileImage;
                                    ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (avatar != null) {
                                        id = ViewIds.navigationView;
                                        NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
                                        if (navigationView != null) {
                                            id = ViewIds.headerLayout;
                                            LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (headerLayout != null) {
                                                id = ViewIds.toolbar;
                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                                if (toolbar != null) {
                                                    id = ViewIds.title;
                                                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (title != null) {
                                                        // The root is cast only after all twelve lookups
                                                        // succeed; a root that is not a LinearLayout fails
                                                        // here with ClassCastException.
                                                        return new RegisterDrawerBinding((LinearLayout) rootView,
                                                                logo,
                                                                button,
                                                                contentLayout,
                                                                drawerLayout,
                                                                usernameInput,
                                                                passwordInput,
                                                                fragmentContainer,
                                                                avatar,
                                                                navigationView,
                                                                headerLayout,
                                                                toolbar,
                                                                title);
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
        // Reached only when a lookup returned null. Example: if usernameInput is found but
        // passwordInput is not, id equals ViewIds.passwordInput and the message ends with its
        // package:type/entry name. An ID missing from the resources makes getResourceName throw
        // Resources.NotFoundException instead.
        String missing = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException whose message carries the resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
