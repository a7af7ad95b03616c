/*
 * Static copies of R.string ids, each under its R name, so code can read them through this class.
 * Each value is a resource id, not text.
 */
package tj;

import com.asp.vnhq3.vnsxv1.R;

public abstract class StringRes {

	public final static int account_hint = R.string.account_hint;
	public final static int account_title = R.string.account_title;
	public final static int contact_online_service = R.string.contact_online_service;
	/**
	 * To show one of these, resolve the id with getString on a Context or Resources; any format
	 * arguments it takes are defined in the string resource, not here.
	 */
	public final static int error_account_format = R.string.error_account_format;
	public final static int error_field_empty = R.string.error_field_empty;
	public final static int error_password_length = R.string.error_password_length;
	public final static int error_phone_length = R.string.error_phone_length;
	public final static int forgot_password = R.string.forgot_password;
	public final static int forgot_password_dialog_message = R.string.forgot_password_dialog_message;
	public final static int forgot_password_dialog_title = R.string.forgot_password_dialog_title;
	public final static int login_failed = R.string.login_failed;
	/**
	 * The otp_, send_otp and verify_code_ entries sit beside the account and password ones, so one
	 * class covers the phone and password sign-in texts.
	 */
	public final static int otp_hint = R.string.otp_hint;
	public final static int otp_resend = R.string.otp_resend;
	public final static int otp_sent = R.string.otp_sent;
	public final static int otp_unlocked = R.string.otp_unlocked;
	public final static int password_hint = R.string.password_hint;
	public final static int password_title = R.string.password_title;
	public final static int phone_hint = R.string.phone_hint;
	public final static int phone_title = R.string.phone_title;
	public final static int send_otp = R.string.send_otp;
	public final static int switch_to_password_login = R.string.switch_to_password_login;
	public final static int switch_to_phone_login = R.string.switch_to_phone_login;
	public final static int title_password_login = R.string.title_password_login;
	public final static int title_phone_login = R.string.title_phone_login;
	public final static int verify_code_load_failed = R.string.verify_code_load_failed;
	public final static int verify_code_title = R.string.verify_code_title;

}
