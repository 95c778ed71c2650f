package jp.co.pelririo.compass.intentbridge;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class IntentBridge
{
	/**
	 * Returns the data string of the newest intent of Unity's current activity; null when the
	 * activity, intent or data is missing, while an empty string is returned unchanged.
	 */
	public String getDataString()
	{
		final String tag = "IntentBridge";
		String ret = null;
		Activity activity = UnityPlayer.currentActivity;
		if( activity != null )
		{
			Intent intent = activity.getIntent();
			if( intent != null )
			{
				String checkstr = intent.getDataString();
				if( checkstr != null )
				{
					if( 0 < checkstr.length() )
					{
						ret = checkstr;
						Log.d( tag, "currentActivity.getIntent().getDataString() is " + ret );
					}
					else
					{
						ret = checkstr;
						Log.d( tag, "currentActivity.getIntent().getDataString() is brank" );
					}
				}
				else
				{
					Log.d( tag, "currentActivity.getIntent().getDataString() is null" );
				}
			}
			else
			{
				Log.d( tag, "currentActivity.getIntent() is null" );
			}
		}
		else
		{
			Log.d( tag, "currentActivity is null" );
		}
		return ret;
	}
}
