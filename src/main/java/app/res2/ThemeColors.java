/*
 * A color kept as a #RRGGBB hex string, not as a resource id.
 */
package app.res2;

public abstract class ThemeColors {

	public final static String mainColor = "#979797";

}
