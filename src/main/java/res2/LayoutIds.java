/*
 * A second set of layout id constants in package res2; callers choose it over res.LayoutIds by
 * import.
 */
package res2;

import com.asp.vnhq3.vnsxv1.R;

public abstract class LayoutIds {

	public final static int cardTagItem = R.layout.card_tag_item;
	public final static int certifiedItem = R.layout.certified_item;
	public final static int collapsingHeader = R.layout.collapsing_header;
	public final static int collapsingHeader2 = R.layout.collapsing_header2;
	public final static int homeFab = R.layout.home_fab;
	public final static int imageGrid = R.layout.image_grid;
	public final static int imageGrid2 = R.layout.image_grid2;
	/**
	 * Holds the same id as res.LayoutIds.mainDrawer, so both classes refer to one drawer layout.
	 */
	public final static int mainDrawer = R.layout.main_drawer;
	public final static int refreshList = R.layout.refresh_list;
	public final static int refreshList4 = R.layout.refresh_list4;
	public final static int refreshRecycler = R.layout.refresh_recycler;
	public final static int simpleList = R.layout.simple_list;

}
