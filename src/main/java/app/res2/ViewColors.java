/*
 * text_highlight here and in ColorRes point at the same R.color.text_highlight entry.
 */
package app.res2;

import com.asp.vnhq3.vnsxv1.R;

public abstract class ViewColors {

	public final static int bet_page_bg = R.color.bet_page_bg;
	public final static int text_highlight = R.color.text_highlight;
	public final static int text_secondary = R.color.text_secondary;

}
