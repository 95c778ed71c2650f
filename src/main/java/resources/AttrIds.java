/*
 * Holds attribute identifiers as public static int fields in ascending order. Each value also
 * occurs in Styleables.attrsk0, for example attrA at position 4 and attrS at position 113. The
 * fields are not final, so any code can reassign them.
 */
package resources;

public abstract class AttrIds {
	public static int attrA = 2130903042;
	public static int attrB = 2130903043;
	public static int attrC = 2130903045;
	public static int attrD = 2130903068;
	public static int attrE = 2130903071;
	public static int attrF = 2130903072;
	public static int attrG = 2130903087;
	public static int attrH = 2130903125;
	public static int attrI = 2130903127;
	public static int attrJ = 2130903128;
	public static int attrK = 2130903129;
	public static int attrL = 2130903130;
	public static int attrM = 2130903135;
	public static int attrN = 2130903165;
	public static int attrO = 2130903213;
	public static int attrP = 2130903257;
	public static int attrQ = 2130903294;
	public static int attrR = 2130903316;
	public static int attrS = 2130903317;
};
