/*
 * Drawable resource ids: bet type backgrounds for first, middle and last position, a pair_ set
 * with the same three positions, two confirm backgrounds and bg_describe. Each value is an id, not
 * a loaded drawable.
 */
package app.res2;

import com.asp.vnhq3.vnsxv1.R;

public abstract class ViewDrawables {

	public final static int bg_bet_type_first = R.drawable.bg_bet_type_first;
	public final static int bg_bet_type_last = R.drawable.bg_bet_type_last;
	public final static int bg_bet_type_middle = R.drawable.bg_bet_type_middle;
	public final static int bg_bet_type_pair_first = R.drawable.bg_bet_type_pair_first;
	public final static int bg_bet_type_pair_last = R.drawable.bg_bet_type_pair_last;
	public final static int bg_bet_type_pair_middle = R.drawable.bg_bet_type_pair_middle;
	public final static int bg_btn_confirm = R.drawable.bg_btn_confirm;
	public final static int bg_btn_confirm_short = R.drawable.bg_btn_confirm_short;
	public final static int bg_describe = R.drawable.bg_describe;

}
