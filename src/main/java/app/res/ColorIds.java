/*
 * Re-exports eight color resource IDs from the generated R class as static final int constants in
 * app.res. Each field keeps the name of its R.color entry, and the abstract class declares nothing
 * else.
 */
package app.res;

import com.asp.vnhq3.vnsxv1.R;

public abstract class ColorIds {

	public final static int dropDownItemBackground = R.color.dropDownItemBackground;
	public final static int negativeAmount = R.color.negativeAmount;
	public final static int positiveAmount = R.color.positiveAmount;
	public final static int rebateNegative = R.color.rebateNegative;
	public final static int rebatePositive = R.color.rebatePositive;
	public final static int spinnerText = R.color.spinnerText;
	public final static int whiteToolbarBackground = R.color.whiteToolbarBackground;
	public final static int whiteToolbarTitle = R.color.whiteToolbarTitle;

}
