/*
 * Binds the layout LayoutIds.t to thirty-nine typed child references and its LinearLayout root.
 * Both inflate overloads inflate that layout and pass the root to bind, which also accepts a tree
 * inflated elsewhere. bind checks every child in a fixed order and throws on the first absent ID,
 * so the private constructor only ever receives a complete set. After that the instance just holds
 * the references: getRoot returns the root and the public final fields return the children.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import res.LayoutIds;
import app.res2.ViewIds;
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.edittext.CustomRegisterEditText;
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.spinner.RegisterSpinnerLayout;

public final class RegisterFormBinding3 implements androidx.viewbinding.ViewBinding {
    /**
     * This is rootView from bind, cast to LinearLayout, the declared return type of getRoot, so
     * the layout's outermost view must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Each public field is final, so a caller can cache it or read it again and get the same view;
     * the views themselves remain mutable.
     */
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView titleText;
    /**
     * The nine CustomRegisterEditText fields, nameInput through postcodeInput, accept only that
     * class or a subclass under their IDs; the cast in bind fails on any other EditText.
     */
    @NonNull
    public final CustomRegisterEditText nameInput;
    @NonNull
    public final CustomRegisterEditText emailInput;
    @NonNull
    public final CustomRegisterEditText passwordInput;
    @NonNull
    public final CustomRegisterEditText confirmPasswordInput;
    @NonNull
    public final CustomRegisterEditText phoneInput;
    @NonNull
    public final CustomRegisterEditText codeInput;
    @NonNull
    public final CustomRegisterEditText addressInput;
    @NonNull
    public final CustomRegisterEditText cityInput;
    @NonNull
    public final CustomRegisterEditText postcodeInput;
    /**
     * remarkInput through inviteInput are declared as plain EditText, so these four IDs accept any
     * EditText subclass.
     */
    @NonNull
    public final EditText remarkInput;
    @NonNull
    public final EditText referrerInput;
    @NonNull
    public final EditText nicknameInput;
    @NonNull
    public final EditText inviteInput;
    /**
     * The seven ImageView fields are typed by that common class only, so any ImageView subclass,
     * such as an ImageButton, is accepted under their IDs.
     */
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView clearNameImage;
    @NonNull
    public final ImageView clearEmailImage;
    @NonNull
    public final ImageView showPasswordImage;
    /**
     * The five LinearLayout fields, genderLayout through bottomLayout, are matched by ID alone.
     * Their position in the tree does not matter as long as they sit somewhere below the root.
     */
    @NonNull
    public final LinearLayout genderLayout;
    @NonNull
    public final LinearLayout birthdayLayout;
    @NonNull
    public final LinearLayout regionLayout;
    @NonNull
    public final LinearLayout agreementLayout;
    /**
     * contentLayout is the one ConstraintLayout field; it is looked up as a child and is a
     * different view from the LinearLayout root.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RelativeLayout headerLayout;
    /**
     * scrollView is found like any other child, and the views inside it are reached by the same
     * descendant search rather than through this field.
     */
    @NonNull
    public final ScrollView scrollView;
    /**
     * Both spinner fields need the app's RegisterSpinnerLayout class under their IDs for bind to
     * succeed.
     */
    @NonNull
    public final RegisterSpinnerLayout countrySpinner;
    @NonNull
    public final RegisterSpinnerLayout provinceSpinner;
    @NonNull
    public final ImageView helpImage;
    /**
     * This is the androidx.appcompat Toolbar, so a platform android.widget.Toolbar under this ID
     * would fail the cast in bind.
     */
    @NonNull
    public final Toolbar toolbar;
    /**
     * The six TextView fields accept any TextView subclass, which includes Button and EditText, so
     * the lookup does not check which kind of text view the layout uses.
     */
    @NonNull
    public final TextView sendCodeText;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final TextView loginText;
    @NonNull
    public final TextView protocolText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final RelativeLayout footerLayout;

    /**
     * Private, so bind is the only caller. Its forty positional parameters include nine
     * CustomRegisterEditText, seven ImageView, six TextView, five LinearLayout and four EditText,
     * so swapping two of a kind in bind's call compiles yet binds the wrong views.
     */
    private RegisterFormBinding3(@NonNull LinearLayout rootLayout, @NonNull ImageView logoImage, @NonNull TextView titleText, @NonNull CustomRegisterEditText nameInput, @NonNull CustomRegisterEditText emailInput, @NonNull CustomRegisterEditText passwordInput, @NonNull CustomRegisterEditText confirmPasswordInput, @NonNull CustomRegisterEditText phoneInput, @NonNull CustomRegisterEditText codeInput, @NonNull CustomRegisterEditText addressInput, @NonNull CustomRegisterEditText cityInput, @NonNull CustomRegisterEditText postcodeInput, @NonNull EditText remarkInput, @NonNull EditText referrerInput, @NonNull EditText nicknameInput, @NonNull EditText inviteInput, @NonNull ImageView avatarImage, @NonNull ImageView clearNameImage, @NonNull ImageView clearEmailImage, @NonNull ImageView showPasswordImage, @NonNull LinearLayout genderLayout, @NonNull LinearLayout birthdayLayout, @NonNull LinearLayout regionLayout, @NonNull LinearLayout agreementLayout, @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout bottomLayout, @NonNull ProgressBar loadingBar, @NonNull ImageView backImage, @NonNull RelativeLayout headerLayout, @NonNull ScrollView scrollView, @NonNull RegisterSpinnerLayout countrySpinner, @NonNull RegisterSpinnerLayout provinceSpinner, @NonNull ImageView helpImage, @NonNull Toolbar toolbar, @NonNull TextView sendCodeText, @NonNull TextView submitText, @NonNull TextView loginText, @NonNull TextView protocolText, @NonNull TextView hintText, @NonNull RelativeLayout footerLayout) {
        this.rootLayout = rootLayout;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.postcodeInput = postcodeInput;
        this.remarkInput = remarkInput;
        this.referrerInput = referrerInput;
        this.nicknameInput = nicknameInput;
        this.inviteInput = inviteInput;
        this.avatarImage = avatarImage;
        this.clearNameImage = clearNameImage;
        this.clearEmailImage = clearEmailImage;
        this.showPasswordImage = showPasswordImage;
        this.genderLayout = genderLayout;
        this.birthdayLayout = birthdayLayout;
        this.regionLayout = regionLayout;
        this.agreementLayout = agreementLayout;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.loadingBar = loadingBar;
        this.backImage = backImage;
        this.headerLayout = headerLayout;
        this.scrollView = scrollView;
        this.countrySpinner = countrySpinner;
        this.provinceSpinner = provinceSpinner;
        this.helpImage = helpImage;
        this.toolbar = toolbar;
        this.sendCodeText = sendCodeText;
        this.submitText = submitText;
        this.loginText = loginText;
        this.protocolText = protocolText;
        this.hintText = hintText;
        this.footerLayout = footerLayout;
    }

    /**
     * Narrowed from View to LinearLayout so callers can use the root's layout methods without a
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Delegates with no parent and no attachment; the root then has no LayoutParams until a caller
     * adds it to a container.
     */
    @NonNull
    public static RegisterFormBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegisterFormBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflating against parent but not attaching lets the inflater build LayoutParams for the
        // root from the parent's type, and keeps the return value the layout root rather than the
        // parent.
        View root = inflater.inflate(LayoutIds.t, parent, false);
        // Attachment uses addView, which appends the root as the parent's last child and needs
        // parent to be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs thirty-nine separate lookups from top to bottom, each a fresh search of the tree below
     * rootView. It either returns a complete binding or throws; it never returns a partly filled
     * one.
     */
    @NonNull
    public static RegisterFormBinding3 bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out of this labeled block, skipping the constructor and falling
        // through to the throw after it.
        missingId: {
            // id is assigned before each lookup, so when the block ends early it still holds the
            // ID that was not found.
            id = ViewIds.c0;
            // findChildViewById searches the descendants of rootView, not rootView itself, and the
            // result is cast to the local's declared type. A view with this ID but a different
            // class therefore raises ClassCastException instead of the missing-view error.
            ImageView logoImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = ViewIds.Y0;
            TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.b3;
            CustomRegisterEditText nameInput = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }

            id = ViewIds.t3;
            CustomRegisterEditText emailInput = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = ViewIds.u3;
            CustomRegisterEditText passwordInput = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = ViewIds.v3;
            CustomRegisterEditText confirmPasswordInput = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (confirmPasswordInput == null) {
                break missingId;
            }

            id = ViewIds.w3;
            CustomRegisterEditText phoneInput = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = ViewIds.x3;
            CustomRegisterEditText codeInput = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (codeInput == null) {
                break missingId;
            }

            id = ViewIds.y3;
            CustomRegisterEditText addressInput = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (addressInput == null) {
                break missingId;
            }

            id = ViewIds.z3;
            CustomRegisterEditText cityInput = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cityInput == null) {
                break missingId;
            }

            id = ViewIds.A3;
            CustomRegisterEditText postcodeInput = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (postcodeInput == null) {
                break missingId;
            }

            id = ViewIds.I3;
            EditText remarkInput = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (remarkInput == null) {
                break missingId;
            }

            id = ViewIds.J3;
            EditText referrerInput = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (referrerInput == null) {
                break missingId;
            }

            id = ViewIds.K3;
            EditText nicknameInput = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (nicknameInput == null) {
                break missingId;
            }

            id = ViewIds.L3;
            EditText inviteInput = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (inviteInput == null) {
                break missingId;
            }

            id = ViewIds.B5;
            ImageView avatarImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = ViewIds.I6;
            ImageView clearNameImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (clearNameImage == null) {
                break missingId;
            }

            id = ViewIds.S6;
            ImageView clearEmailImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (clearEmailImage == null) {
                break missingId;
            }

            id = ViewIds.E7;
            ImageView showPasswordImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (showPasswordImage == null) {
                break missingId;
            }

            id = ViewIds.j8;
            LinearLayout genderLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (genderLayout == null) {
                break missingId;
            }

            id = ViewIds.k8;
            LinearLayout birthdayLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (birthdayLayout == null) {
                break missingId;
            }

            id = ViewIds.n8;
            LinearLayout regionLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (regionLayout == null) {
                break missingId;
            }

            id = ViewIds.o8;
            LinearLayout agreementLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (agreementLayout == null) {
                break missingId;
            }

            id = ViewIds.p8;
            ConstraintLayout contentLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // Lookups follow field order, not the order of the ID names, and only the first
            // failure is reported. If the views for ViewIds.j8 and ViewIds.i8 are both absent, the
            // message names j8, whose lookup runs earlier.
            id = ViewIds.i8;
            LinearLayout bottomLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = ViewIds.S9;
            ProgressBar loadingBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (loadingBar == null) {
                break missingId;
            }

            id = ViewIds.va;
            ImageView backImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = ViewIds.xa;
            RelativeLayout headerLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = ViewIds.Rb;
            ScrollView scrollView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = ViewIds.vc;
            RegisterSpinnerLayout countrySpinner = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (countrySpinner == null) {
                break missingId;
            }

            id = ViewIds.Hc;
            RegisterSpinnerLayout provinceSpinner = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (provinceSpinner == null) {
                break missingId;
            }

            id = ViewIds.Wc;
            ImageView helpImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (helpImage == null) {
                break missingId;
            }

            id = ViewIds.ad;
            Toolbar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.me;
            TextView sendCodeText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (sendCodeText == null) {
                break missingId;
            }

            id = ViewIds.Re;
            TextView submitText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (submitText == null) {
                break missingId;
            }

            id = ViewIds.sf;
            TextView loginText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (loginText == null) {
                break missingId;
            }

            id = ViewIds.Cg;
            TextView protocolText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (protocolText == null) {
                break missingId;
            }

            // Likewise, hintText is checked after protocolText, so if the views for ViewIds.Cg and
            // ViewIds.Ad are both absent, only Cg is reported.
            id = ViewIds.Ad;
            TextView hintText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            // The last check; passing it is what allows the constructor call below.
            id = ViewIds.Uh;
            RelativeLayout footerLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            // The root cast comes only after every child check, so a layout whose outermost view
            // is not a LinearLayout fails here with ClassCastException even though all children
            // were found.
            return new RegisterFormBinding3((LinearLayout) rootView, logoImage, titleText, nameInput,
                    emailInput, passwordInput, confirmPasswordInput, phoneInput, codeInput,
                    addressInput, cityInput, postcodeInput, remarkInput, referrerInput, nicknameInput,
                    inviteInput, avatarImage, clearNameImage, clearEmailImage, showPasswordImage,
                    genderLayout, birthdayLayout, regionLayout, agreementLayout, contentLayout,
                    bottomLayout, loadingBar, backImage, headerLayout, scrollView, countrySpinner,
                    provinceSpinner, helpImage, toolbar, sendCodeText, submitText, loginText,
                    protocolText, hintText, footerLayout);
        }
        // getResourceName turns the numeric ID into its full resource name, so the message
        // identifies the missing view by name.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is what callers of bind and of both inflate overloads see when the
        // layout lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
