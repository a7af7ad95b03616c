/*
 * Re-exports the selected and unselected background drawable IDs from R as int constants.
 */
package res;

import com.asp.vnhq3.vnsxv1.R;

public abstract class DrawableIds {

	public final static int selectedBackground = R.drawable.selected_background;
	public final static int unselectedBackground = R.drawable.unselected_background;

}
