/*
 * Holds drawable ids for the vip pages: the tab backgrounds in selected and unselected form, icons
 * for detail items 4 to 6 and the detail list, and icons for the monthly, promotion and weekly
 * bonuses.
 */
package app.res;

import com.asp.vnhq3.vnsxv1.R;

public abstract class Drawables {

	public final static int bgVipTabSelected = R.drawable.bg_vip_tab_selected;
	public final static int bgVipTabUnselected = R.drawable.bg_vip_tab_unselected;
	public final static int icVipDetailItem4 = R.drawable.ic_vip_detail_item4;
	public final static int icVipDetailItem5 = R.drawable.ic_vip_detail_item5;
	public final static int icVipDetailItem6 = R.drawable.ic_vip_detail_item6;
	public final static int icVipDetailList = R.drawable.ic_vip_detail_list;
	public final static int icVipMonthlyBonus = R.drawable.ic_vip_monthly_bonus;
	public final static int icVipPromotionBonus = R.drawable.ic_vip_promotion_bonus;
	public final static int icVipWeeklyBonus = R.drawable.ic_vip_weekly_bonus;

}
