/*
 * Holds the color id of the platform highlight color.
 */
package app.res;

import com.asp.vnhq3.vnsxv1.R;

public abstract class AppColors {

	public final static int colorPlatformHighlight = R.color.colorPlatformHighlight;

}
