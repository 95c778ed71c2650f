/*
 * Declares wallet, bundle and summary queries, plus purchasing, recovering and restoring
 * purchases, all answered through a ResultCallback. The summary queries take a count, and
 * getSummariesByMarket also filters by a state string.
 */
package com.jaldavan.npf.sdk.vcm;

import callback.ResultCallback;

public interface VirtualCurrencyService {
    void getWallets(ResultCallback callback);

    void checkUnprocessedPurchases(ResultCallback callback);

    void recoverPurchases(ResultCallback callback);

    void restorePurchases(ResultCallback callback);

    void purchase(VirtualCurrencyBundle bundle, String paymentMethodName, ResultCallback callback);

    void getBundles(ResultCallback callback);

    void getSummariesByMarket(int count, String state, ResultCallback callback);

    void getGlobalWallets(ResultCallback callback);

    void getSummaries(int count, ResultCallback callback);

    void getGlobalSummaries(int count, ResultCallback callback);
}
