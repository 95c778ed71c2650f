/*
 * Static helpers that report audio routing. Bluetooth status is read fresh from AudioManager on
 * each call, while headset status comes from one shared HeadsetBroadcastReceiver listening for
 * HEADSET_PLUG broadcasts. isHeadsetConnected can only return true after register has run, and a
 * second register while one is active does nothing. unregister clears the field, so a later
 * register creates and registers a new receiver.
 */
package com.jaldavan.nsonicaudiohelperplugin;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;

public class NSonicAudioHelperPlugin
{
	static final String TAG = "NSonicAudioHelperPlugin";
	
	private static void DebugLog(String message) {
		// Intentionally empty: debug logging is disabled.
	}

	public static boolean isBluetoothConnected(Context context) {
		AudioManager manager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
		// True if either the A2DP route or the SCO route is on.
		boolean result = manager.isBluetoothA2dpOn() || manager.isBluetoothScoOn();
		DebugLog("isBluetoothConnected - " + String.valueOf(result));
		return result;
	}
	
	/**
	 * Shared by all calls; null means no receiver is currently registered.
	 */
	static HeadsetBroadcastReceiver receiver;

	public static boolean isHeadsetConnected(Context context) {
		if (receiver != null) {
			boolean result = receiver.isHeadsetPlugged();
			DebugLog("isHeadsetConnected - " + String.valueOf(result));
			return result;
		}
		DebugLog("isHeadsetConnected - receiver is null");
		return false;
	}

	public static void register(Context context) {
		if (receiver == null) {
			receiver = new HeadsetBroadcastReceiver();
			context.registerReceiver(receiver, new IntentFilter("android.intent.action.HEADSET_PLUG"));
			DebugLog("register ok");
		} else {
			DebugLog("register ignored");
		}
	}

	public static void unregister(Context context) {
		if (receiver != null) {
			context.unregisterReceiver(receiver);
			receiver = null;
			DebugLog("unregister ok");
		} else {
			DebugLog("unregister ignored");
		}
	}
}
