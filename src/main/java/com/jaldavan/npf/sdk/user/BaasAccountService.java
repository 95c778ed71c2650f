/*
 * Declares account operations around the current BaaSUser: getting and setting the language,
 * switching users or linking a NintendoAccount, saving, retrying auth and resetting the device
 * account. Only getCurrentBaasUser and getLanguage return a value directly; the rest report
 * through callbacks.
 */
package com.jaldavan.npf.sdk.user;

import callback.CompletionCallback;
import callback.ResultCallback;

public interface BaasAccountService {

    BaaSUser getCurrentBaasUser();

    void setLanguage(String lang, CompletionCallback callback);

    String getLanguage();

    void switchByNintendoAccount(NintendoAccount nintendoAccount, ResultCallback callback);

    void switchNewBaasUser(ResultCallback callback);

    void save(CompletionCallback callback);

    void linkNintendoAccount(NintendoAccount nintendoAccount, CompletionCallback callback);

    void retryBaasAuth(boolean force, ResultCallback listener);

    void resetDeviceAccount();
}
