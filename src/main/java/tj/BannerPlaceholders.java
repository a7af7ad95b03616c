/*
 * Holds drawable resource ids from the app's R class as static constants, so code can reach them
 * through this class under the same names. Each field equals the R.drawable entry of the same
 * name, and the class is abstract with only static fields.
 */
package tj;

import com.asp.vnhq3.vnsxv1.R;

public abstract class BannerPlaceholders {

	public final static int bg_end_button_disabled = R.drawable.bg_end_button_disabled;
	public final static int bg_end_button_enabled = R.drawable.bg_end_button_enabled;
	/**
	 * Input backgrounds come in three states (normal, focused and error), each with a plain and a
	 * _skin variant.
	 */
	public final static int bg_input_error = R.drawable.bg_input_error;
	public final static int bg_input_error_skin = R.drawable.bg_input_error_skin;
	public final static int bg_input_focused = R.drawable.bg_input_focused;
	public final static int bg_input_focused_skin = R.drawable.bg_input_focused_skin;
	public final static int bg_input_normal = R.drawable.bg_input_normal;
	public final static int bg_input_normal_skin = R.drawable.bg_input_normal_skin;
	public final static int ic_account = R.drawable.ic_account;
	public final static int ic_password = R.drawable.ic_password;
	public final static int ic_password_hidden = R.drawable.ic_password_hidden;
	public final static int ic_password_visible = R.drawable.ic_password_visible;
	public final static int ic_phone = R.drawable.ic_phone;
	public final static int ic_toast_success = R.drawable.ic_toast_success;
	public final static int ic_verify_code = R.drawable.ic_verify_code;

}
