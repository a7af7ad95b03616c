/*
 * Exposes six drawable ids as constants: background states, a drop arrow and an OTP sent icon.
 */
package res;

import com.asp.vnhq3.vnsxv1.R;

public abstract class Drawables {

	public final static int disabledBackground = R.drawable.disabled_background;
	public final static int dropArrowIcon = R.drawable.drop_arrow_icon;
	public final static int enabledBackground = R.drawable.enabled_background;
	public final static int invalidBackground = R.drawable.invalid_background;
	public final static int otpSentIcon = R.drawable.otp_sent_icon;
	public final static int validBackground = R.drawable.valid_background;

}
