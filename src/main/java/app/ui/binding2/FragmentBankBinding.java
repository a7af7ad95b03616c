/*
 * Binds a bank-card form whose root is a ScrollView. bind resolves a fixed list of IDs below the
 * root in order, casts each view, and stops with a NullPointerException at the first ID that is
 * missing. Many fields read IDs that differ from their names; the per-line comments note which ID
 * each one reads. The root is exposed twice, as getRoot and as contentScroll, and both refer to
 * the same object. The inflate overloads inflate fragment_bank, optionally attach it to a parent,
 * and then call bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.edittext.FrameEditText;
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.spinner.HintSpinner;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class FragmentBankBinding implements ViewBinding {
    /**
     * This is the same object as contentScroll, because bind passes view both as the root and as
     * that field.
     */
    private final ScrollView rootView;

    public final TextView titleView;

    /**
     * layoutUnbind reads the left_panel ID and layoutDoBind reads the right_panel ID.
     */
    public final LinearLayout layoutUnbind, layoutDoBind;

    public final ImageView logoImage, ivBankIcon, rightIcon;

    /**
     * btnBind reads the confirm_button ID.
     */
    public final Button btnBind, btnBindBankCardForUserData;

    public final EditText etFullName, etConfirmCardNo, etSubAddress, etFundPwd;

    public final LinearLayout layoutSelectBank;

    public final FrameEditText etCardNo;

    /**
     * This view is not looked up by ID. It is the root view cast to ScrollView, so contentScroll
     * == getRoot() holds.
     */
    public final ScrollView contentScroll;

    public final HintSpinner spinnerBank;

    public final TextView tvCardNoError, tvBankName;

    /**
     * Only bind calls this constructor. The parameter order differs from the field order: etCardNo
     * follows etSubAddress, and etFundPwd and layoutSelectBank come last. Several parameters share
     * a type, so swapped arguments still compile but bind the wrong view.
     */
    private FragmentBankBinding(ScrollView rootView, TextView titleView, LinearLayout layoutUnbind, LinearLayout layoutDoBind, ImageView logoImage, Button btnBind,
                                Button btnBindBankCardForUserData, EditText etFullName, EditText etConfirmCardNo, EditText etSubAddress, FrameEditText etCardNo, ImageView ivBankIcon,
                                ImageView rightIcon, ScrollView contentScroll, HintSpinner spinnerBank, TextView tvCardNoError, TextView tvBankName,
                                EditText etFundPwd, LinearLayout layoutSelectBank) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.layoutUnbind = layoutUnbind;
        this.layoutDoBind = layoutDoBind;
        this.logoImage = logoImage;
        this.btnBind = btnBind;
        this.btnBindBankCardForUserData = btnBindBankCardForUserData;
        this.etFullName = etFullName;
        this.etConfirmCardNo = etConfirmCardNo;
        this.etSubAddress = etSubAddress;
        this.etCardNo = etCardNo;
        this.ivBankIcon = ivBankIcon;
        this.rightIcon = rightIcon;
        this.contentScroll = contentScroll;
        this.spinnerBank = spinnerBank;
        this.tvCardNoError = tvCardNoError;
        this.tvBankName = tvBankName;
        this.etFundPwd = etFundPwd;
        this.layoutSelectBank = layoutSelectBank;
    }

    /**
     * The checks run in a fixed order and stop at the first failure. Because of this, when several
     * IDs are missing, the message names only the earliest one in this sequence.
     */
    @NonNull
    public static FragmentBankBinding bind(@NonNull View view) {
        int i = ViewIds.title_view;
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, i);
        if (titleView == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.left_panel;
        LinearLayout layoutUnbind = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (layoutUnbind == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.right_panel;
        LinearLayout layoutDoBind = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (layoutDoBind == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.back_button;
        // logoImage is resolved from the back_button ID.
        ImageView logoImage = (ImageView) ViewBindings.findChildViewById(view, i);
        if (logoImage == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.confirm_button;
        Button btnBind = (Button) ViewBindings.findChildViewById(view, i);
        if (btnBind == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.submit_button;
        // btnBindBankCardForUserData is read from the submit_button ID, not a cancel ID.
        Button btnBindBankCardForUserData = (Button) ViewBindings.findChildViewById(view, i);
        if (btnBindBankCardForUserData == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.name_input;
        // etFullName, etConfirmCardNo and etSubAddress come from name_input, phone_input and
        // address_input, in that order.
        EditText etFullName = (EditText) ViewBindings.findChildViewById(view, i);
        if (etFullName == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.phone_input;
        EditText etConfirmCardNo = (EditText) ViewBindings.findChildViewById(view, i);
        if (etConfirmCardNo == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.address_input;
        EditText etSubAddress = (EditText) ViewBindings.findChildViewById(view, i);
        if (etSubAddress == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.card_input;
        FrameEditText etCardNo = (FrameEditText) ViewBindings.findChildViewById(view, i);
        if (etCardNo == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.avatar_image;
        // ivBankIcon is read from the avatar_image ID.
        ImageView ivBankIcon = (ImageView) ViewBindings.findChildViewById(view, i);
        if (ivBankIcon == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.right_icon;
        ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(view, i);
        if (rightIcon == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        // The root is cast to ScrollView here, between the lookups. A root of another class
        // therefore fails with a ClassCastException after right_icon has been found but before
        // spinner_one is checked.
        ScrollView contentScroll = (ScrollView) view;
        i = ViewIds.spinner_one;
        // spinnerBank is read from spinner_one and must be a HintSpinner.
        HintSpinner spinnerBank = (HintSpinner) ViewBindings.findChildViewById(view, i);
        if (spinnerBank == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.label_one;
        // tvCardNoError reads label_one and tvBankName reads label_six. label_two through label_five
        // are not bound here.
        TextView tvCardNoError = (TextView) ViewBindings.findChildViewById(view, i);
        if (tvCardNoError == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.label_six;
        TextView tvBankName = (TextView) ViewBindings.findChildViewById(view, i);
        if (tvBankName == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        // etFundPwd is read from the fund_pwd_input ID.
        i = ViewIds.fund_pwd_input;
        EditText etFundPwd = (EditText) ViewBindings.findChildViewById(view, i);
        if (etFundPwd == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        // layoutSelectBank is read from the select_bank_layout ID.
        i = ViewIds.select_bank_layout;
        LinearLayout layoutSelectBank = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (layoutSelectBank == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        // The view is cast to ScrollView again for the root argument. This yields the same object
        // already held in contentScroll.
        return new FragmentBankBinding((ScrollView) view, titleView, layoutUnbind, layoutDoBind, logoImage, btnBind, btnBindBankCardForUserData, etFullName, etConfirmCardNo, etSubAddress, etCardNo,
                ivBankIcon, rightIcon, contentScroll, spinnerBank, tvCardNoError, tvBankName, etFundPwd, layoutSelectBank);
    }

    /**
     * This overload passes a null parent, so the root's layout_ attributes are not turned into
     * LayoutParams, and the root is not attached to anything.
     */
    @NonNull
    public static FragmentBankBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

    @Override
    public @NonNull ScrollView getRoot() { return rootView; }

    @NonNull
    public static FragmentBankBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflated root, not the parent, reaches bind.
        View root = inflater.inflate(LayoutIds.fragment_bank, parent, false);
        // The view is attached before bind runs, so it stays in the parent even if bind throws.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

}
