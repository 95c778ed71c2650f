/*
 * Holds the outcome of one SafetyNet attestation task by acting as both its success and its
 * failure listener, so a caller can poll isDone and then read the JWS result. The volatile done
 * flag is the handoff between the thread that runs the listener and the thread that polls.
 */
package com.pelrara.dena.snslinkageunityplugin;

import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public class AttestCall implements OnSuccessListener<SafetyNetApi.AttestationResponse>, OnFailureListener
{
    private byte[] nonce;
    private volatile boolean _isDone;
    private SafetyNetApi.AttestationResponse result;

    @Override
    public void onSuccess(SafetyNetApi.AttestationResponse response) {

        setResult(response);
        // The response is stored before the volatile done flag is set, so a poller that sees done
        // also sees the response.
        _isDone = true;
    }

    private void setResult(SafetyNetApi.AttestationResponse result) {

        this.result = result;
    }

    public String getJwsResult() {

        // Null until a successful response arrives, and it stays null after a failure.
        return isSuccess() ? result.getJwsResult() : null;
    }

    public byte[] getNonce() {

        return nonce;
    }

    public boolean isDone() {

        return _isDone;
    }

    public boolean isSuccess() {

        // A failure sets done but leaves result null, so done alone does not mean success.
        return isDone() && result != null;
    }

    @Override
    public void onFailure(Exception e) {

        _isDone = true;
    }

    public void setNonce(byte[] nonce) {

        this.nonce = nonce;
    }
}
