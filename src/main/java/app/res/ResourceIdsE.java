/*
 * Gathers mixed resource ids from R under one class. Almost all are colors, but resIdLowerD1 is a
 * drawable id, so it belongs only where a drawable is expected.
 */
package app.res;

import com.asp.vnhq3.vnsxv1.R;

public abstract class ResourceIdsE {

	public final static int A0 = R.color.A0;
	/**
	 * Each chipBackground field maps to an R.color.chip_background name with an underscore: one
	 * per numeric suffix, plus chipBackgroundDefault. The field name and the resource name differ,
	 * so search by both when renaming.
	 */
	public final static int chipBackground10 = R.color.chip_background10;
	public final static int chipBackground100 = R.color.chip_background100;
	public final static int chipBackground1000 = R.color.chip_background1000;
	public final static int chipBackground200 = R.color.chip_background200;
	public final static int chipBackground25 = R.color.chip_background25;
	public final static int chipBackground5 = R.color.chip_background5;
	public final static int chipBackground50 = R.color.chip_background50;
	public final static int chipBackground500 = R.color.chip_background500;
	public final static int chipBackgroundDefault = R.color.chip_background_default;
	/**
	 * colorNegative and colorPositive are separate resources, like the text colors below.
	 */
	public final static int colorNegative = R.color.colorNegative;
	public final static int colorPositive = R.color.colorPositive;
	public final static int deposit_bg = R.color.deposit_bg;
	public final static int gradientEndColor = R.color.gradientEndColor;
	public final static int gradientStartColor = R.color.gradientStartColor;
	public final static int highlightColor = R.color.highlightColor;
	public final static int resIdLowerD1 = R.drawable.res_id_lower_d1;
	public final static int resIdLowerV1 = R.color.resIdLowerV1;
	public final static int resIdUpperM0 = R.color.resIdUpperM0;
	public final static int resIdUpperP0 = R.color.resIdUpperP0;
	public final static int textColorBold = R.color.textColorBold;
	public final static int textColorNormal = R.color.textColorNormal;

}
