/*
 * Robolectric tests that every generated resource ID resolves back to its own type and name under
 * the application ID, and that the installed package reports the build's version name and code.
 */
package net.cylatix.bubbleshooterislandquestorange;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Each nested R class, such as string, holds static int fields, so getInt(null) reads
            // the ID without an instance.
            for (Field field : type.getDeclaredFields()) {
                String name = type.getSimpleName() + "/" + field.getName();
                // Style names allow dots, which generated field names turn into underscores, so
                // style/Theme_App is compared as style/Theme.App.
                name = name.startsWith("style/") ? name.replace('_', '.') : name;
                assertEquals(BuildConfig.APPLICATION_ID + ":" + name,
                        RuntimeEnvironment.getApplication().getResources().getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void packageIsTheBuildConfigApp() throws Exception {
        var info = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
        assertEquals(BuildConfig.VERSION_CODE, info.getLongVersionCode());
    }
}
