/*
 * Exposes the dialog_captcha layout ID from the app's R class as a constant.
 */
package captcha;

import com.asp.vnhq3.vnsxv1.R;

public abstract class CaptchaLayout {

	public final static int dialog = R.layout.dialog_captcha;
}
