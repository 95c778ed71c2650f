/*
 * Declares promo code checking and exchange, each reporting its outcome through a ResultCallback.
 */
package com.jaldavan.npf.sdk.promo;

import callback.ResultCallback;

public interface PromoCodeService {
    void checkPromoCodes(ResultCallback callback);

    void exchangePromoCodes(ResultCallback callback);
}
