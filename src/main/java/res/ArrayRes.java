/*
 * Exposes the betTypes array resource id as a static constant.
 */
package res;

import com.asp.vnhq3.vnsxv1.R;

public abstract class ArrayRes {

	public final static int betTypes = R.array.betTypes;

}
