/*
 * Binds a settings panel with a ConstraintLayout root holding a save button, two dividers, two
 * SeekBars, two Switches, three text views and four row views. inflate builds the root from
 * ResourceIds.settings_panel and passes it to bind. bind resolves fourteen children in a fixed
 * order: save button, dividers, seek bars, switches, texts, then rows. The first absent child ends
 * the lookup with a NullPointerException naming its resource. The root is cast to ConstraintLayout
 * only after all fourteen are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class SettingsPanelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button saveButton;

    /**
     * Dividers and rows are typed View, so any widget class with these ids is accepted without a
     * cast.
     */
    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final SeekBar seekBarFirst;

    @NonNull
    public final SeekBar seekBarSecond;

    /**
     * This is the platform android.widget.Switch; a SwitchCompat or a material switch with this id
     * would fail the cast in bind.
     */
    @NonNull
    public final Switch switchOne;

    @NonNull
    public final Switch switchTwo;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final View rowOne;

    @NonNull
    public final View rowTwo;

    @NonNull
    public final View rowThree;

    @NonNull
    public final View rowFour;

    /**
     * Fifteen parameters, many of the same type. bind passes them in this exact order, so the
     * order here and at that call must change together or views end up in the wrong fields without
     * a compile error.
     */
    private SettingsPanelBinding(@NonNull ConstraintLayout rootView, @NonNull Button saveButton,
            @NonNull View topDivider, @NonNull View bottomDivider, @NonNull SeekBar seekBarFirst,
            @NonNull SeekBar seekBarSecond, @NonNull Switch switchOne, @NonNull Switch switchTwo,
            @NonNull TextView titleText, @NonNull TextView primaryText, @NonNull TextView valueText,
            @NonNull View rowOne, @NonNull View rowTwo, @NonNull View rowThree, @NonNull View rowFour) {
        this.rootView = rootView;
        this.saveButton = saveButton;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.seekBarFirst = seekBarFirst;
        this.seekBarSecond = seekBarSecond;
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.titleText = titleText;
        this.primaryText = primaryText;
        this.valueText = valueText;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the panel root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsPanelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the panel root, not the parent, reaches bind.
        View root = inflater.inflate(ResourceIds.settings_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsPanelBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up. For example, if the save button and both dividers
        // exist but seek_bar_first does not, the chain stops there and the message names
        // seek_bar_first, even if later views are also absent.
        int id = ViewIds.save_button;
        Button saveButton = (Button) ViewBindings.findChildViewById(rootView, id);
        if (saveButton != null) {
            id = ViewIds.top_divider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider != null) {
                id = ViewIds.bottom_divider;
                View bottomDivider = ViewBindings.findChildViewById(rootView, id);
                if (bottomDivider != null) {
                    id = ViewIds.seek_bar_first;
                    SeekBar seekBarFirst = (SeekBar) ViewBindings.findChildViewById(rootView, id);
                    if (seekBarFirst != null) {
                        id = ViewIds.seek_bar_second;
                        SeekBar seekBarSecond = (SeekBar) ViewBindings.findChildViewById(rootView, id);
                        if (seekBarSecond != null) {
                            id = ViewIds.switch_one;
                            // A view with switch_one that is not an android.widget.Switch throws
                            // ClassCastException here rather than reaching the null check.
                            Switch switchOne = (Switch) ViewBindings.findChildViewById(rootView, id);
                            if (switchOne != null) {
                                id = ViewIds.switch_two;
                                Switch switchTwo = (Switch) ViewBindings.findChildViewById(rootView, id);
                                if (switchTwo != null) {
                                    id = ViewIds.title_text;
                                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (titleText != null) {
                                        id = ViewIds.primary_text;
                                        TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (primaryText != null) {
                                            id = ViewIds.value_text;
                                            TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (valueText != null) {
                                                id = ViewIds.row_one;
                                                View rowOne = ViewBindings.findChildViewById(rootView, id);
                                                if (rowOne != null) {
                                                    id = ViewIds.row_two;
                                                    View rowTwo = ViewBindings.findChildViewById(rootView, id);
                                                    if (rowTwo != null) {
                                                        id = ViewIds.row_three;
                                                        View rowThree = ViewBindings.findChildViewById(rootView, id);
                                                        if (rowThree != null) {
                                                            id = ViewIds.row_four;
                                                            View rowFour = ViewBindings.findChildViewById(rootView, id);
                                                            if (rowFour != null) {
                                                                // The root is cast last, so a wrong root type is
                                                                // reported only after every child is found.
                                                                return new SettingsPanelBinding(
                                                                        (ConstraintLayout) rootView, saveButton,
                                                                        topDivider, bottomDivider, seekBarFirst,
                                                                        seekBarSecond, switchOne, switchTwo, titleText,
                                                                        primaryText, valueText, rowOne, rowTwo,
                                                                        rowThree, rowFour);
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
        // getResourceName turns the numeric id into its package:type/name form for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
