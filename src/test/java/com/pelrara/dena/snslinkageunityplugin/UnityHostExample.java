/*
 * Drives every plugin entry point in turn inside a single Robolectric test and only prints
 * results, asserting nothing. The activity built first is also UnityPlayer.currentActivity and
 * serves as the context for the system services used below. The device's side is simulated through
 * Robolectric shadows between calls: alarms firing, a headset plug, Bluetooth routing and recorded
 * steps. idle() flushes main-looper work before each result that arrives asynchronously.
 */
package com.pelrara.dena.snslinkageunityplugin;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;

import com.google.android.gms.fitness.Fitness;
import com.unity3d.player.UnityPlayer;
import com.jaldavan.nsonicaudiohelperplugin.NSonicAudioHelperPlugin;

import compass.pelririo.co.jp.abiinfo.ABIInfo;
import compass.pelririo.co.jp.memstat.MemStat;

import jp.co.pelririo.compass.CPUUsage;
import jp.co.pelririo.compass.MemSize;
import jp.co.pelririo.compass.localnotification.LocalNotification;
import jp.co.pelririo.compass.network.IPAddress;
import jp.co.pelririo.main.fitness.FitnessAccess;
import jp.co.pelririo.main.fitness.FitnessLoaderStep;
import jp.co.pelririo.main.fitness.FitnessUnityListener;
import jp.pelririo.cmps.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * The start: plays the Unity host's part. It launches the game's activity from a deep link and
 * calls each plugin entry point once, as the game's scripts would, printing what each returns.
 * Run it with: mvn -q test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    private static void print(String what, Object result) {
        System.out.println(what + ": " + result);
    }

    /**
     * Runs queued main-looper work such as broadcast delivery, receiver callbacks, and the
     * asynchronous attestation and step results.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void run() throws Exception {
        PelraRaSafeUnityPlayerNativeActivity activity = Robolectric.buildActivity(PelraRaSafeUnityPlayerNativeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("compass://invite?code=UNITY"))).setup().get();
        // This is the same object as activity and is the context for every system service below.
        Context context = UnityPlayer.currentActivity;
        print("current activity", context.getClass().getSimpleName());
        print("IntentBridge.getDataString", new jp.co.pelririo.compass.intentbridge.IntentBridge().getDataString());
        // The two IntentBridge classes live in different packages; both print the deep link the
        // activity was launched with.
        print("older IntentBridge.getDataString", new jp.co.pelririo.compass.IntentBridge().getDataString());

        LocalNotification.InitializeNotification();
        print("IsNotificationEnable", LocalNotification.IsNotificationEnable());
        // The current API takes title and text as UTF-8 bytes; 60 is the delay in seconds before
        // the alarm for id 1.
        LocalNotification.Register(1, 60, "スタミナ回復".getBytes(UTF_8), "満タンになりました".getBytes(UTF_8));
        // The older API takes plain Strings; it uses a different id, so this adds a second alarm
        // instead of replacing the first.
        jp.co.pelririo.compass.LocalNotification.Register(2, 120, "Event", "The event starts soon");
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        print("alarms scheduled", shadowOf(alarms).getScheduledAlarms().size());
        // The device: the app goes to the background and the alarms fire.
        while (shadowOf(alarms).peekNextScheduledAlarm() != null) {
            // The loop ends only because each fired alarm leaves the schedule.
            shadowOf(alarms).fireAlarm(shadowOf(alarms).peekNextScheduledAlarm());
        }
        idle();
        // Lists what the fired receivers posted; they post nothing while the app counts as
        // foreground.
        for (Notification posted : shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            print("notification posted", posted.extras.getString(Notification.EXTRA_TITLE) + " / " + posted.extras.getString(Notification.EXTRA_TEXT));
        }

        // The device: a headset is plugged in, and media audio goes to Bluetooth.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
        // The sticky plug broadcast sent just before is what gives the newly registered receiver
        // its state.
        NSonicAudioHelperPlugin.register(context);
        idle();
        print("isHeadsetConnected", NSonicAudioHelperPlugin.isHeadsetConnected(context));
        // Unregistered again so the receiver does not outlive this step.
        NSonicAudioHelperPlugin.unregister(context);
        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setBluetoothA2dpOn(true);
        print("isBluetoothConnected", NSonicAudioHelperPlugin.isBluetoothConnected(context));

        File screenshot = File.createTempFile("screenshot", ".png");
        // The source path is relative, so the test has to run from the project root.
        Files.copy(Paths.get("src/main/res/drawable/push_icon.png"), screenshot.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        Method save = PelraRaSafeUnityPlayerNativeActivity.class.getDeclaredMethod("saveImageToMediaStore", String.class, String.class);
        save.setAccessible(true);
        // The result is quoted so that an empty success string is visible in the output.
        print("saveImageToMediaStore (\"\" is success)", "\"" + save.invoke(null, "screenshot.png", screenshot.getPath()) + "\"");

        AttestCall attest = activity.attestSafetyNet("nonce-from-the-game-server".getBytes(UTF_8), "api-key");
        // Prints false, because the attestation finishes only once the main looper is idled.
        print("attest done at once", attest.isDone());
        idle();
        print("attest success", attest.isSuccess() + " " + attest.getJwsResult());

        print("getCurrentABI", ABIInfo.getCurrentABI());
        print("getSupportABIs", ABIInfo.getSupportABIs());
        print("MemStat.getUnityAppSummary (kB)", Arrays.toString(MemStat.getUnityAppSummary()));
        print("MemStat.getUnityUsedMemorySize (kB)", MemStat.getUnityUsedMemorySize());
        print("MemSize.getAppSummary (kB)", Arrays.toString(new MemSize().getAppSummary()));
        CPUUsage cpu = new CPUUsage();
        // The first call only sets the baseline and returns 0; the next call measures from here.
        cpu.getCPUUsage();
        // About 300 ms of busy work gives the second reading CPU time to report.
        long end = System.nanoTime() + 300_000_000L;
        while (System.nanoTime() < end) {
            Math.sqrt(end);
        }
        print("getCPUUsage", cpu.getCPUUsage());
        // Prints the first non-loopback IPv4 address, or "----" when there is none.
        print("IPAddress.get", IPAddress.get());
        Locale locale = Locale.getLocale(activity);
        print("getLocale", locale.language + "_" + locale.country);

        FitnessAccess.Initialize();
        print("CheckPermission", FitnessAccess.CheckPermission());
        // Under Robolectric the request is granted at once, so the next check prints true.
        FitnessAccess.RequestPermission(1);
        print("CheckPermission after request", FitnessAccess.CheckPermission());
        // The device: the step counter records a walk an hour ago and one just now.
        long now = System.currentTimeMillis() / 1000;
        Fitness.recordSteps(context, now - 3600, now - 3000, TimeUnit.SECONDS, 800);
        Fitness.recordSteps(context, now - 600, now - 60, TimeUnit.SECONDS, 450);
        // Reads the last two hours in 1800-second buckets starting at now minus 7200. The 800-step
        // walk falls in the third bucket and the 450-step walk in the fourth, so expect two Result
        // lines and then Complete. Buckets without steps report nothing.
        new FitnessLoaderStep().Start(new FitnessUnityListener.Step() {
            public void Result(long startTime, long endTime, int steps) {
                print("steps", startTime + "-" + endTime + ": " + steps);
            }

            public void Complete() {
                print("steps", "Complete");
            }

            public void Error(String error) {
                print("steps", "Error " + error);
            }
        }, now - 2 * 3600, now, 1800, true);
        // Delivers the queued step results to the listener.
        idle();
        print("CheckPermissionActivityRecoginition", FitnessAccess.CheckPermissionActivityRecoginition());
        FitnessAccess.RequestPermissionActivityRecoginition(2);
        // Shows which permission the activity-recognition request asked the activity for.
        print("permission asked", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        print("CheckInstalled(this app)", FitnessAccess.CheckInstalled(context.getPackageName()));
        // This package name is not installed, so the check prints false.
        print("CheckInstalled(com.example.absent)", FitnessAccess.CheckInstalled("com.example.absent"));
    }
}
