/*
 * Checks that getCurrentABI maps the JVM's os.arch to an Android ABI name and that getSupportABIs
 * joins Build.SUPPORTED_ABIS with commas.
 */
package compass.pelririo.co.jp.abiinfo;

import static org.junit.Assert.assertEquals;

import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ABIInfoTest {
    @Test
    public void reportsTheMachinesAbiAndTheSupportedOnes() {
        String arch = System.getProperty("os.arch");
        // aarch64 becomes arm64-v8a, x86_64 or amd64 becomes x86_64, and any other value passes
        // through unchanged.
        String expected = arch.equals("aarch64") ? "arm64-v8a" : arch.matches("x86_64|amd64") ? "x86_64" : arch;
        assertEquals(expected, ABIInfo.getCurrentABI());
        assertEquals(String.join(",", Build.SUPPORTED_ABIS), ABIInfo.getSupportABIs());
    }
}
