/*
 * Static copies of R.layout ids; registerEditText maps to register_edit_text.
 */
package tj;

import com.asp.vnhq3.vnsxv1.R;

public abstract class CategoryLayouts {

	public final static int register = R.layout.register;
	public final static int register2 = R.layout.register2;
	public final static int registerEditText = R.layout.register_edit_text;

}
