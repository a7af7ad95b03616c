/*
 * Exposes the menu_container view id as a static constant.
 */
package res;

import com.asp.vnhq3.vnsxv1.R;

public abstract class Ids {

	public final static int menu_container = R.id.menu_container;

}
