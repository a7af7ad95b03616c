/*
 * Gives the day and night button layout ids from R.
 */
package app.home.resources;

import com.asp.vnhq3.vnsxv1.R;

public abstract class CategoryLayouts {

	public final static int dayButton = R.layout.day_button;
	public final static int nightButton = R.layout.night_button;

}
