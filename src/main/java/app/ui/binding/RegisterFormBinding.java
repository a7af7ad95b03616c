/*
 * Binds a registration form with a LinearLayout root. It holds a back button and toolbar, three
 * CustomRegisterEditText inputs, avatar and logo images, a form container and three text views.
 * inflate builds the root from ResourceIds.register_form and passes it to bind. bind resolves
 * eleven children in a fixed order and throws NullPointerException naming the first one absent.
 * The root is also exposed as rootContainer, so rootContainer and getRoot return the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.edittext.CustomRegisterEditText;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class RegisterFormBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final CustomRegisterEditText nickEdit;

    @NonNull
    public final CustomRegisterEditText phoneEdit;

    @NonNull
    public final CustomRegisterEditText codeEdit;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final LinearLayout formContainer;

    /**
     * Not a child view: bind fills this with the root itself.
     */
    @NonNull
    public final LinearLayout rootContainer;

    @NonNull
    public final ImageView logoImage;

    /**
     * Typed as the AndroidX Toolbar, so a platform android.widget.Toolbar with this id fails the
     * cast in bind.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subTitleText;

    @NonNull
    public final TextView skipText;

    /**
     * Thirteen parameters, with rootView and rootContainer given the same object by bind. Several
     * share a type, so reordering them here needs the same change at the call in bind, which the
     * compiler would not flag.
     */
    private RegisterFormBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
            @NonNull CustomRegisterEditText nickEdit, @NonNull CustomRegisterEditText phoneEdit,
            @NonNull CustomRegisterEditText codeEdit, @NonNull ImageView avatarImage,
            @NonNull LinearLayout formContainer, @NonNull LinearLayout rootContainer,
            @NonNull ImageView logoImage, @NonNull Toolbar toolbar, @NonNull TextView titleText,
            @NonNull TextView subTitleText, @NonNull TextView skipText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.nickEdit = nickEdit;
        this.phoneEdit = phoneEdit;
        this.codeEdit = codeEdit;
        this.avatarImage = avatarImage;
        this.formContainer = formContainer;
        this.rootContainer = rootContainer;
        this.logoImage = logoImage;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subTitleText = subTitleText;
        this.skipText = skipText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegisterFormBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the form root no container layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegisterFormBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so bind gets the form root, not the parent.
        View root = inflater.inflate(ResourceIds.register_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegisterFormBinding bind(@NonNull View rootView) {
        int id = ViewIds.back_button;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (backButton != null) {
            id = ViewIds.nick_edit;
            // The three inputs are looked up as nick, phone, then code. If several are absent,
            // only the first of them is reported.
            CustomRegisterEditText nickEdit = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
            if (nickEdit != null) {
                id = ViewIds.phone_edit;
                CustomRegisterEditText phoneEdit = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
                if (phoneEdit != null) {
                    id = ViewIds.code_edit;
                    CustomRegisterEditText codeEdit = (CustomRegisterEditText) ViewBindings.findChildViewById(rootView, id);
                    if (codeEdit != null) {
                        id = ViewIds.avatar_image;
                        ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (avatarImage != null) {
                            id = ViewIds.form_container;
                            LinearLayout formContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (formContainer != null) {
                                // The root is cast partway through the chain, so a root that is
                                // not a LinearLayout passes the first six lookups and throws
                                // ClassCastException here.
                                LinearLayout rootContainer = (LinearLayout) rootView;
                                id = ViewIds.logo_image;
                                ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (logoImage != null) {
                                    id = ViewIds.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                    if (toolbar != null) {
                                        // The title comes from register_title_text, so an absent
                                        // title is reported under that id.
                                        id = ViewIds.register_title_text;
                                        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (titleText != null) {
                                            id = ViewIds.sub_title_text;
                                            TextView subTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (subTitleText != null) {
                                                id = ViewIds.skip_text;
                                                TextView skipText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (skipText != null) {
                                                    // The root is cast again for the rootView argument;
                                                    // the same cast has already succeeded above, so this
                                                    // one cannot fail.
                                                    return new RegisterFormBinding((LinearLayout) rootView,
                                                            backButton, nickEdit, phoneEdit, codeEdit, avatarImage,
                                                            formContainer, rootContainer, logoImage, toolbar,
                                                            titleText, subTitleText, skipText);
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
        // id holds the id of the lookup that returned null. For example, with the toolbar found
        // but register_title_text absent, the message names register_title_text.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
