/*
 * Gathers animation resource ids from R.anim under one class, as plain ints usable wherever an
 * anim id is expected.
 */
package app.res;

import com.asp.vnhq3.vnsxv1.R;

public abstract class AnimRes {

	public final static int countDownWarning = R.anim.count_down_warning;
	/**
	 * fadeOut and fade_out both hold R.anim.fade_out, so either name loads the same animation.
	 * fade_in has no camel-case twin.
	 */
	public final static int fadeOut = R.anim.fade_out;
	public final static int fade_in = R.anim.fade_in;
	public final static int fade_out = R.anim.fade_out;
	public final static int flicker_hide = R.anim.flicker_hide;
	public final static int flicker_show = R.anim.flicker_show;
	public final static int loadingRotate = R.anim.loading_rotate;
	public final static int rotate = R.anim.rotate;
	public final static int rotateLoop = R.anim.rotate_loop;
	public final static int shake = R.anim.shake;
	public final static int show_result = R.anim.show_result;
	public final static int slideIn = R.anim.slide_in;
	public final static int slideOut = R.anim.slide_out;
	public final static int stay = R.anim.stay;

}
