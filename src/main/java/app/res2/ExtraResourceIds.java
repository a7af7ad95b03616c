/*
 * Holds int resource identifiers: one literal and one taken from the generated R styles.
 */
package app.res2;

import com.asp.vnhq3.vnsxv1.R;

public abstract class ExtraResourceIds {
   public static final int ID_2132017446 = 2132017446;

   // named resources
   public static final int bottomSheetTheme = R.style.bottomSheetTheme;

}
