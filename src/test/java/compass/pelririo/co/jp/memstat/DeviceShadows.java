// Stands in for the device's part that Robolectric lacks: this JVM's real pid, and memory info
// filled from this process's own memory (the Java heap and VmRSS of /proc/self/status).
package compass.pelririo.co.jp.memstat;

import android.app.ActivityManager;
import android.os.Debug;
import android.os.Process;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowProcess;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Holds two shadow classes; neither keeps state, so each call reads the process afresh.
 */
public class DeviceShadows {
    @Implements(Process.class)
    public static class Pid extends ShadowProcess {
        @Implementation
        protected static int myPid() {
            // The long pid is narrowed to int, the type Process.myPid declares.
            return (int) ProcessHandle.current().pid();
        }
    }

    @Implements(ActivityManager.class)
    public static class ProcessMemory extends ShadowActivityManager {
        /**
         * Returns one MemoryInfo per requested pid, and every entry gets identical figures taken
         * from this process, whatever the pid.
         */
        @Implementation
        protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) throws Exception {
            Runtime runtime = Runtime.getRuntime();
            // Used heap is total minus free memory in bytes, divided down to kilobytes.
            int javaKb = (int) ((runtime.totalMemory() - runtime.freeMemory()) / 1024);
            int rssKb = 0;
            for (String line : Files.readAllLines(Paths.get("/proc/self/status"))) {
                if (line.startsWith("VmRSS:")) {
                    // Strips every non-digit, so a line such as "VmRSS:   51200 kB" yields 51200;
                    // if no such line exists the value stays 0.
                    rssKb = Integer.parseInt(line.replaceAll("\\D", ""));
                }
            }
            Debug.MemoryInfo[] infos = new Debug.MemoryInfo[pids.length];
            for (int i = 0; i < pids.length; i++) {
                infos[i] = new Debug.MemoryInfo();
                infos[i].dalvikPss = infos[i].dalvikPrivateDirty = javaKb;
                // Native memory is the resident memory that the Java heap does not account for,
                // floored at 0: an RSS of 51200 with a heap of 20000 gives 31200.
                infos[i].nativePss = infos[i].nativePrivateDirty = Math.max(rssKb - javaKb, 0);
            }
            return infos;
        }
    }
}
