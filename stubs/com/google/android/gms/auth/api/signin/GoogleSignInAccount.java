// Stand-in for Google Sign-In's account: this app's one account, whose granted scopes are kept in
// the app's SharedPreferences.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class GoogleSignInAccount {
    private static final String GRANTED_SCOPES = "granted_scopes";

    private final SharedPreferences preferences;

    GoogleSignInAccount(Context context) {
        preferences = context.getSharedPreferences("google_sign_in", Context.MODE_PRIVATE);
    }

    public Set<String> getGrantedScopes() {
        return new HashSet<>(preferences.getStringSet(GRANTED_SCOPES, new HashSet<>()));
    }

    void grant(Collection<String> scopes) {
        Set<String> granted = getGrantedScopes();
        granted.addAll(scopes);
        preferences.edit().putStringSet(GRANTED_SCOPES, granted).apply();
    }
}
