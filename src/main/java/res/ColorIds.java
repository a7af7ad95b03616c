/*
 * Re-exports color resource IDs from the generated R class as static final int constants in
 * package res. These form a separate set from the ColorIds in app.res, under different names. Each
 * field keeps the exact name of its R.color entry. The abstract class declares no methods, so it
 * is read only through its fields.
 */
package res;

import com.asp.vnhq3.vnsxv1.R;

public abstract class ColorIds {

	public final static int betResultFirstText = R.color.betResultFirstText;
	public final static int betResultFullWidthText = R.color.betResultFullWidthText;
	public final static int betResultSecondText = R.color.betResultSecondText;
	public final static int cardStroke = R.color.cardStroke;
	public final static int colorEven = R.color.colorEven;
	public final static int colorLoss = R.color.colorLoss;
	public final static int colorProfit = R.color.colorProfit;
	public final static int colorUnsettled = R.color.colorUnsettled;
	public final static int dayBackground = R.color.dayBackground;
	public final static int deductDefault = R.color.deductDefault;
	public final static int deductNegative = R.color.deductNegative;
	public final static int headerTitle = R.color.headerTitle;
	public final static int linkText = R.color.linkText;
	public final static int nightBackground = R.color.nightBackground;
	public final static int rowBackgroundEven = R.color.rowBackgroundEven;
	public final static int rowBackgroundOdd = R.color.rowBackgroundOdd;
	public final static int selectedText = R.color.selectedText;
	public final static int statusBar = R.color.statusBar;
	public final static int statusText2 = R.color.statusText2;
	public final static int statusTextDefault = R.color.statusTextDefault;
	public final static int tabTextNormal = R.color.tabTextNormal;
	public final static int tabTextSelected = R.color.tabTextSelected;
	public final static int textDisabled = R.color.textDisabled;
	public final static int textNormal = R.color.textNormal;
	public final static int unselectedText = R.color.unselectedText;

}
