/*
 * Static copies of the NewCustomRegisterEditText styleable. The array holds the attribute ids, and
 * each _name field is an index into a TypedArray obtained with that array.
 */
package tj;

import com.asp.vnhq3.vnsxv1.R;

public abstract class StyleableRes {

	public final static int[] NewCustomRegisterEditText = R.styleable.NewCustomRegisterEditText;
	public final static int NewCustomRegisterEditText_endButtonText = R.styleable.NewCustomRegisterEditText_endButtonText;
	public final static int NewCustomRegisterEditText_hasIcon = R.styleable.NewCustomRegisterEditText_hasIcon;
	public final static int NewCustomRegisterEditText_showEndButton = R.styleable.NewCustomRegisterEditText_showEndButton;
	public final static int NewCustomRegisterEditText_skinColorOpen = R.styleable.NewCustomRegisterEditText_skinColorOpen;

}
