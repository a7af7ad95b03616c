/*
 * Exposes the OTP sent message and unknown error string ids.
 */
package res;

import com.asp.vnhq3.vnsxv1.R;

public abstract class Strings {

	public final static int otpSentMessage = R.string.otpSentMessage;
	public final static int unknown_error = R.string.unknown_error;

}
