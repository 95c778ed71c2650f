// Stand-in for Google Sign-In's options extension type, as which FitnessOptions is passed: the scopes it asks for.
package com.google.android.gms.auth.api.signin;

import java.util.List;

public interface GoogleSignInOptionsExtension {
    List<String> getImpliedScopes();
}
