/*
 * Robolectric tests of NSonicAudioHelperPlugin's static helpers. Headset state comes from
 * HEADSET_PLUG broadcasts, which are delivered by idling the main looper, and it must hold only
 * while the plugin is registered. Bluetooth state is read from the AudioManager routing flags.
 * tearDown leaves the plugin unregistered after every test.
 */
package com.jaldavan.nsonicaudiohelperplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NSonicAudioHelperPluginTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // The Bluetooth test never registers, so unregister is also called here with nothing
        // registered and must tolerate that.
        NSonicAudioHelperPlugin.unregister(context);
    }

    /**
     * A sticky broadcast stays stored and reaches receivers that register later; idling the main
     * looper dispatches it before the caller asserts.
     */
    private void plug(int state, boolean sticky) {
        Intent intent = new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", state);
        if (sticky) {
            context.sendStickyBroadcast(intent);
        } else {
            context.sendBroadcast(intent);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void headsetFollowsPlugBroadcastsWhileRegistered() {
        plug(1, true);
        NSonicAudioHelperPlugin.register(context);
        // A second register call must not add another receiver, as the count below checks.
        NSonicAudioHelperPlugin.register(context);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(Intent.ACTION_HEADSET_PLUG)).size());
        // This is true without any broadcast after registration, so the state comes from the
        // sticky intent sent beforehand.
        assertTrue(NSonicAudioHelperPlugin.isHeadsetConnected(context));

        plug(0, false);
        assertFalse(NSonicAudioHelperPlugin.isHeadsetConnected(context));
        plug(1, false);
        assertTrue(NSonicAudioHelperPlugin.isHeadsetConnected(context));

        NSonicAudioHelperPlugin.unregister(context);
        // Unregistering reports unplugged even though the last broadcast said plugged.
        assertFalse(NSonicAudioHelperPlugin.isHeadsetConnected(context));
        NSonicAudioHelperPlugin.register(context);
        plug(1, false);
        assertTrue(NSonicAudioHelperPlugin.isHeadsetConnected(context));
    }

    @Test
    public void bluetoothIsConnectedWhenA2dpOrScoIsOn() {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        assertFalse(NSonicAudioHelperPlugin.isBluetoothConnected(context));
        audio.setBluetoothA2dpOn(true);
        assertTrue(NSonicAudioHelperPlugin.isBluetoothConnected(context));
        audio.setBluetoothA2dpOn(false);
        // A2DP is off but SCO is on and this still counts as connected, so either route is enough.
        audio.setBluetoothScoOn(true);
        assertTrue(NSonicAudioHelperPlugin.isBluetoothConnected(context));
    }
}
