/*
 * Static copy of the R.id.start view id.
 */
package tj;

import com.asp.vnhq3.vnsxv1.R;

public abstract class IdRes {

	public final static int start = R.id.start;

}
