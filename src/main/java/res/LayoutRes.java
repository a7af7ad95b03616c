/*
 * Exposes ids for the money conversion, footer and history item layouts and a spinner item.
 */
package res;

import com.asp.vnhq3.vnsxv1.R;

public abstract class LayoutRes {

	public final static int itemMoneyConversion = R.layout.item_money_conversion;
	public final static int itemMoneyFooter = R.layout.item_money_footer;
	public final static int itemMoneyHistory = R.layout.item_money_history;
	public final static int spinnerItem = R.layout.spinner_item;

}
