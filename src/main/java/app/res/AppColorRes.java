/*
 * Holds the color id of the default tag color.
 */
package app.res;

import com.asp.vnhq3.vnsxv1.R;

public abstract class AppColorRes {

	public final static int defaultTagColor = R.color.defaultTagColor;

}
