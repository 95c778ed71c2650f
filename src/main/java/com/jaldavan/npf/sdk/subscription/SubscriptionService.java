/*
 * Declares subscription operations: buying a product by id, and reading or refreshing purchases,
 * products and ownerships. Every method returns void, so results reach the caller only through the
 * callback argument.
 */
package com.jaldavan.npf.sdk.subscription;

import callback.CompletionCallback;
import callback.OwnershipCallback;
import callback.ResultCallback;

public interface SubscriptionService {

    void purchase(String productId, CompletionCallback callback);

    void getPurchases(ResultCallback callback);

    void updatePurchases(ResultCallback callback);

    void checkUnprocessedPurchases(ResultCallback listener);

    void getProducts(ResultCallback callback);

    void updateOwnerships(OwnershipCallback callback);

    void getGlobalPurchases(ResultCallback callback);

}
