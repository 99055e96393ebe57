/*
 * Runs under Robolectric to check that the manifest and the generated R ids agree, first for the
 * package name, label, icon and theme, then by reflecting over every nested R class.
 */
package app.velririo.buyer;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

  @Test
  public void appLoadsFromItsManifest() {
    Application app = RuntimeEnvironment.getApplication();
    ApplicationInfo info = app.getApplicationInfo();

    assertEquals("app.velririo.buyer", app.getPackageName());
    assertEquals(app.getString(R.string.app_name), info.loadLabel(app.getPackageManager()).toString());
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.style.AppTheme, info.theme);
  }

  @Test
  public void everyIdOfRResolvesToItsOwnResource() throws IllegalAccessException {
    Resources resources = RuntimeEnvironment.getApplication().getResources();
    int count = 0;
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // R fields are static, so null is passed as the instance.
        int id = field.getInt(null);
        // Fields in R.style use underscores where style names use dots, so a field A_B is checked
        // against style/A.B.
        String name = type.getSimpleName().equals("style") ? field.getName().replace('_', '.') : field.getName();
        assertEquals("app.velririo.buyer:" + type.getSimpleName() + "/" + name, resources.getResourceName(id));
        count++;
      }
    }
    // Counts every field in every R class, so adding or removing any resource changes this total.
    assertEquals(41, count);
  }
}
