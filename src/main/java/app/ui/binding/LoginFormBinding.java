/*
 * Gives typed access to the views of the login_form layout. The inflate overloads inflate
 * ResourceIds.login_form and pass its root to bind, which looks up twenty-three child views by ID
 * one after another and reuses the root LinearLayout as one more field. Each lookup is nested
 * under the success of the previous one, and the first absent ID ends the chain with a
 * NullPointerException that names it. Several fields are filled from IDs whose names differ from
 * the field names, so the ID read in bind, not the field name, tells which view a field holds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.edittext.FrameEditText;

import app.res.ResourceIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginFormBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout formLayout;

    /**
     * Filled from the menu_icon ID, the same ViewIds constant that MainDrawerBinding2 reads for
     * its menuIcon field.
     */
    @NonNull
    public final ImageView iconImage;

    /**
     * radioOne and radioTwo come from radio_one and radio_two; each must be a RadioButton or
     * subclass or the cast in bind throws.
     */
    @NonNull
    public final RadioButton radioOne;

    /**
     * Filled from submit_button, which is looked up between the two radio buttons.
     */
    @NonNull
    public final Button submitButton;

    @NonNull
    public final RadioButton radioTwo;

    /**
     * Filled from content_layout and cast to RelativeLayout, so the view with that ID in this
     * layout must be a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout optionsLayout;

    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * Kept as plain View, so any view class at divider_view is accepted.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final DrawerLayout drawerLayout;

    /**
     * The four FrameEditText fields come from username_input, password_input, email_input and
     * phone_input, looked up in that order; a view of another class at any of them makes bind
     * throw ClassCastException.
     */
    @NonNull
    public final FrameEditText usernameInput;

    @NonNull
    public final FrameEditText passwordInput;

    @NonNull
    public final FrameEditText emailInput;

    @NonNull
    public final FrameEditText phoneInput;

    /**
     * Filled from fragment_container and cast to the androidx FragmentContainerView.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final ImageView avatarImage;

    /**
     * Filled from form_logo_image, not from logo_image as MainDrawerBinding2's logoImage is.
     */
    @NonNull
    public final ImageView logoImage;

    /**
     * Cast to the Material NavigationView from navigation_view.
     */
    @NonNull
    public final NavigationView navigationView;

    @NonNull
    public final TextView hintText;

    /**
     * Not looked up; bind assigns the root view here, so it is the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout footerLayout;

    /**
     * The androidx.appcompat Toolbar, so a platform android.widget.Toolbar at the toolbar ID would
     * fail the cast.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Filled from title_text; labelTwo, labelThree and labelFour come from label_two, label_three
     * and label_four.
     */
    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelFour;

    /**
     * Private and called only from bind, after every lookup has produced a non-null view.
     */
    private LoginFormBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout formLayout, @NonNull ImageView iconImage, @NonNull RadioButton radioOne, @NonNull Button submitButton, @NonNull RadioButton radioTwo, @NonNull RelativeLayout optionsLayout, @NonNull ConstraintLayout constraintLayout, @NonNull View dividerView, @NonNull DrawerLayout drawerLayout, @NonNull FrameEditText usernameInput, @NonNull FrameEditText passwordInput, @NonNull FrameEditText emailInput, @NonNull FrameEditText phoneInput, @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView avatarImage, @NonNull ImageView logoImage, @NonNull NavigationView navigationView, @NonNull TextView hintText, @NonNull LinearLayout footerLayout, @NonNull Toolbar toolbar, @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree, @NonNull TextView labelFour) {
        this.rootView = rootView;
        this.formLayout = formLayout;
        this.iconImage = iconImage;
        this.radioOne = radioOne;
        this.submitButton = submitButton;
        this.radioTwo = radioTwo;
        this.optionsLayout = optionsLayout;
        this.constraintLayout = constraintLayout;
        this.dividerView = dividerView;
        this.drawerLayout = drawerLayout;
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.fragmentContainer = fragmentContainer;
        this.avatarImage = avatarImage;
        this.logoImage = logoImage;
        this.navigationView = navigationView;
        this.hintText = hintText;
        this.footerLayout = footerLayout;
        this.toolbar = toolbar;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginFormBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the inflater no ViewGroup for layout params, so the root's XML
        // layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginFormBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the returned view is the layout root that bind needs,
        // not the parent.
        View root = inflater.inflate(
                ResourceIds.login_form,
                parent,
                false
        );
        // With attachToParent true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginFormBinding bind(@NonNull View rootView) {
        // viewId is reassigned before each lookup so that, when a check fails, it still names the
        // first missing view.
        int viewId = ViewIds.form_layout;
        // findChildViewById searches only the descendants of rootView, so the root itself can
        // never be found here and is taken by a cast further down.
        LinearLayout formLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (formLayout != null) {
            viewId = ViewIds.menu_icon;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
            if (iconImage != null) {
                viewId = ViewIds.radio_one;
                RadioButton radioOne = (RadioButton) ViewBindings.findChildViewById(rootView, viewId);
                if (radioOne != null) {
                    viewId = ViewIds.submit_button;
                    Button submitButton = (Button) ViewBindings.findChildViewById(rootView, viewId);
                    if (submitButton != null) {
                        viewId = ViewIds.radio_two;
                        RadioButton radioTwo = (RadioButton) ViewBindings.findChildViewById(rootView, viewId);
                        if (radioTwo != null) {
                            viewId = ViewIds.content_layout;
                            RelativeLayout optionsLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, viewId);
                            if (optionsLayout != null) {
                                viewId = ViewIds.constraint_layout;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId);
                                if (constraintLayout != null) {
                                    viewId = ViewIds.divider_view;
                                    // No cast, so only the presence of divider_view is checked.
                                    View dividerView = ViewBindings.findChildViewById(rootView, viewId);
                                    if (dividerView != null) {
                                        viewId = ViewIds.drawer_layout;
                                        DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, viewId);
                                        if (drawerLayout != null) {
                                            viewId = ViewIds.username_input;
                                            FrameEditText usernameInput = (FrameEditText) ViewBindings.findChildViewById(rootView, viewId);
                                            if (usernameInput != null) {
                                                viewId = ViewIds.password_input;
                                                // Example: if username_input exists but
                                                // password_input does not, viewId is password_input
                                                // when this returns null, the message names
                                                // password_input, and email_input and every later ID
                                                // are never examined.
                                                FrameEditText passwordInput = (FrameEditText) ViewBindings.findChildViewById(rootView, viewId);
                                                if (passwordInput != null) {
                                                    viewId = ViewIds.email_input;
                                                    FrameEditText emailInput = (FrameEditText) ViewBindings.findChildViewById(rootView, viewId);
                                                    if (emailInput != null) {
                                                        viewId = ViewIds.phone_input;
                                                        FrameEditText phoneInput = (FrameEditText) ViewBindings.findChildViewById(rootView, viewId);
                                                        if (phoneInput != null) {
                                                            viewId = ViewIds.fragment_container;
                                                            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, viewId);
                                                            if (fragmentContainer != null) {
                                                                viewId = ViewIds.avatar_image;
                                                                ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                                                                if (avatarImage != null) {
                                                                    viewId = ViewIds.form_logo_image;
                                                                    ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                                                                    if (logoImage != null) {
                                                                        viewId = ViewIds.navigation_view;
                                                                        NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, viewId);
                                                                        if (navigationView != null) {
                                                                            viewId = ViewIds.hint_text;
                                                                            TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                            // The next step is the first point where the root is
                                                                            // cast; if the root is not a LinearLayout, the
                                                                            // ClassCastException appears only after the first
                                                                            // eighteen lookups have succeeded.
                                                                            if (hintText != null) {
                                                                                // The root view doubles as the footer layout field.
                                                                                LinearLayout footerLayout = (LinearLayout) rootView;
                                                                                viewId = ViewIds.toolbar;
                                                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, viewId);
                                                                                if (toolbar != null) {
                                                                                    viewId = ViewIds.title_text;
                                                                                    // title_text feeds labelOne, the first of four
                                                                                    // labels looked up in a row.
                                                                                    TextView labelOne = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                    if (labelOne != null) {
                                                                                        viewId = ViewIds.label_two;
                                                                                        TextView labelTwo = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                        if (labelTwo != null) {
                                                                                            viewId = ViewIds.label_three;
                                                                                            TextView labelThree = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                            if (labelThree != null) {
                                                                                                viewId = ViewIds.label_four;
                                                                                                TextView labelFour = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                if (labelFour != null) {
                                                                                                    // Reached only when every lookup succeeded; rootView
                                                                                                    // is cast again and the same view fills both the
                                                                                                    // root and footerLayout arguments.
                                                                                                    return new LoginFormBinding((LinearLayout) rootView, formLayout, iconImage, radioOne, submitButton, radioTwo, optionsLayout, constraintLayout, dividerView, drawerLayout, usernameInput, passwordInput, emailInput, phoneInput, fragmentContainer, avatarImage, logoImage, navigationView, hintText, footerLayout, toolbar, labelOne, labelTwo, labelThree, labelFour);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the "package:type/name" form of the missing ID; a found view of
        // the wrong class fails earlier with ClassCastException.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
