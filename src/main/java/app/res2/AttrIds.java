/*
 * Holds three attribute resource IDs as fixed integer constants.
 */
package app.res2;

/**
 * 资源 ID 常量
 */
public abstract class AttrIds {
	public static final int attr_a = 2130772064;
	public static final int attr_b = 2130772065;
	public static final int attr_c = 2130772066;
}
