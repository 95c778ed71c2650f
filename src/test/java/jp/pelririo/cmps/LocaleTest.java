/*
 * Checks that Locale.getLocale reports the language and country of the JVM default locale, setting
 * two defaults in turn on a Robolectric activity and restoring the old default afterwards.
 */
package jp.pelririo.cmps;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocaleTest {
    @Test
    public void givesTheDefaultLocalesLanguageAndCountry() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The default locale is shared by the whole process, so it is saved here and put back in
        // finally for the tests that run after.
        java.util.Locale saved = java.util.Locale.getDefault();
        try {
            java.util.Locale.setDefault(java.util.Locale.JAPAN);
            Locale japan = Locale.getLocale(activity);
            assertEquals("ja", japan.language);
            assertEquals("JP", japan.country);
            // A second default makes a result kept from the first call fail.
            java.util.Locale.setDefault(java.util.Locale.CANADA_FRENCH);
            Locale canada = Locale.getLocale(activity);
            assertEquals("fr", canada.language);
            assertEquals("CA", canada.country);
        } finally {
            java.util.Locale.setDefault(saved);
        }
    }
}
