/*
 * Re-exports color resource ids from the app's generated R class under a second class name, so
 * callers can reach colors through this class instead of R. Each field holds a resource id, not a
 * color value; turning it into an ARGB int still needs a Context or Resources lookup such as
 * ContextCompat.getColor.
 */
package app.res2;

import com.asp.vnhq3.vnsxv1.R;

/**
 * Has only static fields and no instance members, so nothing here needs an object; being abstract
 * keeps it from being created with new.
 */
public abstract class ColorRes {

	public final static int C = R.color.C;
	public final static int D = R.color.D;
	public final static int E = R.color.E;
	public final static int F = R.color.F;
	public final static int colorButtonGrey = R.color.colorButtonGrey;
	public final static int colorTextRed = R.color.colorTextRed;
	/**
	 * countHigh, countLow and countMedium are three distinct entries; the fields are in
	 * alphabetical order, not low to high.
	 */
	public final static int countHigh = R.color.countHigh;
	public final static int countLow = R.color.countLow;
	public final static int countMedium = R.color.countMedium;
	public final static int customStyleBackground = R.color.customStyleBackground;
	public final static int defaultColor = R.color.defaultColor;
	public final static int defaultTabIcon = R.color.defaultTabIcon;
	public final static int detailDisabled = R.color.detailDisabled;
	public final static int evenRowBackground = R.color.evenRowBackground;
	public final static int fallbackIcon = R.color.fallbackIcon;
	public final static int highlightColor = R.color.highlightColor;
	/**
	 * Only levels 1, 3, 5, 6, 7, 8 and 10 have an entry, alongside identityAdminText; there is no
	 * field for levels 2, 4 or 9.
	 */
	public final static int identityAdminText = R.color.identityAdminText;
	public final static int identityLevel10Text = R.color.identityLevel10Text;
	public final static int identityLevel1Text = R.color.identityLevel1Text;
	public final static int identityLevel3Text = R.color.identityLevel3Text;
	public final static int identityLevel5Text = R.color.identityLevel5Text;
	public final static int identityLevel6Text = R.color.identityLevel6Text;
	public final static int identityLevel7Text = R.color.identityLevel7Text;
	public final static int identityLevel8Text = R.color.identityLevel8Text;
	public final static int labelNormal = R.color.labelNormal;
	public final static int labelSelected = R.color.labelSelected;
	public final static int marqueeBackground = R.color.marqueeBackground;
	public final static int negative = R.color.negative;
	public final static int negativeAmount = R.color.negativeAmount;
	/**
	 * radioUnchecked and radio_unchecked are separate resource entries, as are textHighlight and
	 * text_highlight further down; editing one of these color resources leaves the other
	 * unchanged.
	 */
	public final static int radioUnchecked = R.color.radioUnchecked;
	public final static int radio_unchecked = R.color.radio_unchecked;
	public final static int rebateLabel = R.color.rebateLabel;
	public final static int rebateNegative = R.color.rebateNegative;
	public final static int rebatePositive = R.color.rebatePositive;
	public final static int rebateValue = R.color.rebateValue;
	public final static int rewardText = R.color.rewardText;
	public final static int rolling_number_text = R.color.rolling_number_text;
	public final static int slot_button_text = R.color.slot_button_text;
	public final static int tabUnselected = R.color.tabUnselected;
	public final static int textColor = R.color.textColor;
	public final static int textDisabled = R.color.textDisabled;
	public final static int textHighlight = R.color.textHighlight;
	public final static int text_highlight = R.color.text_highlight;
	public final static int text_normal = R.color.text_normal;

}
