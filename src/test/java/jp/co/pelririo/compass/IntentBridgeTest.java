/*
 * Checks that both IntentBridge classes return the data string of the activity's current intent,
 * following each newIntent delivery.
 */
package jp.co.pelririo.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;

import com.pelrara.dena.snslinkageunityplugin.PelraRaSafeUnityPlayerNativeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class IntentBridgeTest {
    /**
     * Both bridges take no arguments, yet they must report the same deep link.
     */
    private void assertBothBridgesGive(String expected) {
        assertEquals(expected, new IntentBridge().getDataString());
        assertEquals(expected, new jp.co.pelririo.compass.intentbridge.IntentBridge().getDataString());
    }

    @Test
    public void bothBridgesGiveTheCurrentDeepLink() {
        ActivityController<PelraRaSafeUnityPlayerNativeActivity> controller = Robolectric.buildActivity(
                PelraRaSafeUnityPlayerNativeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("compass://invite?code=A1"))).setup();
        assertBothBridgesGive("compass://invite?code=A1");
        // After a new VIEW intent the bridges switch to its URI instead of keeping the launch URI.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("compass://invite?code=B2")));
        assertBothBridgesGive("compass://invite?code=B2");
        // A MAIN intent carries no data, so both bridges must give null.
        controller.newIntent(new Intent(Intent.ACTION_MAIN));
        assertBothBridgesGive(null);
    }
}
