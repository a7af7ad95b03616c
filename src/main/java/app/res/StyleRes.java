/*
 * Holds style resource ids from R.style for dialogs, bottom sheets and text.
 */
package app.res;

import com.asp.vnhq3.vnsxv1.R;

public abstract class StyleRes {

	/**
	 * BottomSheetDialog and bottomSheetDialog differ only by case, yet they are two separate style
	 * resources, as are bottomSheetDialogTheme and bottom_dialog. Pick each by its exact name.
	 */
	public final static int BottomSheetDialog = R.style.BottomSheetDialog;
	public final static int FadeInOutAnimations = R.style.FadeInOutAnimations;
	public final static int agent_info_text_appearance = R.style.agent_info_text_appearance;
	public final static int bottomSheetDialog = R.style.bottomSheetDialog;
	public final static int bottomSheetDialogTheme = R.style.bottomSheetDialogTheme;
	public final static int bottom_dialog = R.style.bottom_dialog;
	public final static int dialogStyle = R.style.dialogStyle;
	public final static int dialogTheme = R.style.dialogTheme;
	public final static int dialogWindowAnim = R.style.dialogWindowAnim;
	public final static int rainDialog = R.style.rainDialog;
	public final static int recommendGameDialog = R.style.recommendGameDialog;

}
