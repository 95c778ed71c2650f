/*
 * Schedules and cancels one-shot local notifications keyed by request code. Register sets a
 * wake-up alarm that broadcasts to LocalNotificationReceiver with the title, message and code, and
 * Cancel rebuilds a matching PendingIntent to drop that alarm. Every method reads
 * UnityPlayer.currentActivity, so it must be set before any call.
 */
package jp.co.pelririo.compass;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import androidx.core.app.NotificationManagerCompat;

import com.unity3d.player.UnityPlayer;

import java.util.Calendar;

public class LocalNotification { 
	/**
	 * The delay is in seconds from now; for example, a delay of 3600 sets the alarm one hour
	 * ahead.
	 */
	public static void Register(int reqcode, int delay, String title, String msg)
	{
		Context context = UnityPlayer.currentActivity.getApplicationContext();
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(System.currentTimeMillis());
		cal.add(Calendar.SECOND, delay);
		long wake_time = cal.getTimeInMillis();

		Intent intent = new Intent(context, LocalNotificationReceiver.class);
		intent.putExtra(LocalNotificationDef.EXT_REQCODE, reqcode);
		intent.putExtra(LocalNotificationDef.EXT_TITLE, title);
		intent.putExtra(LocalNotificationDef.EXT_MESSAGE, msg);
		intent.setAction(LocalNotificationDef.INTENT_ACTION);

		// With FLAG_UPDATE_CURRENT and the same reqcode, the existing pending intent is reused
		// with fresh extras, so registering a code again replaces its alarm.
		PendingIntent pi = PendingIntent.getBroadcast(context, reqcode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);

		am.set(AlarmManager.RTC_WAKEUP, wake_time, pi);
	}
	
	public static void Cancel(int reqcode)
	{
		Context context = UnityPlayer.currentActivity.getApplicationContext();
		Intent intent = new Intent(context, LocalNotificationReceiver.class);
		intent.setAction(LocalNotificationDef.INTENT_ACTION);

		// Extras are ignored when intents are matched, so the same class, action and reqcode find
		// Register's pending intent.
		PendingIntent pi = PendingIntent.getBroadcast(context, reqcode, intent, PendingIntent.FLAG_CANCEL_CURRENT);
		AlarmManager am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);

		am.cancel(pi);
		pi.cancel();
	}
	

	public static boolean IsNotificationEnable()
	{
		Context context = UnityPlayer.currentActivity.getApplicationContext();
		return NotificationManagerCompat.from(context).areNotificationsEnabled();
	}
}
