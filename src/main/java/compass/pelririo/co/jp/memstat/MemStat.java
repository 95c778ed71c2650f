/*
 * Reads this process's memory figures for a Unity app. getUnityActivityManager takes the
 * ActivityManager from UnityPlayer.currentActivity. getMemoryInfo asks it for this process's pid
 * and keeps the first MemoryInfo returned. That record feeds either a total-PSS number or an array
 * of summary stats in StatNames order. Both public paths share getMemoryInfo, so a null or empty
 * reply becomes a sentinel number rather than an exception.
 */
package compass.pelririo.co.jp.memstat;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Debug;

import com.unity3d.player.UnityPlayer;

public class MemStat {

        /**
         * Order here sets the order of getAppSummary's result: index 0 is java-heap, index 7
         * total-pss and index 8 total-swap. The array is public and mutable, so editing it changes
         * that output.
         */
        public static String[] StatNames = new String[] {
                "summary.java-heap",
                "summary.native-heap",
                "summary.code",
                "summary.stack",
                "summary.graphics",
                "summary.private-other",
                "summary.system",
                "summary.total-pss",
                "summary.total-swap",
        };

        /**
         * Each slot gets the stat named at the same position in StatNames, or a sentinel from
         * getMemoryStat.
         */
        public static int[] getAppSummary(ActivityManager activityMgr) {
            int[] result = new int[StatNames.length];
            Debug.MemoryInfo outInfo = getMemoryInfo(activityMgr);

            for (int r = 0; r < StatNames.length; r++) {
                result[r] = getMemoryStat(outInfo, StatNames[r]);
            }

            return result;
        }

        private static Debug.MemoryInfo getMemoryInfo(ActivityManager activityMgr) {
            Debug.MemoryInfo[] memoryInfos = activityMgr.getProcessMemoryInfo(new int[]{android.os.Process.myPid()});

            if(memoryInfos != null && memoryInfos.length > 0){
                return memoryInfos[0];
            }

            return null;
        }

        /**
         * Returns -2 when no MemoryInfo was obtained, and -3 on API 23+ when the key gives a null
         * or empty string. Below API 23 it returns 0, so callers can tell these cases from real
         * readings.
         */
        private static int getMemoryStat(Debug.MemoryInfo memoryInfo, String key){

            if (memoryInfo == null)
                return -2;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //Using API Above 23
                String str = memoryInfo.getMemoryStat(key);
                if (str == null || str.length() <= 0)
                    return -3;
                return Integer.parseInt(str);
            } else {
                return 0;
            }
        }

        public static ActivityManager getUnityActivityManager() {
            return (ActivityManager)UnityPlayer.currentActivity.getApplication().getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        }
        public static int getUsedMemorySize(ActivityManager activityMgr) {

            Debug.MemoryInfo memoryInfo = getMemoryInfo(activityMgr);
            // Unlike getMemoryStat, a missing MemoryInfo yields 0 here, not -2.
            if(memoryInfo == null){
                return 0;
            }

            return memoryInfo.getTotalPss();
        }

        public static int[] getUnityAppSummary(){
            return getAppSummary(getUnityActivityManager());
        }

        public static int getUnityUsedMemorySize(){
            return getUsedMemorySize(getUnityActivityManager());
        }
}
