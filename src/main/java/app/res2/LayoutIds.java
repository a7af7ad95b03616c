package app.res2;

/**
 * 资源 ID 常量
 */
public abstract class LayoutIds {
	/**
	 * This is a compile-time constant, so any change needs the classes that use it to be
	 * recompiled.
	 */
	public static final int layout_a = 2130903042;
}
