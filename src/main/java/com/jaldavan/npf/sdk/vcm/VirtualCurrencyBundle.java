/*
 * Declares an empty public class; only the implicit default constructor exists.
 */
package com.jaldavan.npf.sdk.vcm;

public class VirtualCurrencyBundle {
}
