package com.jaldavan.nsonicaudiohelperplugin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class HeadsetBroadcastReceiver extends BroadcastReceiver
{
	/**
	 * The plug state that the last HEADSET_PLUG broadcast gave; its "state" extra is 1 when plugged.
	 */
	private boolean headsetPlugged = false;

	@Override
	public void onReceive(Context context, Intent intent) {
		headsetPlugged = intent.getIntExtra("state", 0) == 1;
	}

	public boolean isHeadsetPlugged() {
		return headsetPlugged;
	}
}
