/*
 * Maps each transaction state to a fixed int code read through getValue; the codes are 2, 0 and 3,
 * not the declaration order.
 */
package com.jaldavan.npf.sdk.vcm;

public enum VirtualCurrencyTransactionState {
    PENDING(2),
    PURCHASED(0),
    REGISTERED(3);

    private final int value;

    @SuppressWarnings("WeakerAccess")
    VirtualCurrencyTransactionState(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
