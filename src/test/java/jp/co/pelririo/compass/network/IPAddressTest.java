/*
 * Checks IPAddress.get against the same search done here: the first IPv4, non-loopback address
 * across all interfaces in enumeration order, or "----" when none exists.
 */
package jp.co.pelririo.compass.network;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class IPAddressTest {
    @Test
    public void givesTheFirstNonLoopbackIpv4AddressOrDashes() throws Exception {
        String expected = "----";
        // The label lets a match in the inner loop leave both loops, so the earliest interface's
        // address wins.
        search:
        for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (InetAddress addr : Collections.list(intf.getInetAddresses())) {
                if (addr instanceof Inet4Address && !addr.isLoopbackAddress()) {
                    expected = addr.getHostAddress();
                    break search;
                }
            }
        }
        assertEquals(expected, IPAddress.get());
    }
}
