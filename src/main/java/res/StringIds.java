/*
 * Exposes string resource ids as constants: an account number prefix, guest login and phone
 * verification messages, and the menu entry labels.
 */
package res;

import com.asp.vnhq3.vnsxv1.R;

public abstract class StringIds {

	public final static int account_no_prefix = R.string.account_no_prefix;
	public final static int guest_login_not_allowed = R.string.guest_login_not_allowed;
	/**
	 * Eleven menu_ label ids follow here, each pointing at its own string resource.
	 */
	public final static int menu_bank = R.string.menu_bank;
	public final static int menu_bet_record = R.string.menu_bet_record;
	public final static int menu_change_password = R.string.menu_change_password;
	public final static int menu_conversion = R.string.menu_conversion;
	public final static int menu_feedback = R.string.menu_feedback;
	public final static int menu_help = R.string.menu_help;
	public final static int menu_join_cooperation = R.string.menu_join_cooperation;
	public final static int menu_money = R.string.menu_money;
	public final static int menu_other_bet_record = R.string.menu_other_bet_record;
	public final static int menu_service = R.string.menu_service;
	public final static int menu_system_settings = R.string.menu_system_settings;
	public final static int phone_verify_required = R.string.phone_verify_required;

}
