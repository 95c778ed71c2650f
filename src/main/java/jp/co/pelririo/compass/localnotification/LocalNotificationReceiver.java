/*
 * Turns the alarm broadcast from LocalNotification into a visible notification, unless the app is
 * in the foreground. It reads the title, message and request code from the intent, builds a tap
 * action that opens the app's launch activity, and looks up the icon by resource name. It then
 * posts the notification with the request code as its id. On Android O and later it uses a
 * channel-based Notification.Builder, and on older versions a NotificationCompat builder with
 * big-text style. Any failed lookup along the way ends the method silently, without posting.
 */
package jp.co.pelririo.compass.localnotification;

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
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.lang.reflect.Field;
import java.util.List;

public class LocalNotificationReceiver extends BroadcastReceiver
{
	/**
	 * True only when a running process named after this package has foreground importance and a
	 * processState, read by reflection, of 2; any reflection failure counts as not foreground.
	 */
	private boolean IsActiveForeground( Context ctx )
	{
		String name = ctx.getPackageName();

		ActivityManager activityManager = (ActivityManager)ctx.getSystemService( Context.ACTIVITY_SERVICE );
		Field process_state = null;
		try
		{
			// The reflected field is looked up once, before the loop. If it cannot be found, the
			// app is treated as not in the foreground, so the notification is still shown.
			process_state = android.app.ActivityManager.RunningAppProcessInfo.class.getDeclaredField( "processState" );
		}
		catch (Exception e)
		{
			return false;
		}

		List<ActivityManager.RunningAppProcessInfo> runningProcesses = activityManager.getRunningAppProcesses();
		for (ActivityManager.RunningAppProcessInfo appProcess : runningProcesses)
		{
			if ( appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND )
			{
				// Only the process whose name equals the package name counts. Other foreground
				// processes, including this app's own separately named processes, are skipped.
				if( ! appProcess.processName.equals( name ) )
				{
					continue;
				}
				try
				{
					int state = process_state.getInt( appProcess );
					if ( state == 2 )
					{
						// フォアグランドプロセスとして実行されている
						return true;
					}
				}
				catch( Exception e )
				{
					// A failed field read stops the whole search, so the method returns false.
					break;
				}
			}
		}
		return false;
	}

	@Override
	public void onReceive( Context context, Intent intent )
	{
		String name = context.getPackageName();

		// While the app is in the foreground no notification is posted, and the broadcast is
		// dropped.
		if( IsActiveForeground( context ) )
		{
			return;
		}

		String title = null;
		if( intent.hasExtra( LocalNotificationDef.EXT_TITLE ) )
		{
			title = intent.getStringExtra( LocalNotificationDef.EXT_TITLE );
		}
		String message = null;
		if( intent.hasExtra( LocalNotificationDef.EXT_MESSAGE ) )
		{
			message = intent.getStringExtra( LocalNotificationDef.EXT_MESSAGE );
		}

		// The default of -1 marks a missing extra. A stored request code of -1 is rejected in the
		// same way as a missing one.
		Integer reqCode = -1;
		if( intent.hasExtra( LocalNotificationDef.EXT_REQCODE ) )
		{
			reqCode = intent.getIntExtra( LocalNotificationDef.EXT_REQCODE, 0 );
		}

		if (title == null || message == null || reqCode == -1)
		{
			return;
		}

		// Tapping the notification launches the package's launcher activity, as the home screen
		// would.
		Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage( name );

		// reqCode is both this pending intent's request code and the notification id. A second
		// alarm with the same code therefore replaces both the tap action and the shown
		// notification.
		int pendingFlags = PendingIntent.FLAG_CANCEL_CURRENT;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		{
			pendingFlags |= PendingIntent.FLAG_IMMUTABLE;
		}

		PendingIntent pendingIntent = PendingIntent.getActivity
		(
			context,
			reqCode,
			launchIntent,
			pendingFlags
		);

		PackageManager packageManager = context.getPackageManager();

		try
		{
			// The lookup's result is not used. A failure here only aborts the method before
			// anything is posted.
			packageManager.getApplicationInfo( name, PackageManager.GET_META_DATA );
		}
		catch( Exception e )
		{
			return;
		}
		
		// getIdentifier returns 0 when no drawable named push_icon exists. Both ids come from the
		// same lookup.
		int iconid = context.getResources().getIdentifier( LocalNotificationDef.PUSH_ICON, LocalNotificationDef.ICON_PATH, name );
		int iconidLarge = context.getResources().getIdentifier( LocalNotificationDef.PUSH_ICON, LocalNotificationDef.ICON_PATH, name );
		Bitmap icon = null;
		NotificationManager manager = null;
		try
		{
			// The decoded bitmap is used only as the large icon on the pre-O path.
			icon = BitmapFactory.decodeResource( context.getResources(), iconidLarge );
			manager = (NotificationManager)context.getSystemService( Context.NOTIFICATION_SERVICE );
		}
		catch( Exception e )
		{
			return;
		}
		
		if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O )
		{
			Notification notification = new Notification.Builder
			(
				context,
				LocalNotificationDef.CHANNEL_NAME
			)
			.setContentTitle( title )
			.setSmallIcon( iconid )
			.setContentText( message )
			.setAutoCancel( true )
			.setContentIntent( pendingIntent )
			.setColor( 0xe030 )
			.build();

			// The channel is created again on every notification with the same id. Recreating an
			// existing channel updates only its name and description, so the description becomes
			// the latest message.
			NotificationChannel channel  = new NotificationChannel
			(
				LocalNotificationDef.CHANNEL_NAME,
				LocalNotificationDef.CHANNEL_NAME,
				NotificationManager.IMPORTANCE_DEFAULT
			);
			channel.setLockscreenVisibility( Notification.VISIBILITY_PRIVATE );
			channel.setDescription( message );
			channel.enableVibration( false );
			channel.enableLights( false );
			channel.setShowBadge( false );
			manager.createNotificationChannel( channel );
			// Posting with an id already in use replaces that notification instead of adding a new
			// one.
			manager.notify( reqCode, notification );
		}
		else
		{
			// This constructor takes no channel id. It runs only below Android O, where channels
			// do not exist.
			NotificationCompat.Builder builder = new NotificationCompat.Builder( context );
			// ステータスバー通知(詳細部)設定
			NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle( builder );
			bigTextStyle.setBigContentTitle( title );
			bigTextStyle.bigText( message );

			// ステータスバー通知のタップ時イベント
			builder.setContentIntent( pendingIntent );
			builder.setSmallIcon( iconid );
			builder.setTicker( title );
			builder.setContentTitle( title );
			builder.setContentText( message );
			builder.setLargeIcon(icon);
			builder.setWhen( System.currentTimeMillis() );
			// Sound and lights use the system defaults. Vibration is left out, matching the
			// channel settings on the O path.
			builder.setDefaults( Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS );
			// タップ時に通知を消去
			builder.setAutoCancel( true );
			Notification notification = builder.build();
			manager.notify( reqCode, notification );
		}
	}
}
