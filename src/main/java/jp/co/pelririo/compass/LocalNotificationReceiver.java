/*
 * Receives the alarm broadcast from LocalNotification and posts a notification with its title and
 * message unless the app is in the foreground. Tapping the notification opens the app's launch
 * activity. The request code serves as the notification id, so a later notification with the same
 * code replaces the shown one. On API 26 and up it creates a channel before posting; below that it
 * builds a big-text notification with NotificationCompat.
 */
package jp.co.pelririo.compass;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import androidx.core.app.NotificationCompat;

import java.lang.reflect.Field;
import java.util.List;

public class LocalNotificationReceiver extends BroadcastReceiver 
{
	@Override
	public void onReceive(Context context, Intent intent) 
	{
		String title = null;
		String msg = null;
		// The value -1 marks a missing code, so a present extra whose value is -1 is also dropped
		// below.
		Integer reqcode = -1;
		
		String package_name = context.getPackageName();
		
		// Posts nothing while this app's own process holds the top activity.
		if (IsActiveForeground(context)){
			return;
		}
		
		if (intent.hasExtra(LocalNotificationDef.EXT_TITLE)){
			title = intent.getStringExtra(LocalNotificationDef.EXT_TITLE);
		}
		if (intent.hasExtra(LocalNotificationDef.EXT_MESSAGE)){
			msg = intent.getStringExtra(LocalNotificationDef.EXT_MESSAGE);
		}
		if (intent.hasExtra(LocalNotificationDef.EXT_REQCODE)){
			reqcode = intent.getIntExtra(LocalNotificationDef.EXT_REQCODE, 0);
		}
		// Any missing title, message or code ends the broadcast silently.
		if ((title == null) || (msg == null) || (reqcode == -1)){
			return;
		}		
		Intent wake_intent = context.getPackageManager().getLaunchIntentForPackage(package_name);
		// FLAG_CANCEL_CURRENT discards any earlier launch pending intent for this reqcode before a
		// new one is made.
		PendingIntent pi = PendingIntent.getActivity(context, reqcode, wake_intent,
				PendingIntent.FLAG_CANCEL_CURRENT);
		PackageManager pm = context.getPackageManager();
		try {
			// Returns without posting if this package's application info cannot be read.
			pm.getApplicationInfo(package_name, PackageManager.GET_META_DATA);
		} catch (Exception e) {
			return;
		}

		// getIdentifier returns 0 when no drawable named PUSH_ICON exists in this package.
		int appicon = context.getResources().getIdentifier(LocalNotificationDef.PUSH_ICON, LocalNotificationDef.ICON_PATH, package_name);
		int iconl = context.getResources().getIdentifier(LocalNotificationDef.PUSH_ICON, LocalNotificationDef.ICON_PATH, package_name);
		Bitmap icon = null;
		
		NotificationManager notifman = null;
		
		// Any exception while decoding the icon or getting the manager ends the broadcast without
		// posting.
		try{
			icon = BitmapFactory.decodeResource(context.getResources(), iconl);
			notifman = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		}catch (Exception e) {
			return;
		}
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
    		Notification notif = new Notification.Builder(context, LocalNotificationDef.CHANNEL_NAME)
    			.setContentTitle(title)
    			.setSmallIcon(appicon)
    			.setContentText(msg)
    			.setAutoCancel(true)
    			.setContentIntent(pi)
    			.build();
    		// The channel id and its visible name are both CHANNEL_NAME, matching the id given to
    		// the builder above.
    		NotificationChannel channel = new NotificationChannel(LocalNotificationDef.CHANNEL_NAME,LocalNotificationDef.CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
    		channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
    		// The description is set from the current message on every broadcast.
    		channel.setDescription(msg);
    		channel.enableVibration(false);
    		channel.enableLights(false);
    		channel.setShowBadge(false);

    		notifman.createNotificationChannel(channel);
    		notifman.notify(reqcode, notif);
		}else{
            // Below API 26 no channel is involved; sound and lights come from the system defaults
            // instead.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            NotificationCompat.BigTextStyle bt = new NotificationCompat.BigTextStyle(builder);
            bt.setBigContentTitle(title);
            bt.bigText(msg);
            builder.setContentIntent(pi);
            builder.setSmallIcon(appicon);
            builder.setTicker(title);
            builder.setContentTitle(title);
            builder.setContentText(msg);
			builder.setLargeIcon(icon);
            builder.setWhen(System.currentTimeMillis());
            builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS);
            builder.setAutoCancel(true);
            notifman.notify(reqcode, builder.build());
		}
	}

	/**
	 * Reads the hidden processState field by reflection and returns true only for a foreground
	 * process named exactly like this package with state 2. A missing field, a reflection failure,
	 * or an API level below Lollipop all give false.
	 */
	private boolean IsActiveForeground(Context context){
		String package_name = context.getPackageName();
		ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
			Field processState;
			try {
				processState = ActivityManager.RunningAppProcessInfo.class.getDeclaredField("processState");
			} catch (Exception e) {
				return false;
			}
			List<ActivityManager.RunningAppProcessInfo> appList = am.getRunningAppProcesses();
			// The process name must equal the package name, so only the main process counts.
			for (ActivityManager.RunningAppProcessInfo app : appList) {
				if (app.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
					if (app.processName.equals(package_name)) {
						try {
							// hidden processState value 2 marks the process holding the top activity
							int state = processState.getInt(app);
							if (state == 2) {
								return true;
							}
						} catch (Exception e) {
							return false;
						}
					}
				}
			}
			return false;
		}
		return false;
	}
}
