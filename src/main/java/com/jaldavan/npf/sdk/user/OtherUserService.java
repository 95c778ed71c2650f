/*
 * Declares a single lookup that takes a list of ids and answers through a ResultCallback.
 */
package com.jaldavan.npf.sdk.user;

import callback.ResultCallback;

import java.util.List;

public interface OtherUserService {

    void getAsList(List<String> id, ResultCallback callback);
}
