/*
 * Gathers color resource ids under field names for callers that go through this class rather than
 * R. Each field copies one R.color id, and the class is abstract, so it cannot be instantiated
 * directly.
 */
package res;

import com.asp.vnhq3.vnsxv1.R;

public abstract class ColorRes {

	/**
	 * Same ids as AppColors.amountNegative and amountPositive, so either class gives these two
	 * colors.
	 */
	public final static int amountNegative = R.color.amountNegative;
	public final static int amountPositive = R.color.amountPositive;
	/**
	 * Oval and stroke ids come in pairs for blue, green and purple, and each pair points at two
	 * separate resources.
	 */
	public final static int blueOval = R.color.blueOval;
	public final static int blueStroke = R.color.blueStroke;
	public final static int buttonTextDisabled = R.color.buttonTextDisabled;
	public final static int buttonTextEnabled = R.color.buttonTextEnabled;
	public final static int confirmDisabledText = R.color.confirmDisabledText;
	public final static int customChipText = R.color.customChipText;
	public final static int customChipTitle = R.color.customChipTitle;
	public final static int defaultText = R.color.defaultText;
	public final static int divider = R.color.divider;
	public final static int evenText = R.color.evenText;
	public final static int greenOval = R.color.greenOval;
	public final static int greenStroke = R.color.greenStroke;
	public final static int growthValueColor = R.color.growthValueColor;
	public final static int headerText = R.color.headerText;
	public final static int highlight = R.color.highlight;
	public final static int levelBadgeColorHigh = R.color.levelBadgeColorHigh;
	public final static int levelBadgeColorLow = R.color.levelBadgeColorLow;
	/**
	 * The tier ids are five independent constants, not a range, so nothing here maps a tier number
	 * to its color.
	 */
	public final static int levelTier1Color = R.color.levelTier1Color;
	public final static int levelTier2Color = R.color.levelTier2Color;
	public final static int levelTier3Color = R.color.levelTier3Color;
	public final static int levelTier4Color = R.color.levelTier4Color;
	public final static int levelTier5Color = R.color.levelTier5Color;
	public final static int lhcGroup1Text = R.color.lhcGroup1Text;
	public final static int lhcGroup2Text = R.color.lhcGroup2Text;
	public final static int lhcOtherText = R.color.lhcOtherText;
	public final static int linkHighlight = R.color.linkHighlight;
	public final static int neutralText = R.color.neutralText;
	/**
	 * Unlike its neighbours, this field keeps the resource's snake_case name, so callers must use
	 * night_title_text as written.
	 */
	public final static int night_title_text = R.color.night_title_text;
	public final static int orangeSkinText = R.color.orangeSkinText;
	public final static int otpTextDisabled = R.color.otpTextDisabled;
	public final static int otpTextEnabled = R.color.otpTextEnabled;
	public final static int phoneHintDefault = R.color.phoneHintDefault;
	public final static int phoneHintPh = R.color.phoneHintPh;
	public final static int progressTint = R.color.progressTint;
	public final static int purpleOval = R.color.purpleOval;
	public final static int purpleStroke = R.color.purpleStroke;
	public final static int requireValueColor = R.color.requireValueColor;
	public final static int resultAccent = R.color.resultAccent;
	public final static int resultBackground = R.color.resultBackground;
	public final static int resultText = R.color.resultText;
	public final static int rewardHighlight = R.color.rewardHighlight;
	public final static int ruleLabelColor = R.color.ruleLabelColor;
	public final static int ruleValueColor = R.color.ruleValueColor;
	public final static int smallText = R.color.smallText;
	/**
	 * spinnerText and spinnerTextColor are two distinct resources, as are tabTextNormal and
	 * tabTextUnselected, so using one name in place of the other changes the color.
	 */
	public final static int spinnerText = R.color.spinnerText;
	public final static int spinnerTextColor = R.color.spinnerTextColor;
	public final static int statusBarBackground = R.color.statusBarBackground;
	public final static int tabTextNormal = R.color.tabTextNormal;
	public final static int tabTextSelected = R.color.tabTextSelected;
	public final static int tabTextUnselected = R.color.tabTextUnselected;
	public final static int telvoTroBackground = R.color.telvoTroBackground;
	public final static int textActive = R.color.textActive;
	public final static int textDisabled = R.color.textDisabled;
	public final static int unverifiedColor = R.color.unverifiedColor;
	public final static int verifiedColor = R.color.verifiedColor;
	public final static int xy28DefaultText = R.color.xy28DefaultText;

}
