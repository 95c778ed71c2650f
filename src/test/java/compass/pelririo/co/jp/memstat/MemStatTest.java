/*
 * Checks MemStat, both with an ActivityManager and through its no-argument Unity variants, and
 * MemSize. Each must return summaries of StatNames length and positive used sizes for this
 * process.
 */
package compass.pelririo.co.jp.memstat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.content.Context;

import com.pelrara.dena.snslinkageunityplugin.PelraRaSafeUnityPlayerNativeActivity;

import jp.co.pelririo.compass.MemSize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MemStatTest {
    /** The java and native heaps lead StatNames, and total-pss (index 7) is their sum here. */
    private static void assertSummary(int[] summary) {
        assertEquals(MemStat.StatNames.length, summary.length);
        // Both leading heaps must be positive, not just present.
        assertTrue(summary[0] > 0 && summary[1] > 0);
        assertEquals(summary[0] + summary[1], summary[7]);
    }

    @Test
    public void bothClassesGiveThisProcesssMemoryInKilobytes() {
        // Building the activity first supplies an ActivityManager and sets up a current activity
        // for the no-argument calls.
        Context context = Robolectric.buildActivity(PelraRaSafeUnityPlayerNativeActivity.class).setup().get();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        assertSummary(MemStat.getAppSummary(manager));
        // The no-argument variant must have the same shape as the manager-based one.
        assertSummary(MemStat.getUnityAppSummary());
        assertSummary(new MemSize().getAppSummary());
        assertTrue(MemStat.getUsedMemorySize(manager) > 0);
        assertTrue(MemStat.getUnityUsedMemorySize() > 0 && new MemSize().getUsedMemorySize() > 0);
    }
}
