/*
 * Exposes the White color resource id as a constant.
 */
package res;

import com.asp.vnhq3.vnsxv1.R;

public abstract class ResColor {

	public final static int White = R.color.White;

}
