/*
 * Collects color resource ids from R.color as plain int constants. The fields copy ids only, so
 * changing how a color looks means editing the color resource, not this class. Several names come
 * in pairs (day and night, normal and selected, negative and positive), and each half of a pair is
 * a separate resource.
 */
package app.res;

import com.asp.vnhq3.vnsxv1.R;

public abstract class ColorRes {

	public final static int backgroundDay = R.color.backgroundDay;
	public final static int backgroundNight = R.color.backgroundNight;
	/**
	 * The item background and item text colors each split into _normal and _selected ids, one
	 * resource per state.
	 */
	public final static int bg_item_normal = R.color.bg_item_normal;
	public final static int bg_item_selected = R.color.bg_item_selected;
	public final static int cardBackground = R.color.cardBackground;
	public final static int chipCountHighlight = R.color.chipCountHighlight;
	public final static int closedText = R.color.closedText;
	public final static int customChipText = R.color.customChipText;
	/**
	 * dividerBackground, dividerColor, dividerDay and dividerNight are four separate ids, so a
	 * change to one divider color does not carry over to the others.
	 */
	public final static int dividerBackground = R.color.dividerBackground;
	public final static int dividerColor = R.color.dividerColor;
	public final static int dividerDay = R.color.dividerDay;
	public final static int dividerNight = R.color.dividerNight;
	public final static int endedText = R.color.endedText;
	public final static int highlightText = R.color.highlightText;
	public final static int iconTint = R.color.iconTint;
	public final static int infoHintTextActive = R.color.infoHintTextActive;
	public final static int infoHintTextDefault = R.color.infoHintTextDefault;
	public final static int primaryText = R.color.primaryText;
	public final static int rebateNegative = R.color.rebateNegative;
	public final static int rebatePositive = R.color.rebatePositive;
	public final static int rewardNegative = R.color.rewardNegative;
	public final static int rewardPositive = R.color.rewardPositive;
	public final static int richTextValue = R.color.richTextValue;
	public final static int short_cut_text_default = R.color.short_cut_text_default;
	/**
	 * spinnerDropdownTextColor, spinnerText and spinnerTextColor are three distinct resources
	 * despite their close names.
	 */
	public final static int spinnerDropdownTextColor = R.color.spinnerDropdownTextColor;
	public final static int spinnerText = R.color.spinnerText;
	public final static int spinnerTextColor = R.color.spinnerTextColor;
	public final static int statusNotPassed = R.color.statusNotPassed;
	public final static int statusPassed = R.color.statusPassed;
	public final static int text_item_normal = R.color.text_item_normal;
	public final static int text_item_selected = R.color.text_item_selected;
	public final static int topInfoBgNight = R.color.topInfoBgNight;

}
