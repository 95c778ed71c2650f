/*
 * Unity activity that adds a SafetyNet attestation entry point and a helper that copies an image
 * file into the shared media images collection. attestSafetyNet starts the attestation and returns
 * an AttestCall at once, which the caller then polls. The media helpers choose the collection URI
 * and the column values by API level: from Android Q they use the primary external volume and a
 * Pictures relative path. onNewIntent stores each new intent so that later getIntent calls see it.
 */
package com.pelrara.dena.snslinkageunityplugin;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.safetynet.SafetyNetClient;
import com.google.android.gms.tasks.Task;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class PelraRaSafeUnityPlayerNativeActivity extends UnityPlayerActivity
{
    /**
     * Copies the file at filePath into a new PNG MediaStore entry named filename. Returns
     * "" on success, otherwise the exception message.
     */
    private static String saveImageToMediaStore(String filename, String filePath)
    {
        // Uses Unity's current activity instead of this, so the method needs no instance.
        ContentResolver resolver = UnityPlayer.currentActivity.getContentResolver();
        ContentValues values = getContentValues(filename);
        // insert creates the new media row and returns its URI, which is then opened for writing.
        Uri collection = resolver.insert(getExternalStorageUri(), values);
        try (InputStream inputStream = new FileInputStream(filePath);
             OutputStream outputStream = resolver.openOutputStream(collection)) {
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            outputStream.write(buffer);
            return "";
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    private static ContentValues getContentValues(String filename)
    {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        // RELATIVE_PATH is only set from Android Q, so older versions store just the name and MIME
        // type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        return values;
    }

    private static Uri getExternalStorageUri()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        } else {
            return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }
    }

    public AttestCall attestSafetyNet(byte[] nonce, String apikey) {

        AttestCall attestCall = new AttestCall();
        SafetyNetClient client = SafetyNet.getClient(this);
        Task<SafetyNetApi.AttestationResponse> task = client.attest(nonce, apikey);
        // The same object handles both outcomes, so its done flag is set whether the task succeeds
        // or fails.
        task.addOnSuccessListener(attestCall).addOnFailureListener(attestCall);
        return attestCall;
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would keep returning the intent that first launched the
        // activity.
        setIntent(intent);
    }

    @Override
    protected void onCreate(Bundle inInstance) {
        super.onCreate(inInstance);
    }
}
