/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.jaldavan.npf.sdk.user;

public class BaaSUser {
}
