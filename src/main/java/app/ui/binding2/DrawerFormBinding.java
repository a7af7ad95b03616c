/*
 * Binds a form layout's view tree to typed references: bind looks up a fixed list of view IDs
 * below a root LinearLayout, casts each result to its expected class, and passes all of them to a
 * private constructor that stores them in final public fields. The inflate overloads inflate the
 * drawer_form layout, optionally attach it to a parent, and then call bind, so every path ends in
 * bind. After construction the object holds only fields that were set in the constructor. Callers
 * reach the views through these fields and reach the root through getRoot.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.edittext.FrameEditText;
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.spinner.HintSpinner;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * An instance exists only after bind has found every required view, because bind throws before it
 * calls the constructor. Every public field is therefore non-null, and each is fixed for the
 * lifetime of the binding.
 */
public final class DrawerFormBinding implements ViewBinding {
    /**
     * This is the view that was passed to bind, cast to LinearLayout. It is never looked up by ID,
     * and getRoot returns it unchanged.
     */
    private final LinearLayout rootView;

    public final TextView titleView;

    /**
     * These read the back_button, search_button, more_button, close_button and help_button IDs, in
     * that order. All five have the same type, so only the argument order in bind keeps them
     * apart.
     */
    public final ImageView backButton, searchButton, moreButton, closeButton, helpButton;

    public final Button submitButton, resetButton;

    public final RelativeLayout headerLayout;

    public final DrawerLayout drawerLayout;

    public final EditText nameInput, phoneInput, emailInput, addressInput, remarkInput, codeInput;

    /**
     * These are cast to FrameEditText, not EditText. If a plain EditText sits under card_input,
     * id_input, bank_input or amount_input, bind fails with a ClassCastException.
     */
    public final FrameEditText cardInput, idInput, bankInput, amountInput;

    public final FragmentContainerView fragmentContainer;

    public final ImageView avatarImage, photoImage, scanIcon, arrowIcon, iconImage;

    /**
     * footerLayout is declared with the sections, but bind looks it up later, after optionGroup.
     */
    public final LinearLayout sectionOne, sectionTwo, sectionThree, sectionFour, sectionFive, sectionSix, footerLayout;

    public final NavigationView navigationView;

    public final RadioButton optionOne, optionTwo, optionThree, optionFour;

    public final RadioGroup optionGroup;

    public final HintSpinner spinnerOne, spinnerTwo, spinnerThree, spinnerFour;

    /**
     * labelFive through labelEight are looked up after toolbar, not straight after labelFour.
     */
    public final TextView labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix, labelSeven, labelEight;

    public final Toolbar toolbar;

    /**
     * This field is typed as plain View and bind does no cast for it, so any view class under
     * divider_view is accepted.
     */
    public final View dividerView;

    /**
     * Only bind calls this constructor. Its parameter order is not the field order: headerLayout
     * falls between submitButton and resetButton, codeInput follows amountInput, footerLayout
     * follows optionGroup, and toolbar sits between labelFour and labelFive. Many parameters share
     * a type, so arguments passed out of order still compile but attach the wrong view to a field.
     */
    private DrawerFormBinding(LinearLayout rootView, TextView titleView, ImageView backButton, ImageView searchButton, ImageView moreButton,
                              ImageView closeButton, ImageView helpButton, Button submitButton, RelativeLayout headerLayout, Button resetButton,
                              DrawerLayout drawerLayout, EditText nameInput, EditText phoneInput, EditText emailInput, EditText addressInput,
                              EditText remarkInput, FrameEditText cardInput, FrameEditText idInput, FrameEditText bankInput, FrameEditText amountInput,
                              EditText codeInput, FragmentContainerView fragmentContainer, ImageView avatarImage, ImageView photoImage, ImageView scanIcon,
                              ImageView arrowIcon, ImageView iconImage, LinearLayout sectionOne, LinearLayout sectionTwo, LinearLayout sectionThree,
                              LinearLayout sectionFour, LinearLayout sectionFive, LinearLayout sectionSix, NavigationView navigationView, RadioButton optionOne,
                              RadioButton optionTwo, RadioButton optionThree, RadioButton optionFour, RadioGroup optionGroup, LinearLayout footerLayout,
                              HintSpinner spinnerOne, HintSpinner spinnerTwo, HintSpinner spinnerThree, HintSpinner spinnerFour, TextView labelOne,
                              TextView labelTwo, TextView labelThree, TextView labelFour, Toolbar toolbar, TextView labelFive, TextView labelSix,
                              TextView labelSeven, TextView labelEight, View dividerView) {
        // These assignments do no checking. The guarantee that no field is null comes entirely
        // from the checks in bind.
        this.rootView = rootView;
        this.titleView = titleView;
        this.backButton = backButton;
        this.searchButton = searchButton;
        this.moreButton = moreButton;
        this.closeButton = closeButton;
        this.helpButton = helpButton;
        this.submitButton = submitButton;
        this.headerLayout = headerLayout;
        this.resetButton = resetButton;
        this.drawerLayout = drawerLayout;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.addressInput = addressInput;
        this.remarkInput = remarkInput;
        this.cardInput = cardInput;
        this.idInput = idInput;
        this.bankInput = bankInput;
        this.amountInput = amountInput;
        this.codeInput = codeInput;
        this.fragmentContainer = fragmentContainer;
        this.avatarImage = avatarImage;
        this.photoImage = photoImage;
        this.scanIcon = scanIcon;
        this.arrowIcon = arrowIcon;
        this.iconImage = iconImage;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.sectionFive = sectionFive;
        this.sectionSix = sectionSix;
        this.navigationView = navigationView;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.optionGroup = optionGroup;
        this.footerLayout = footerLayout;
        this.spinnerOne = spinnerOne;
        this.spinnerTwo = spinnerTwo;
        this.spinnerThree = spinnerThree;
        this.spinnerFour = spinnerFour;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.toolbar = toolbar;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.dividerView = dividerView;
    }

    /**
     * For each ID in a fixed order, bind finds the view, casts it, and throws a
     * NullPointerException if the view is absent. The work stops at the first failure, so each
     * call reports only one missing ID. For example, if both help_button and toolbar are absent,
     * the message names help_button, because help_button is checked sixth and toolbar near the
     * end.
     */
    @NonNull
    public static DrawerFormBinding bind(@NonNull View view) {
        // The variable i is reused for every lookup, so at the moment of a throw it holds the ID
        // that just failed. The message is built from that ID.
        int i = ViewIds.title_view;
        // findChildViewById searches the descendants of view. If the view found under the ID is
        // not a TextView, the cast throws a ClassCastException, and that message does not name the
        // ID.
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, i);
        // getResourceName turns the int ID into a name of the form package:type/entry, ending here
        // in id/title_view, so the message identifies the view by name.
        if (titleView == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.back_button;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, i);
        if (backButton == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.search_button;
        ImageView searchButton = (ImageView) ViewBindings.findChildViewById(view, i);
        if (searchButton == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.more_button;
        ImageView moreButton = (ImageView) ViewBindings.findChildViewById(view, i);
        if (moreButton == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.close_button;
        ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, i);
        if (closeButton == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.help_button;
        ImageView helpButton = (ImageView) ViewBindings.findChildViewById(view, i);
        if (helpButton == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.submit_button;
        Button submitButton = (Button) ViewBindings.findChildViewById(view, i);
        if (submitButton == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.header_layout;
        RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
        if (headerLayout == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.reset_button;
        Button resetButton = (Button) ViewBindings.findChildViewById(view, i);
        if (resetButton == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.drawer_layout;
        // The DrawerLayout is found as a descendant of view, and the root must be a LinearLayout,
        // so the drawer sits inside the root and is not the root itself.
        DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(view, i);
        if (drawerLayout == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.name_input;
        EditText nameInput = (EditText) ViewBindings.findChildViewById(view, i);
        if (nameInput == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.phone_input;
        EditText phoneInput = (EditText) ViewBindings.findChildViewById(view, i);
        if (phoneInput == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.email_input;
        EditText emailInput = (EditText) ViewBindings.findChildViewById(view, i);
        if (emailInput == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.address_input;
        EditText addressInput = (EditText) ViewBindings.findChildViewById(view, i);
        if (addressInput == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.remark_input;
        EditText remarkInput = (EditText) ViewBindings.findChildViewById(view, i);
        if (remarkInput == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.card_input;
        // This cast is to FrameEditText. Any other view class under card_input fails here rather
        // than later when the field is used.
        FrameEditText cardInput = (FrameEditText) ViewBindings.findChildViewById(view, i);
        if (cardInput == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.id_input;
        FrameEditText idInput = (FrameEditText) ViewBindings.findChildViewById(view, i);
        if (idInput == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.bank_input;
        FrameEditText bankInput = (FrameEditText) ViewBindings.findChildViewById(view, i);
        if (bankInput == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.amount_input;
        FrameEditText amountInput = (FrameEditText) ViewBindings.findChildViewById(view, i);
        if (amountInput == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.code_input;
        EditText codeInput = (EditText) ViewBindings.findChildViewById(view, i);
        if (codeInput == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.fragment_container;
        FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, i);
        if (fragmentContainer == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.avatar_image;
        ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(view, i);
        if (avatarImage == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.photo_image;
        ImageView photoImage = (ImageView) ViewBindings.findChildViewById(view, i);
        if (photoImage == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.scan_icon;
        ImageView scanIcon = (ImageView) ViewBindings.findChildViewById(view, i);
        if (scanIcon == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.arrow_icon;
        ImageView arrowIcon = (ImageView) ViewBindings.findChildViewById(view, i);
        if (arrowIcon == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.icon_image;
        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, i);
        if (iconImage == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.section_one;
        LinearLayout sectionOne = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (sectionOne == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.section_two;
        LinearLayout sectionTwo = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (sectionTwo == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.section_three;
        LinearLayout sectionThree = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (sectionThree == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.section_four;
        LinearLayout sectionFour = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (sectionFour == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.section_five;
        LinearLayout sectionFive = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (sectionFive == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.section_six;
        LinearLayout sectionSix = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (sectionSix == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.navigation_view;
        NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(view, i);
        if (navigationView == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.option_one;
        RadioButton optionOne = (RadioButton) ViewBindings.findChildViewById(view, i);
        if (optionOne == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.option_two;
        RadioButton optionTwo = (RadioButton) ViewBindings.findChildViewById(view, i);
        if (optionTwo == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.option_three;
        RadioButton optionThree = (RadioButton) ViewBindings.findChildViewById(view, i);
        if (optionThree == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.option_four;
        RadioButton optionFour = (RadioButton) ViewBindings.findChildViewById(view, i);
        if (optionFour == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.option_group;
        // The lookup is by ID only. The four RadioButtons above are found wherever they sit in the
        // tree, and bind does not check that they are inside this group.
        RadioGroup optionGroup = (RadioGroup) ViewBindings.findChildViewById(view, i);
        if (optionGroup == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.footer_layout;
        LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (footerLayout == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.spinner_one;
        HintSpinner spinnerOne = (HintSpinner) ViewBindings.findChildViewById(view, i);
        if (spinnerOne == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.spinner_two;
        HintSpinner spinnerTwo = (HintSpinner) ViewBindings.findChildViewById(view, i);
        if (spinnerTwo == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.spinner_three;
        HintSpinner spinnerThree = (HintSpinner) ViewBindings.findChildViewById(view, i);
        if (spinnerThree == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.spinner_four;
        HintSpinner spinnerFour = (HintSpinner) ViewBindings.findChildViewById(view, i);
        if (spinnerFour == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.label_one;
        TextView labelOne = (TextView) ViewBindings.findChildViewById(view, i);
        if (labelOne == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.label_two;
        TextView labelTwo = (TextView) ViewBindings.findChildViewById(view, i);
        if (labelTwo == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.label_three;
        TextView labelThree = (TextView) ViewBindings.findChildViewById(view, i);
        if (labelThree == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.label_four;
        TextView labelFour = (TextView) ViewBindings.findChildViewById(view, i);
        if (labelFour == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.toolbar;
        // The cast is to the androidx.appcompat Toolbar. A platform android.widget.Toolbar under
        // this ID would throw a ClassCastException.
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, i);
        if (toolbar == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.label_five;
        TextView labelFive = (TextView) ViewBindings.findChildViewById(view, i);
        if (labelFive == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.label_six;
        TextView labelSix = (TextView) ViewBindings.findChildViewById(view, i);
        if (labelSix == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.label_seven;
        TextView labelSeven = (TextView) ViewBindings.findChildViewById(view, i);
        if (labelSeven == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.label_eight;
        TextView labelEight = (TextView) ViewBindings.findChildViewById(view, i);
        if (labelEight == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.divider_view;
        // No cast is applied here, which matches the plain View field type.
        View dividerView = ViewBindings.findChildViewById(view, i);
        if (dividerView == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        // The root is cast to LinearLayout only here, after every lookup has succeeded. A root of
        // another class therefore fails with a ClassCastException, and only once all required
        // children have been found. The arguments must follow the constructor's parameter order,
        // not the order of the lookups or the field declarations.
        return new DrawerFormBinding((LinearLayout) view, titleView, backButton, searchButton, moreButton, closeButton, helpButton, submitButton, headerLayout, resetButton,
                drawerLayout, nameInput, phoneInput, emailInput, addressInput, remarkInput, cardInput, idInput, bankInput, amountInput, codeInput, fragmentContainer,
                avatarImage, photoImage, scanIcon, arrowIcon, iconImage, sectionOne, sectionTwo, sectionThree, sectionFour, sectionFive, sectionSix, navigationView,
                optionOne, optionTwo, optionThree, optionFour, optionGroup, footerLayout, spinnerOne, spinnerTwo, spinnerThree, spinnerFour, labelOne, labelTwo,
                labelThree, labelFour, toolbar, labelFive, labelSix, labelSeven, labelEight, dividerView);
    }

    /**
     * This overload passes a null parent and false, so there is no parent to turn the root's
     * layout_ attributes into LayoutParams. The root is returned without being attached to
     * anything.
     */
    @NonNull
    public static DrawerFormBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

    /**
     * This returns the same LinearLayout object that bind received.
     */
    @Override
    public @NonNull LinearLayout getRoot() { return rootView; }

    /**
     * If attachToParent is true, parent must not be null, because the parent.addView call below
     * would otherwise throw. If attachToParent is false, parent may be null.
     */
    @NonNull
    public static DrawerFormBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the inflated root itself rather
        // than the parent, which is what bind needs. A non-null parent still supplies the root's
        // LayoutParams.
        View root = inflater.inflate(LayoutIds.drawer_form, parent, false);
        // The view is added to the parent before bind runs. If bind then throws, the inflated view
        // stays attached to the parent.
        if (attachToParent) parent.addView(root);
        // Both inflate paths finish here, so they apply the same ID checks as a direct call to
        // bind.
        return bind(root);
    }

}
