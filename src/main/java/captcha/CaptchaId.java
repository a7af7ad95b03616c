/*
 * Exposes the webview view ID from the app's R class as a constant.
 */
package captcha;

import com.asp.vnhq3.vnsxv1.R;

public abstract class CaptchaId {

	public final static int webview = R.id.webview;
}
