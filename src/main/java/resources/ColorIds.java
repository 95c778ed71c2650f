/*
 * Holds color identifiers as public static int fields, distinct and ascending. Being non-final,
 * any code can reassign them, and every reader then sees the new value.
 */
package resources;

public abstract class ColorIds {
	public static int colorA = 2131623947;
	public static int colorB = 2131623954;
	public static int colorC = 2131623955;
	public static int colorD = 2131623956;
	public static int colorE = 2131623957;
	public static int colorF = 2131623958;
	public static int colorG = 2131623959;
	public static int colorH = 2131623960;
	public static int colorI = 2131623961;
	public static int colorJ = 2131623962;
	public static int colorK = 2131623963;
	public static int colorL = 2131623967;
};
