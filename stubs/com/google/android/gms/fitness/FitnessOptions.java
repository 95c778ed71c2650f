// Stand-in for Google Fit's FitnessOptions: the data types whose access is asked for, as sign-in scopes.
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.List;

public final class FitnessOptions implements GoogleSignInOptionsExtension {
    private final List<String> scopes;

    private FitnessOptions(List<String> scopes) {
        this.scopes = scopes;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public List<String> getImpliedScopes() {
        return scopes;
    }

    public static final class Builder {
        private final List<String> scopes = new ArrayList<>();

        /**
         * The data type's own name serves as the scope here, whereas Google Fit maps each data
         * type to OAuth scopes.
         */
        public Builder addDataType(DataType dataType) {
            scopes.add(dataType.getName());
            return this;
        }

        public FitnessOptions build() {
            return new FitnessOptions(new ArrayList<>(scopes));
        }
    }
}
