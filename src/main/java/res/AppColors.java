/*
 * Exposes five color resource ids as constants; amountNegative and amountPositive match the same
 * ids in ColorRes.
 */
package res;

import com.asp.vnhq3.vnsxv1.R;

public abstract class AppColors {

	public final static int amountNegative = R.color.amountNegative;
	public final static int amountPositive = R.color.amountPositive;
	public final static int roadMapGridLine = R.color.roadMapGridLine;
	public final static int ruleHighlight = R.color.ruleHighlight;
	public final static int ruleText = R.color.ruleText;

}
