/*
 * Holds view identifiers as public static int fields. All values are distinct, so a lookup by
 * value matches at most one field.
 */
package resources;

public abstract class ViewIds {
	/**
	 * viewA and viewB are larger than every viewId field. Those run in ascending order from
	 * viewIdA to viewIdZ with gaps, such as 2131230770 to 2131230792 between viewIdF and viewIdG.
	 */
	public static int viewA = 2131230895;
	public static int viewB = 2131230899;
	public static int viewIdA = 2131230762;
	public static int viewIdB = 2131230763;
	public static int viewIdC = 2131230764;
	public static int viewIdD = 2131230767;
	public static int viewIdE = 2131230768;
	public static int viewIdF = 2131230770;
	public static int viewIdG = 2131230792;
	public static int viewIdH = 2131230799;
	public static int viewIdI = 2131230800;
	public static int viewIdJ = 2131230802;
	public static int viewIdK = 2131230808;
	public static int viewIdL = 2131230814;
	public static int viewIdM = 2131230829;
	public static int viewIdN = 2131230854;
	public static int viewIdO = 2131230855;
	public static int viewIdP = 2131230856;
	public static int viewIdQ = 2131230857;
	public static int viewIdR = 2131230858;
	public static int viewIdS = 2131230859;
	public static int viewIdT = 2131230860;
	public static int viewIdU = 2131230861;
	public static int viewIdV = 2131230863;
	public static int viewIdW = 2131230867;
	public static int viewIdX = 2131230869;
	public static int viewIdY = 2131230874;
	public static int viewIdZ = 2131230875;
};
