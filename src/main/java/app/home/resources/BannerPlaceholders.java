/*
 * Holds the drawable id of the game icon, taken from R.
 */
package app.home.resources;

import com.asp.vnhq3.vnsxv1.R;

public abstract class BannerPlaceholders {

	public final static int gameIcon = R.drawable.game_icon;

}
