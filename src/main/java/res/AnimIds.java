/*
 * Exposes the slot animation resource id as a static constant.
 */
package res;

import com.asp.vnhq3.vnsxv1.R;

public abstract class AnimIds {

	public final static int slot = R.anim.slot;

}
