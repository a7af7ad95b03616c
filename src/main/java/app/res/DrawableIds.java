/*
 * Re-exports three drawable resource IDs from R as int constants, renamed from snake_case to
 * camelCase.
 */
package app.res;

import com.asp.vnhq3.vnsxv1.R;

public abstract class DrawableIds {

	public final static int dividerLine = R.drawable.divider_line;
	public final static int evenRowBackground = R.drawable.even_row_background;
	public final static int oddRowBackground = R.drawable.odd_row_background;

}
