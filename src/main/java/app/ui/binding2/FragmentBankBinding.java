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

/**
 * Binding for fragment_bank. The root must be a ScrollView. Several fields are named differently
 * from the IDs they read, so find them by ID when editing the layout.
 */
public final class FragmentBankBinding implements ViewBinding {
    private final ScrollView rootView;

    public final TextView titleView;

    public final LinearLayout leftPanel, rightPanel;

    public final ImageView logoImage, leftIcon, rightIcon;

    public final Button confirmButton, cancelButton;

    public final EditText firstInput, secondInput, thirdInput;

    public final FrameEditText cardInput;

    public final ScrollView contentScroll;

    public final HintSpinner regionSpinner;

    public final TextView hintLabel, valueLabel;

    private FragmentBankBinding(ScrollView rootView, TextView titleView, LinearLayout leftPanel, LinearLayout rightPanel, ImageView logoImage, Button confirmButton,
                                Button cancelButton, EditText firstInput, EditText secondInput, EditText thirdInput, FrameEditText cardInput, ImageView leftIcon,
                                ImageView rightIcon, ScrollView contentScroll, HintSpinner regionSpinner, TextView hintLabel, TextView valueLabel) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.logoImage = logoImage;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.cardInput = cardInput;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.contentScroll = contentScroll;
        this.regionSpinner = regionSpinner;
        this.hintLabel = hintLabel;
        this.valueLabel = valueLabel;
    }

    @NonNull
    public static FragmentBankBinding bind(@NonNull View view) {
        int i = ViewIds.title_view;
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, i);
        if (titleView == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.left_panel;
        LinearLayout leftPanel = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (leftPanel == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.right_panel;
        LinearLayout rightPanel = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (rightPanel == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.back_button;
        // logoImage is read from the back_button ID.
        ImageView logoImage = (ImageView) ViewBindings.findChildViewById(view, i);
        if (logoImage == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.confirm_button;
        Button confirmButton = (Button) ViewBindings.findChildViewById(view, i);
        if (confirmButton == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.submit_button;
        // cancelButton is read from the submit_button ID, not a cancel ID.
        Button cancelButton = (Button) ViewBindings.findChildViewById(view, i);
        if (cancelButton == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.name_input;
        // firstInput, secondInput and thirdInput come from name_input, phone_input and
        // address_input, in that order.
        EditText firstInput = (EditText) ViewBindings.findChildViewById(view, i);
        if (firstInput == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.phone_input;
        EditText secondInput = (EditText) ViewBindings.findChildViewById(view, i);
        if (secondInput == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.address_input;
        EditText thirdInput = (EditText) ViewBindings.findChildViewById(view, i);
        if (thirdInput == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.card_input;
        FrameEditText cardInput = (FrameEditText) ViewBindings.findChildViewById(view, i);
        if (cardInput == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.avatar_image;
        // leftIcon is read from the avatar_image ID.
        ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(view, i);
        if (leftIcon == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.right_icon;
        ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(view, i);
        if (rightIcon == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        // This is the root itself, the same object later stored as rootView. Because the cast
        // happens here, a root that is not a ScrollView fails with ClassCastException before
        // spinner_one and the labels are checked.
        ScrollView contentScroll = (ScrollView) view;
        i = ViewIds.spinner_one;
        // regionSpinner is read from spinner_one and must be a HintSpinner.
        HintSpinner regionSpinner = (HintSpinner) ViewBindings.findChildViewById(view, i);
        if (regionSpinner == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.label_one;
        // hintLabel reads label_one and valueLabel reads label_six. label_two through label_five
        // are not bound here.
        TextView hintLabel = (TextView) ViewBindings.findChildViewById(view, i);
        if (hintLabel == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        i = ViewIds.label_six;
        TextView valueLabel = (TextView) ViewBindings.findChildViewById(view, i);
        if (valueLabel == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
        return new FragmentBankBinding((ScrollView) view, titleView, leftPanel, rightPanel, logoImage, confirmButton, cancelButton, firstInput, secondInput, thirdInput, cardInput,
                leftIcon, rightIcon, contentScroll, regionSpinner, hintLabel, valueLabel);
    }

    @NonNull
    public static FragmentBankBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

    @Override
    public @NonNull ScrollView getRoot() { return rootView; }

    @NonNull
    public static FragmentBankBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching so the returned view is the ScrollView root.
        // parent, when given, only supplies LayoutParams until addView.
        View root = inflater.inflate(LayoutIds.fragment_bank, parent, false);
        // If bind throws after this, the root stays attached to parent.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

}
