/*
 * Measures this process's share of total CPU time by sampling the aggregate counters in /proc/stat
 * and the process's own counters in /proc/<pid>/stat. getCPUUsage reads the first line of each
 * file and passes them to calcCpuUsage, which compares them with the previous sample. That sample
 * is kept in static fields, so all instances share one baseline. Each result covers the interval
 * since the previous call from any instance.
 */
package jp.co.pelririo.compass;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public class CPUUsage
{
    /**
     * Token indices into the first /proc/stat line; token 0 is the "cpu" label, so the counters
     * start at 1.
     */
    private static final int ID_USER = 1;
    private static final int ID_NICE = 2;
    private static final int ID_SYS = 3;
    private static final int ID_IDLE = 4;
    private static final int ID_IOWAIT = 5;
    private static final int ID_IRQ = 6;
    private static final int ID_SOFTIRQ = 7;
    private static final int ID_STEAL = 8;
    private static final int ID_GUEST = 9;
    private static final int ID_GUEST_NICE = 10;
    private static final int ID_COUNT = 10;
    /**
     * Zero-based indices of the process's user and system time fields in /proc/<pid>/stat after
     * splitting on spaces.
     */
    private static final int ID_PS_USER = 13;
    private static final int ID_PS_SYS = 14;

    /**
     * Sized ID_COUNT + 1 so the ID constants index it directly, leaving slot 0 unused; a zero user
     * value means no sample has been taken yet.
     */
    private static long[] _prevStats = new long[ID_COUNT + 1];
    private static long _prevPsUser;
    private static long _prevPsSys;

    /**
     * Reads only the first line, which in /proc/stat is the total across all CPUs; any read
     * failure gives null.
     */
    private static String getProcStat(String path)
    {
        String ret;

        try {
            BufferedReader in = new BufferedReader(
                new InputStreamReader(new FileInputStream(path))
            );

            ret = in.readLine();

            in.close();
        } catch (Exception e) {
            ret = null;
        }

        return ret;
    }

    private static float calcCpuUsage(String stats, String psStats)
    {
        float cpuUsage = 0.0F;

        String[] statsSplit = stats.split(" +");

        long user = Long.parseLong(statsSplit[ID_USER]);
        long nice = Long.parseLong(statsSplit[ID_NICE]);
        long sys = Long.parseLong(statsSplit[ID_SYS]);
        long idle = Long.parseLong(statsSplit[ID_IDLE]);
        long iowait = Long.parseLong(statsSplit[ID_IOWAIT]);
        long irq = Long.parseLong(statsSplit[ID_IRQ]);
        long softirq = Long.parseLong(statsSplit[ID_SOFTIRQ]);
        long steal = Long.parseLong(statsSplit[ID_STEAL]);
        long guest = Long.parseLong(statsSplit[ID_GUEST]);
        long guestNice = Long.parseLong(statsSplit[ID_GUEST_NICE]);

        String[] psStatsSplit = psStats.split(" +");

        long psUser = Long.parseLong(psStatsSplit[ID_PS_USER]);
        long psSys = Long.parseLong(psStatsSplit[ID_PS_SYS]);

        // The first call has no baseline, so it only stores the values and returns 0.
        if (_prevStats[ID_USER] > 0)
        {
                long sum = (psUser - _prevPsUser)
                         + (psSys - _prevPsSys);

                long sum0 = (user - _prevStats[ID_USER])
                          + (nice - _prevStats[ID_NICE])
                          + (sys - _prevStats[ID_SYS])
                          + (idle - _prevStats[ID_IDLE])
                          + (iowait - _prevStats[ID_IOWAIT])
                          + (irq - _prevStats[ID_IRQ])
                          + (softirq - _prevStats[ID_SOFTIRQ])
                          + (steal - _prevStats[ID_STEAL])
                          + (guest - _prevStats[ID_GUEST])
                          + (guestNice - _prevStats[ID_GUEST_NICE]);

                // Gives a fraction of all CPU time, not a percentage: for example, 5 process ticks
                // out of 100 system ticks gives 0.05.
                cpuUsage = (float)sum / (float)sum0;
        }

        // Stored after the calculation so that the next call measures from this sample.
        _prevStats[ID_USER] = user;
        _prevStats[ID_NICE] = nice;
        _prevStats[ID_SYS] = sys;
        _prevStats[ID_IDLE] = idle;
        _prevStats[ID_IOWAIT] = iowait;
        _prevStats[ID_IRQ] = irq;
        _prevStats[ID_SOFTIRQ] = softirq;
        _prevStats[ID_STEAL] = steal;
        _prevStats[ID_GUEST] = guest;
        _prevStats[ID_GUEST_NICE] = guestNice;

        _prevPsUser = psUser;
        _prevPsSys = psSys;

        return cpuUsage;
    }

    public float getCPUUsage()
    {
        String stats = getProcStat("/proc/stat");

        int pid = android.os.Process.myPid();
        String psStats = getProcStat(String.format("/proc/%d/stat", pid));

        return calcCpuUsage(stats, psStats);
    }
};
