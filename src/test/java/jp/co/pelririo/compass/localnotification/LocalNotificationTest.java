/*
 * Checks both local-notification versions: the current one in this package takes UTF-8 byte arrays
 * and the older one takes Strings. Register schedules an AlarmManager alarm whose PendingIntent
 * names that version's receiver. The tests fire the alarm by hand into the receiver and inspect
 * what NotificationManager received. Registering an id again replaces its alarm, and Cancel
 * removes it. Receivers post nothing for an incomplete intent or while the app is in the
 * foreground.
 */
package jp.co.pelririo.compass.localnotification;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelrara.dena.snslinkageunityplugin.PelraRaSafeUnityPlayerNativeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class LocalNotificationTest {
    private Context context;
    private AlarmManager alarms;
    private NotificationManager notifications;

    @Before
    public void setUp() {
        // An activity is set up first, and its application context then serves for the system
        // services.
        context = Robolectric.buildActivity(PelraRaSafeUnityPlayerNativeActivity.class).setup().get().getApplicationContext();
        alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Fires the only scheduled alarm, as AlarmManager would, into the receiver it names. */
    private void fireAlarm(long seconds, BroadcastReceiver receiver, long registeredAt) {
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        // The trigger time must fall between registeredAt plus the delay and now plus the delay;
        // for 60 seconds, each bound is shifted by 60000 ms.
        assertTrue(alarm.triggerAtTime >= registeredAt + seconds * 1000 && alarm.triggerAtTime <= System.currentTimeMillis() + seconds * 1000);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(receiver.getClass().getName(), fired.getComponent().getClassName());
        // The fired intent must resolve to a receiver declared in the manifest, as a real alarm
        // delivery needs.
        assertFalse(context.getPackageManager().queryBroadcastReceivers(fired, 0).isEmpty());
        // Called directly because the test delivers the broadcast itself instead of going through
        // the system.
        receiver.onReceive(context, fired);
    }

    /**
     * The notification id equals the id given to Register.
     */
    private void assertPosted(int id, String title, String text) {
        Notification posted = shadowOf(notifications).getNotification(id);
        assertEquals(title, posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(text, posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(LocalNotificationDef.CHANNEL_NAME, posted.getChannelId());
        // The small icon must be the push_icon drawable, looked up by name.
        assertEquals(context.getResources().getIdentifier("push_icon", "drawable", context.getPackageName()), posted.getSmallIcon().getResId());
    }

    @Test
    public void currentVersionSchedulesPostsAndCancels() {
        LocalNotification.InitializeNotification();
        // InitializeNotification creates the channel that notifications are posted to.
        assertNotNull(notifications.getNotificationChannel(LocalNotificationDef.CHANNEL_NAME));
        long registeredAt = System.currentTimeMillis();
        LocalNotification.Register(7, 3600, "昼".getBytes(UTF_8), "first".getBytes(UTF_8));
        // Reusing id 7 replaces the one-hour alarm, so only the 60-second alarm with the new text
        // remains.
        LocalNotification.Register(7, 60, "スタミナ回復".getBytes(UTF_8), "満タンです".getBytes(UTF_8));
        fireAlarm(60, new LocalNotificationReceiver(), registeredAt);
        assertPosted(7, "スタミナ回復", "満タンです");

        LocalNotification.Register(8, 60, "t".getBytes(UTF_8), "m".getBytes(UTF_8));
        LocalNotification.Cancel(8);
        // getNextScheduledAlarm already took alarm 7 off the schedule, so an empty schedule shows
        // the cancel removed alarm 8.
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
    }

    @Test
    public void olderVersionSchedulesPostsAndCancels() {
        long registeredAt = System.currentTimeMillis();
        jp.co.pelririo.compass.LocalNotification.Register(3, 600, "old", "first");
        // Reusing id 3 replaces the 600-second alarm with a 30-second one.
        jp.co.pelririo.compass.LocalNotification.Register(3, 30, "Event", "Starts soon");
        fireAlarm(30, new jp.co.pelririo.compass.LocalNotificationReceiver(), registeredAt);
        // No InitializeNotification runs in this test, yet the older version's notification must
        // still carry CHANNEL_NAME.
        assertPosted(3, "Event", "Starts soon");

        jp.co.pelririo.compass.LocalNotification.Cancel(3);
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
    }

    @Test
    public void bothVersionsFollowTheNotificationSetting() {
        assertTrue(LocalNotification.IsNotificationEnable());
        assertTrue(jp.co.pelririo.compass.LocalNotification.IsNotificationEnable());
        // Both versions follow the same system setting, so turning notifications off flips both
        // results.
        shadowOf(notifications).setNotificationsEnabled(false);
        assertFalse(LocalNotification.IsNotificationEnable());
        assertFalse(jp.co.pelririo.compass.LocalNotification.IsNotificationEnable());
    }

    @Test
    public void receiversPostNothingWithoutAnExtraOrInTheForeground() throws Exception {
        BroadcastReceiver[] receivers = {new LocalNotificationReceiver(), new jp.co.pelririo.compass.LocalNotificationReceiver()};
        Intent complete = new Intent(LocalNotificationDef.INTENT_ACTION).putExtra(LocalNotificationDef.EXT_REQCODE, 5)
                .putExtra(LocalNotificationDef.EXT_TITLE, "t").putExtra(LocalNotificationDef.EXT_MESSAGE, "m");
        // Drops each of the three extras in turn; every receiver must post nothing when any one
        // extra is missing.
        for (String extra : new String[] {LocalNotificationDef.EXT_REQCODE, LocalNotificationDef.EXT_TITLE, LocalNotificationDef.EXT_MESSAGE}) {
            Intent missing = new Intent(complete);
            missing.removeExtra(extra);
            for (BroadcastReceiver receiver : receivers) {
                receiver.onReceive(context, missing);
            }
        }
        assertEquals(0, shadowOf(notifications).size());

        // Reports this package as a foreground process; with the complete intent, both receivers
        // must still post nothing.
        ActivityManager.RunningAppProcessInfo top = new ActivityManager.RunningAppProcessInfo(context.getPackageName(), 1, null);
        top.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        // The processState field is written by reflection, next to importance, for the foreground
        // check.
        ActivityManager.RunningAppProcessInfo.class.getDeclaredField("processState").setInt(top, 2);
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(top));
        for (BroadcastReceiver receiver : receivers) {
            receiver.onReceive(context, complete);
        }
        assertEquals(0, shadowOf(notifications).size());
    }
}
