/*
 * String resource ids; each needs a Context or Resources lookup to become text. bet_count_prefix
 * and bet_count_suffix are two separate entries, not one format string with a placeholder.
 */
package app.res2;

import com.asp.vnhq3.vnsxv1.R;

public abstract class ViewStrings {

	public final static int analysis_content = R.string.analysis_content;
	public final static int analysis_title = R.string.analysis_title;
	public final static int bet_count_prefix = R.string.bet_count_prefix;
	public final static int bet_count_suffix = R.string.bet_count_suffix;
	public final static int confirm = R.string.confirm;
	public final static int exceed_max_bet_amount = R.string.exceed_max_bet_amount;
	public final static int insufficient_balance = R.string.insufficient_balance;
	public final static int max_multiply_hint = R.string.max_multiply_hint;
	public final static int please_login = R.string.please_login;
	public final static int please_select_bet = R.string.please_select_bet;

}
