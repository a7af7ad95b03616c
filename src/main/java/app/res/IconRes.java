/*
 * Holds the drawable id of the default carrier icon.
 */
package app.res;

import com.asp.vnhq3.vnsxv1.R;

public abstract class IconRes {

	public final static int defaultCarrierIcon = R.drawable.default_carrier_icon;

}
