/*
 * Reads the data string of the intent held by the Unity player's current activity and logs which
 * case was hit.
 */
package jp.co.pelririo.compass;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class IntentBridge
{
	/**
	 * Returns null when the activity, its intent or the intent's data is missing; an empty string
	 * is returned unchanged and is only logged as its own case.
	 */
	public String getDataString()
	{
		String result = null;
		Activity currentActivity = UnityPlayer.currentActivity;
		if (currentActivity == null) {
			Log.d("IntentBridge", "currentActivity is null");
			return result;
		}
		
		Intent intent = currentActivity.getIntent();
		if (intent == null) {
			Log.d("IntentBridge", "currentActivity.getIntent() is null");
			return result;
		}
		
		result = intent.getDataString();
		if (result == null) {
			Log.d("IntentBridge", "currentActivity.getIntent().getDataString() is null");
		}
		else if (result.length() <= 0) {
			Log.d("IntentBridge", "currentActivity.getIntent().getDataString() is brank");
		}
		else {
			Log.d("IntentBridge", "currentActivity.getIntent().getDataString() is " + result);
		}
		return result;
	}
}
