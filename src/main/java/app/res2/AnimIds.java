/*
 * Holds the anim id of the slide-up animation.
 */
package app.res2;

import com.asp.vnhq3.vnsxv1.R;

public abstract class AnimIds {

	public final static int slide_up = R.anim.slide_up;

}
