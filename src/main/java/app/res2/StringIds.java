package app.res2;

import com.asp.vnhq3.vnsxv1.R;

/**
 * 资源 ID 常量
 */
public abstract class StringIds {
	/**
	 * This is a compile-time constant, so any change needs the classes that use it to be
	 * recompiled.
	 */
	public static final int string_a = 2131689475;

	// named resources
	public static final int chatGroupMenu = R.menu.chat_group_menu;

}
