/*
 * Holds two array resource ids: member date filters and date types.
 */
package app.res;

import com.asp.vnhq3.vnsxv1.R;

public abstract class ArrayRes {

	public final static int memberDateFilters = R.array.memberDateFilters;
	public final static int dateTypes = R.array.dateTypes;

}
