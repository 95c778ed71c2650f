/*
 * Schedules, cancels and sets up local notifications for the Unity activity's application.
 * Register sets an alarm that later broadcasts the title, message and request code to
 * LocalNotificationReceiver, and Cancel rebuilds a matching intent with the same request code to
 * remove that alarm. InitializeNotification creates the notification channel on Android O and
 * later. Every method reads UnityPlayer.currentActivity, so each one needs a live Unity activity
 * or it throws.
 */
package jp.co.pelririo.compass.localnotification;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.unity3d.player.UnityPlayer;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;

public class LocalNotification
{
	/**
	 * @brief 通知をスケジューリングする.
	 */
	public static void Register( int reqCode, int second, byte[] title, byte[] message )
	{
		// The application context is used, not the activity, because the alarm and its pending
		// intent must outlive the current activity.
		Context ctx = UnityPlayer.currentActivity.getApplicationContext();

		// The strings arrive as UTF-8 bytes, and the String constructor replaces any malformed
		// sequence with a replacement character instead of throwing.
		String strtitle = new String( title, StandardCharsets.UTF_8 );
		String strmessage = new String( message, StandardCharsets.UTF_8 );
		
		// 通知日時
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis( System.currentTimeMillis() );
		// The fire time is now plus the given number of seconds. For example, second = 3600 sets
		// the alarm one hour from now.
		calendar.add( Calendar.SECOND , second );
		long alarmTime = calendar.getTimeInMillis();
		
		// Receiverを呼び出すインテントを作成
		Intent intent = new Intent( ctx, LocalNotificationReceiver.class );
		// These extra keys must match the keys the receiver reads. The receiver drops any intent
		// that lacks the title, the message or the request code.
		intent.putExtra( LocalNotificationDef.EXT_REQCODE, reqCode );
		intent.putExtra( LocalNotificationDef.EXT_TITLE, strtitle );
		intent.putExtra( LocalNotificationDef.EXT_MESSAGE, strmessage );
		// A pending intent is matched by its action and target class, not by its extras, so Cancel
		// can find this one without repeating the extras.
		intent.setAction( LocalNotificationDef.INTENT_ACTION );

		// FLAG_UPDATE_CURRENT replaces the extras of an existing pending intent with the same
		// reqCode, so registering a code again takes the new title and message.
		int pendingFlags = PendingIntent.FLAG_UPDATE_CURRENT;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		{
			// The FLAG_IMMUTABLE constant exists only from API 23, so it is added only on those
			// versions.
			pendingFlags |= PendingIntent.FLAG_IMMUTABLE;
		}

		// ペンディングインテントを作成
		PendingIntent notificationIntent = PendingIntent.getBroadcast( ctx, reqCode, intent, pendingFlags );

	    // アラームにペンディングインテントにひもづいたPendingIntentを登録
		AlarmManager am = (AlarmManager)ctx.getSystemService( Context.ALARM_SERVICE );
	    // Setting an alarm with an equal pending intent replaces the earlier alarm, so each
	    // reqCode has at most one scheduled notification. RTC_WAKEUP wakes the device at that
	    // wall-clock time.
	    am.set( AlarmManager.RTC_WAKEUP, alarmTime, notificationIntent );
	}

	/**
	 * @brief 通知をキャンセル
	 **/
	public static void Cancel( int reqCode )
	{
		Context ctx = UnityPlayer.currentActivity.getApplicationContext();

		// Receiverを呼び出すインテントを作成
		Intent intent = new Intent( ctx, LocalNotificationReceiver.class );
		intent.setAction( LocalNotificationDef.INTENT_ACTION );

		// FLAG_CANCEL_CURRENT discards any existing matching pending intent before it returns a
		// new one, and the new one is then cancelled as well.
		int pendingFlags = PendingIntent.FLAG_CANCEL_CURRENT;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		{
			pendingFlags |= PendingIntent.FLAG_IMMUTABLE;
		}

		// ペンディングインテントを作成
		PendingIntent notificationIntent = PendingIntent.getBroadcast( ctx, reqCode, intent, pendingFlags );

		AlarmManager am = (AlarmManager)ctx.getSystemService( Context.ALARM_SERVICE );
		// Cancelling the alarm and then the pending intent removes both the scheduled fire and the
		// broadcast token.
		am.cancel( notificationIntent );
		notificationIntent.cancel();
	}

	public static void InitializeNotification()
	{
		Context ctx = UnityPlayer.currentActivity.getApplicationContext();
		NotificationManager notificationManager = (NotificationManager)ctx.getSystemService( Context.NOTIFICATION_SERVICE );
		
		if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O )
		{
			// The channel id and the channel's visible name are the same constant, and the
			// receiver posts to that id.
			NotificationChannel channel = new NotificationChannel
			(
				LocalNotificationDef.CHANNEL_NAME,
				LocalNotificationDef.CHANNEL_NAME,
				NotificationManager.IMPORTANCE_DEFAULT
			);
			channel.enableLights( false );
			channel.enableVibration( false );
			channel.setLockscreenVisibility( Notification.VISIBILITY_PRIVATE );
			notificationManager.createNotificationChannel( channel );
		}
	}
	
	public static boolean IsNotificationEnable()
	{
		Context ctx = UnityPlayer.currentActivity.getApplicationContext();
		// This reports whether the user has left the app's notifications turned on. It does not
		// check per-channel settings.
		return NotificationManagerCompat.from(ctx).areNotificationsEnabled();
	}
}
