/*
 * Exposes the invalid and valid text color ids as constants.
 */
package res;

import com.asp.vnhq3.vnsxv1.R;

public abstract class Colors {

	public final static int invalidText = R.color.invalidText;
	public final static int validText = R.color.validText;

}
