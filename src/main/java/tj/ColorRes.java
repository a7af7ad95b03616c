/*
 * Static copies of two R.color ids, named as in R.
 */
package tj;

import com.asp.vnhq3.vnsxv1.R;

public abstract class ColorRes {

	public final static int end_button_disabled_text = R.color.end_button_disabled_text;
	public final static int end_button_enabled_text = R.color.end_button_enabled_text;

}
