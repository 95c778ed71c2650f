/*
 * Checks that CPUUsage reports this process's CPU share between successive calls: 0 on the first
 * call, then a fraction in (0, 1].
 */
package jp.co.pelririo.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CPUUsageTest {
    @Test
    public void givesThisProcesssShareOfCpuTimeSinceTheLastCall() {
        CPUUsage usage = new CPUUsage();
        assertEquals(0f, usage.getCPUUsage(), 0f);
        long end = System.nanoTime() + 500_000_000L;
        double sink = 0;
        while (System.nanoTime() < end) {
            // Accumulating into sink keeps the loop doing real work for about half a second.
            sink += Math.sqrt(sink + 1);
        }
        float share = usage.getCPUUsage();
        assertTrue(share + " after " + sink, share > 0f && share <= 1f);
    }
}
