/*
 * Holds string resource ids for the vip detail pages, copied from R.string. The text itself and
 * its translations live in the string resources.
 */
package app.res;

import com.asp.vnhq3.vnsxv1.R;

public abstract class Strings {

	public final static int vipDetails = R.string.vipDetails;
	/**
	 * Items 4, 5 and 6 and the monthly, promotion and weekly bonuses each have a Title id and a
	 * Content id. The list has one title and five entries, numbered 1 to 5.
	 */
	public final static int vipDetailItem4Content = R.string.vipDetailItem4Content;
	public final static int vipDetailItem4Title = R.string.vipDetailItem4Title;
	public final static int vipDetailItem5Content = R.string.vipDetailItem5Content;
	public final static int vipDetailItem5Title = R.string.vipDetailItem5Title;
	public final static int vipDetailItem6Content = R.string.vipDetailItem6Content;
	public final static int vipDetailItem6Title = R.string.vipDetailItem6Title;
	public final static int vipDetailListEntry1 = R.string.vipDetailListEntry1;
	public final static int vipDetailListEntry2 = R.string.vipDetailListEntry2;
	public final static int vipDetailListEntry3 = R.string.vipDetailListEntry3;
	public final static int vipDetailListEntry4 = R.string.vipDetailListEntry4;
	public final static int vipDetailListEntry5 = R.string.vipDetailListEntry5;
	public final static int vipDetailListTitle = R.string.vipDetailListTitle;
	public final static int vipMonthlyBonusContent = R.string.vipMonthlyBonusContent;
	public final static int vipMonthlyBonusTitle = R.string.vipMonthlyBonusTitle;
	public final static int vipPromotionBonusContent = R.string.vipPromotionBonusContent;
	public final static int vipPromotionBonusTitle = R.string.vipPromotionBonusTitle;
	public final static int vipTurnoverRatioFormat = R.string.vipTurnoverRatioFormat;
	public final static int vipWeeklyBonusContent = R.string.vipWeeklyBonusContent;
	public final static int vipWeeklyBonusTitle = R.string.vipWeeklyBonusTitle;

}
