/*
 * Holds the vip tab text colors, selected and unselected, from R.
 */
package app.res;

import com.asp.vnhq3.vnsxv1.R;

public abstract class Colors {

	public final static int vipTabSelectedText = R.color.vipTabSelectedText;
	public final static int vipTabUnselectedText = R.color.vipTabUnselectedText;

}
