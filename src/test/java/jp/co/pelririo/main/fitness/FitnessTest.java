/*
 * Robolectric tests of the fitness plugin. FitnessAccess.Initialize binds the plugin to the
 * activity before each test, and Destroy unbinds it afterwards. FitnessLoaderStep reads recorded
 * steps into time buckets and reports them through a FitnessUnityListener. FitnessListenerBase and
 * its Bool and Step forms serve one attached listener at a time and deliver a single final
 * Complete or Error before detaching.
 */
package jp.co.pelririo.main.fitness;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.pelrara.dena.snslinkageunityplugin.PelraRaSafeUnityPlayerNativeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FitnessTest {
    /** Plays the game's listeners, noting each call. */
    static class GameListener implements FitnessUnityListener.Step, FitnessUnityListener.Bool {
        /**
         * Records every callback as a string in arrival order, so whole lists can be compared
         * exactly.
         */
        final List<String> calls = new ArrayList<>();

        public void Result(long startTime, long endTime, int steps) {
            calls.add(startTime + "-" + endTime + ":" + steps);
        }

        public void Result(boolean ret) {
            calls.add("Result " + ret);
        }

        public void Complete() {
            calls.add("Complete");
        }

        public void Error(String error) {
            calls.add("Error " + error);
        }
    }

    /**
     * A fixed epoch-second base, so bucket boundaries and expected strings are the same on every
     * run.
     */
    private static final long DAY = 1_700_000_000L;
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(PelraRaSafeUnityPlayerNativeActivity.class).setup().get();
        FitnessAccess.Initialize();
    }

    @After
    public void tearDown() {
        // Unbinding after each test keeps FitnessAccess state from leaking into the next test.
        FitnessAccess.Destroy();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void readsRecordedStepsInTimeBucketsOncePermitted() {
        assertFalse(FitnessAccess.CheckPermission());
        // Under Robolectric the request is granted at once, so the check right after is true.
        FitnessAccess.RequestPermission(1);
        assertTrue(FitnessAccess.CheckPermission());
        Fitness.recordSteps(activity, DAY + 100, DAY + 200, SECONDS, 300);
        Fitness.recordSteps(activity, DAY + 3000, DAY + 3500, SECONDS, 200);
        // Four walks: 300 and 200 steps inside the first hour, 50 in the third hour, and 999 far
        // past the queried range.
        Fitness.recordSteps(activity, DAY + 7300, DAY + 7400, SECONDS, 50);
        Fitness.recordSteps(activity, DAY + 20000, DAY + 20100, SECONDS, 999);

        GameListener game = new GameListener();
        // Queries three hours from DAY in 3600-second buckets.
        new FitnessLoaderStep().Start(game, DAY, DAY + 3 * 3600, 3600, true);
        idle();
        // The first hour sums 300 + 200 = 500, and the second hour has no steps so it yields no
        // Result. The third hour gives 50. The walk at DAY + 20000 lies past DAY + 10800 and is
        // dropped, and Complete closes the list.
        assertEquals(asList(DAY + "-" + (DAY + 3600) + ":500", (DAY + 7200) + "-" + (DAY + 10800) + ":50", "Complete"), game.calls);
    }

    @Test
    public void loaderReportsEachErrorOnceAndDropsLateResults() {
        FitnessLoaderStep loader = new FitnessLoaderStep();
        GameListener denied = new GameListener();
        loader.Start(denied, DAY, DAY + 3600, 3600, false);
        idle();
        assertEquals(1, denied.calls.size());
        // Without permission the loader reports a single Error starting with Failure and nothing
        // else.
        assertTrue(denied.calls.get(0), denied.calls.get(0).startsWith("Error Failure"));

        FitnessAccess.RequestPermission(1);
        GameListener first = new GameListener();
        GameListener second = new GameListener();
        loader.Start(first, DAY, DAY + 3600, 3600, false);
        loader.Start(second, DAY, DAY + 3600, 3600, false);
        // A second Start while the first listener is still attached is refused at once, before any
        // idling.
        assertEquals(singletonList("Error FitnessListener Attach Miss."), second.calls);
        loader.Destroy();
        idle();
        // Destroying the loader before the looper runs means the first listener never hears a late
        // result.
        assertEquals(Collections.emptyList(), first.calls);

        FitnessAccess.Destroy();
        GameListener orphan = new GameListener();
        loader.Start(orphan, DAY, DAY + 3600, 3600, false);
        // After FitnessAccess.Destroy, Start fails synchronously because no activity is bound.
        assertEquals(singletonList("Error Not Found Activity!"), orphan.calls);
        FitnessAccess.Initialize();
        GameListener retry = new GameListener();
        loader.Start(retry, DAY, DAY + 3600, 3600, false);
        idle();
        // The same loader works again after its own Destroy. The run ends in Complete instead of
        // the earlier Failure, so the granted permission survives re-initialising; with no steps
        // recorded, Complete is the only call.
        assertEquals(singletonList("Complete"), retry.calls);
    }

    @Test
    public void checksActivityRecognitionAndInstalledPackages() {
        assertFalse(FitnessAccess.CheckPermissionActivityRecoginition());
        FitnessAccess.RequestPermissionActivityRecoginition(42);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(42, request.requestCode);
        // The request asks for ACTIVITY_RECOGNITION alone and keeps the caller's request code.
        assertArrayEquals(new String[] {Manifest.permission.ACTIVITY_RECOGNITION}, request.requestedPermissions);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        assertTrue(FitnessAccess.CheckPermissionActivityRecoginition());

        assertTrue(FitnessAccess.CheckInstalled(activity.getPackageName()));
        assertFalse(FitnessAccess.CheckInstalled("com.example.not.installed"));
    }

    @Test
    public void listenersServeOneAtATimeAndDeliverOnce() {
        FitnessListenerBase<GameListener> base = new FitnessListenerBase<>();
        GameListener a = new GameListener();
        GameListener b = new GameListener();
        assertTrue(base.Attach(a));
        // The refused listener is told at once with the Attach Miss error, as b's first recorded
        // call shows below.
        assertFalse(base.Attach(b));
        base.Error("Failure", new IllegalStateException("timeout"));
        base.Complete();
        // The error text is the tag, a colon and the exception message. The Complete that follows
        // is dropped because the error detached the listener.
        assertEquals(singletonList("Error Failure:timeout"), a.calls);
        assertTrue(base.Attach(b));
        base.Complete();
        // Once Complete has been delivered the listener is gone, so this late Error reaches
        // nobody.
        base.Error("late", null);
        assertEquals(asList("Error FitnessListener Attach Miss.", "Complete"), b.calls);

        FitnessListenerBool bool = new FitnessListenerBool();
        GameListener c = new GameListener();
        bool.Attach(c);
        bool.Complete(true);
        bool.Complete(false);
        // Complete(true) yields a Result and then Complete; the second Complete finds no listener.
        assertEquals(asList("Result true", "Complete"), c.calls);

        FitnessListenerStep step = new FitnessListenerStep();
        GameListener d = new GameListener();
        step.Attach(d);
        DataType type = DataType.TYPE_STEP_COUNT_DELTA;
        List<DataPoint> huge = asList(new DataPoint(type, Integer.MAX_VALUE), new DataPoint(type, 5));
        // Bucket times are in milliseconds; the empty first bucket produces no Result.
        step.Complete(asList(
                new Bucket(0, 60_000, type, new DataSet(Collections.emptyList())),
                new Bucket(60_000, 120_000, type, new DataSet(huge))));
        // Times arrive in seconds (60000 ms becomes 60). MAX_VALUE + 5 is reported as MAX_VALUE,
        // so the sum must not wrap to a negative int.
        assertEquals(asList("60-120:" + Integer.MAX_VALUE, "Complete"), d.calls);
    }
}
