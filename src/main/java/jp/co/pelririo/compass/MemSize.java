/*
 * Reports the current process's memory use through the activity manager, reached via the Unity
 * player's current activity. getMemoryInfo fetches the process's Debug.MemoryInfo.
 * getUsedMemorySize returns that info's total PSS, and getAppSummary looks up a fixed list of
 * summary statistics by name.
 */
package jp.co.pelririo.compass;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;

import com.unity3d.player.UnityPlayer;

public class MemSize
{
    private static ActivityManager getActivityManager()
    {
        return (ActivityManager)UnityPlayer.currentActivity.getApplication().getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
    }

    private static Debug.MemoryInfo getMemoryInfo()
    {
        int[] pid = {android.os.Process.myPid()};
        Debug.MemoryInfo[] memInfo = getActivityManager().getProcessMemoryInfo(pid);
        // A single pid is queried, so only the first entry matters.
        if (memInfo != null && memInfo.length > 0)
        {
            return memInfo[0];
        }
        return null;
    }

    /**
     * Returns -2 when no memory info was obtained and -3 when the key has no value, so these cases
     * differ from real readings.
     */
    private static int getMemoryStat(Debug.MemoryInfo memInfo, String keyName)
    {
        if (memInfo == null)
        {
            return -2;
        }

        String value = memInfo.getMemoryStat(keyName);
        if (value == null || value.length() <= 0)
        {
            return -3;
        }

        return Integer.parseInt(value);
    }

    public int getUsedMemorySize()
    {
        Debug.MemoryInfo memInfo = getMemoryInfo();
        if (memInfo == null)
        {
            // Returns 0 rather than an error code when no memory info is available.
            return 0;
        }

        return memInfo.getTotalPss();
    }

    public int[] getAppSummary()
    {
        // Each result slot follows this key order, so callers read the values by these positions.
        String[] keyNames = new String[]
        {
            "summary.java-heap",
            "summary.native-heap",
            "summary.code",
            "summary.stack",
            "summary.graphics",
            "summary.private-other",
            "summary.system",
            "summary.total-pss",
            "summary.total-swap"
        };

        int[] meminfos = new int[keyNames.length];

        Debug.MemoryInfo memInfo = getMemoryInfo();
        for (int i = 0; i < keyNames.length; ++i)
        {
            meminfos[i] = getMemoryStat(memInfo, keyNames[i]);
        }

        return meminfos;
    }
};
