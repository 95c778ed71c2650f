/*
 * Robolectric tests of the game activity. It must become UnityPlayer.currentActivity and adopt
 * each new intent. Its private static saveImageToMediaStore copies a file into the MediaStore
 * images collection and returns an empty string on success or the exception message on failure.
 * attestSafetyNet returns an AttestCall that completes only after the main looper runs.
 */
package com.pelrara.dena.snslinkageunityplugin;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Base64;

@RunWith(RobolectricTestRunner.class)
public class PelraRaSafeUnityPlayerNativeActivityTest {
    private ActivityController<PelraRaSafeUnityPlayerNativeActivity> controller;
    private PelraRaSafeUnityPlayerNativeActivity activity;

    @Before
    public void setUp() {
        // setup drives the activity through create, start and resume with a deep-link VIEW intent,
        // so each test begins with a resumed activity.
        controller = Robolectric.buildActivity(PelraRaSafeUnityPlayerNativeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("compass://open?id=1"))).setup();
        activity = controller.get();
    }

    @Test
    public void startsAsUnitysActivityAndKeepsTheNewestIntent() {
        assertSame(activity, UnityPlayer.currentActivity);
        Intent next = new Intent(Intent.ACTION_VIEW, Uri.parse("compass://open?id=2"));
        controller.newIntent(next);
        // Activity.onNewIntent alone leaves getIntent unchanged, so this passes only if the
        // activity stores the delivered intent itself.
        assertSame(next, activity.getIntent());
    }

    @Test
    public void savesAPngIntoPicturesOrReturnsTheError() throws Exception {
        File png = File.createTempFile("shot", ".png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10};
        Files.write(png.toPath(), bytes);
        // The method is private, so it is fetched by reflection; it is invoked with a null
        // receiver because it is static.
        Method save = PelraRaSafeUnityPlayerNativeActivity.class.getDeclaredMethod("saveImageToMediaStore", String.class, String.class);
        save.setAccessible(true);
        // An empty string is the success result.
        assertEquals("", save.invoke(null, "shot.png", png.getPath()));

        ContentResolver resolver = activity.getContentResolver();
        Uri images = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        // Finds the inserted row by its display name, which is the first argument passed to the
        // save.
        try (Cursor cursor = resolver.query(images, null, MediaStore.MediaColumns.DISPLAY_NAME + "=?", new String[] {"shot.png"}, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("image/png", cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)));
            long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
            try (InputStream in = resolver.openInputStream(ContentUris.withAppendedId(images, id))) {
                // The stored content must equal the source file byte for byte.
                assertArrayEquals(bytes, in.readAllBytes());
            }
        }

        // A path next to the temp file that was never created, so opening it fails.
        String missing = new File(png.getParent(), "missing-" + png.getName()).getPath();
        String expected = null;
        try {
            // Opening the same path directly yields the exact exception message that the method is
            // expected to return unchanged.
            new FileInputStream(missing).close();
        } catch (Exception e) {
            expected = e.getMessage();
        }
        assertEquals(expected, save.invoke(null, "missing.png", missing));
    }

    @Test
    public void attestationIsPolledUntilTheTaskEnds() {
        byte[] nonce = "a nonce of twenty-four b".getBytes(UTF_8);
        AttestCall call = activity.attestSafetyNet(nonce, "api-key");
        // The result is not ready when the call returns.
        assertFalse(call.isDone());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(call.isSuccess());
        // The JWS has three dot-separated parts; the middle one is the URL-safe Base64 payload,
        // which must embed the nonce in standard Base64.
        String payload = new String(Base64.getUrlDecoder().decode(call.getJwsResult().split("\\.")[1]), UTF_8);
        assertTrue(payload.contains(Base64.getEncoder().encodeToString(nonce)));

        // With an empty API key the call still finishes, but with no success and no JWS.
        AttestCall refused = activity.attestSafetyNet(nonce, "");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(refused.isDone());
        assertFalse(refused.isSuccess());
        assertNull(refused.getJwsResult());
    }
}
