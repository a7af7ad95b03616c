/*
 * Holds three layout ids: the bet record item, the footer item and the spinner item.
 */
package app.res;

import com.asp.vnhq3.vnsxv1.R;

public abstract class LayoutRes {

	public final static int itemBetRecord = R.layout.item_bet_record;
	public final static int itemFooter = R.layout.item_footer;
	public final static int spinnerItem = R.layout.spinner_item;

}
