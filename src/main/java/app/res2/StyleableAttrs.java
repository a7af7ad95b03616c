/*
 * Re-exports declare-styleable ids from the generated R class for the custom text, number and
 * table views. Each int[] field is an attribute set passed to obtainStyledAttributes, and each
 * plain int is an index into the TypedArray that call returns. An index only means something
 * against the TypedArray built from its own set: ClassicTextColor goes with ClassicSlotAnim, and
 * num_view_number_text_size goes with num_view.
 */
package app.res2;

import com.asp.vnhq3.vnsxv1.R;

public abstract class StyleableAttrs {

	public final static int ClassicFontFamily = R.styleable.ClassicSlotAnimTextView_ClassicFontFamily;
	/**
	 * The field name is shorter than the styleable it points to: ClassicSlotAnim is
	 * R.styleable.ClassicSlotAnimTextView.
	 */
	public final static int[] ClassicSlotAnim = R.styleable.ClassicSlotAnimTextView;
	public final static int ClassicTextAppearance = R.styleable.ClassicSlotAnimTextView_ClassicTextAppearance;
	public final static int ClassicTextColor = R.styleable.ClassicSlotAnimTextView_ClassicTextColor;
	public final static int ClassicTextSize = R.styleable.ClassicSlotAnimTextView_ClassicTextSize;
	public final static int ClassicTextStyle = R.styleable.ClassicSlotAnimTextView_ClassicTextStyle;
	public final static int[] LiveGamingTableView = R.styleable.LiveGamingTableView;
	public final static int LiveGamingTableView_autoScroll = R.styleable.LiveGamingTableView_autoScroll;
	public final static int LiveGamingTableView_showIcon = R.styleable.LiveGamingTableView_showIcon;
	/**
	 * LiveGamingTableView_textColor, RollingNumberView_textColor and SlotAnimTextView_textColor
	 * are indices into different sets and need not be equal.
	 */
	public final static int LiveGamingTableView_textColor = R.styleable.LiveGamingTableView_textColor;
	public final static int OfficialFontFamily = R.styleable.OfficialSlotAnimTextView_OfficialFontFamily;
	/**
	 * The Official set has no text-appearance index, unlike ClassicSlotAnim and SlotAnimTextView.
	 */
	public final static int[] OfficialSlotAnim = R.styleable.OfficialSlotAnimTextView;
	public final static int OfficialTextColor = R.styleable.OfficialSlotAnimTextView_OfficialTextColor;
	public final static int OfficialTextSize = R.styleable.OfficialSlotAnimTextView_OfficialTextSize;
	public final static int OfficialTextStyle = R.styleable.OfficialSlotAnimTextView_OfficialTextStyle;
	public final static int[] RollingNumberView = R.styleable.RollingNumberView;
	public final static int RollingNumberView_textColor = R.styleable.RollingNumberView_textColor;
	public final static int RollingNumberView_textSize = R.styleable.RollingNumberView_textSize;
	public final static int RollingNumberView_velocity = R.styleable.RollingNumberView_velocity;
	public final static int[] SlotAnimTextView = R.styleable.SlotAnimTextView;
	public final static int SlotAnimTextView_font = R.styleable.SlotAnimTextView_font;
	public final static int SlotAnimTextView_textAppearance = R.styleable.SlotAnimTextView_textAppearance;
	public final static int SlotAnimTextView_textColor = R.styleable.SlotAnimTextView_textColor;
	public final static int SlotAnimTextView_textSize = R.styleable.SlotAnimTextView_textSize;
	public final static int SlotAnimTextView_textStyle = R.styleable.SlotAnimTextView_textStyle;
	/**
	 * num_view is R.styleable.MultipleSlotBallView, and its three indices carry the
	 * MultipleSlotBallView_num_view_ prefix in R.
	 */
	public final static int[] num_view = R.styleable.MultipleSlotBallView;
	public final static int num_view_number_text_color = R.styleable.MultipleSlotBallView_num_view_number_text_color;
	public final static int num_view_number_text_size = R.styleable.MultipleSlotBallView_num_view_number_text_size;
	public final static int num_view_number_view_velocity = R.styleable.MultipleSlotBallView_num_view_number_view_velocity;

}
