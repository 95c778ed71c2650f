/*
 * Holds one permission name as a nested string constant.
 */
package com.jaldavan.npf.sdk;

public final class Manifest
{
	public static final class permission
	{
		public static final String C2D_MESSAGE = "jp.co.nintendo.compass.permission.C2D_MESSAGE";
	}

}
