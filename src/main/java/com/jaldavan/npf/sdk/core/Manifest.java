/*
 * Holds one permission name as a compile-time string constant for this package.
 */
package com.jaldavan.npf.sdk.core;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String compass=
                "jp.co.nintendo.compass"
        ;
    }
}
