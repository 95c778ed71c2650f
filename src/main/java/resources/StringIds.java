/*
 * Holds string identifiers as distinct public static int fields in ascending order. No value here
 * occurs in the attribute, color or view tables.
 */
package resources;

public abstract class StringIds {
	public static int stringA = 2131427329;
	public static int stringB = 2131427331;
	public static int stringC = 2131427332;
	public static int stringD = 2131427334;
	public static int stringE = 2131427340;
	public static int stringF = 2131427343;
	public static int stringG = 2131427344;
	public static int stringH = 2131427346;
	public static int stringI = 2131427347;
	public static int stringJ = 2131427348;
	public static int stringK = 2131427353;
	public static int stringL = 2131427354;
	public static int stringM = 2131427356;
};
