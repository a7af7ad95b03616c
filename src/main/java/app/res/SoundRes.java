/*
 * Names seven raw sound resources by their R.raw ids; the audio itself lives in the raw resources.
 */
package app.res;

import com.asp.vnhq3.vnsxv1.R;

public abstract class SoundRes {

	public final static int alert = R.raw.alert;
	public final static int bgm = R.raw.bgm;
	public final static int coin = R.raw.coin;
	public final static int error = R.raw.error;
	public final static int share = R.raw.share;
	public final static int success = R.raw.success;
	public final static int swipe = R.raw.swipe;

}
