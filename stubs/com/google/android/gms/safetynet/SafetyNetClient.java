// Stand-in for Google Play services' SafetyNetClient: attests locally with an unsigned compact JWS
// whose payload carries the nonce, the calling package and the time, as the service's answer does.
package com.google.android.gms.safetynet;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class SafetyNetClient {
    private static final int MIN_NONCE_LENGTH = 16;

    private final Context context;

    SafetyNetClient(Context context) {
        this.context = context;
    }

    /**
     * The answer is made at once on the device and the API key is only checked for being present,
     * whereas SafetyNet checks the key on its servers and returns a JWS signed by Google.
     */
    public Task<SafetyNetApi.AttestationResponse> attest(byte[] nonce, String apiKey) {
        TaskCompletionSource<SafetyNetApi.AttestationResponse> source = new TaskCompletionSource<>();
        if (apiKey == null || apiKey.isEmpty()) {
            source.setException(new IllegalArgumentException("API key is missing"));
        } else if (nonce == null || nonce.length < MIN_NONCE_LENGTH) {
            source.setException(new IllegalArgumentException("nonce must be at least " + MIN_NONCE_LENGTH + " bytes"));
        } else {
            String payload = "{\"nonce\":\"" + Base64.getEncoder().encodeToString(nonce)
                    + "\",\"timestampMs\":" + System.currentTimeMillis()
                    + ",\"apkPackageName\":\"" + context.getPackageName() + "\"}";
            source.setResult(new SafetyNetApi.AttestationResponse(
                    base64Url("{\"alg\":\"none\"}") + "." + base64Url(payload) + "."));
        }
        return source.getTask();
    }

    private static String base64Url(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }
}
