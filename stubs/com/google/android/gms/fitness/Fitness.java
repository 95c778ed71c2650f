// Stand-in for Google Fit's entry point, and for the device's step counter that feeds its history:
// recordSteps keeps steps walked over a span of time in the app's SharedPreferences.
package com.google.android.gms.fitness;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.concurrent.TimeUnit;

public final class Fitness {
    static final String STEPS = "steps";

    private Fitness() {
    }

    public static HistoryClient getHistoryClient(Activity activity, GoogleSignInAccount account) {
        return new HistoryClient(history(activity), account);
    }

    public static void recordSteps(Context context, long start, long end, TimeUnit unit, int steps) {
        SharedPreferences history = history(context);
        String record = unit.toMillis(start) + "," + unit.toMillis(end) + "," + steps;
        String records = history.getString(STEPS, "");
        history.edit().putString(STEPS, records.isEmpty() ? record : records + ";" + record).apply();
    }

    static SharedPreferences history(Context context) {
        return context.getApplicationContext().getSharedPreferences("fitness_history", Context.MODE_PRIVATE);
    }
}
