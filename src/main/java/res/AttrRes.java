/*
 * Exposes two theme attribute ids, editTextStyle and stateChecked, as constants.
 */
package res;

import com.asp.vnhq3.vnsxv1.R;

public abstract class AttrRes {

	public final static int editTextStyle = R.attr.editTextStyle;
	public final static int stateChecked = R.attr.stateChecked;

}
