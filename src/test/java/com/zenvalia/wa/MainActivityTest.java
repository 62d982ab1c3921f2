package com.zenvalia.wa;

import static org.junit.Assert.assertEquals;

import android.content.pm.PermissionInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void startsUnblockWAWithContactModule() throws Exception {
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    assertEquals("UnblockWA", activity.getTitle());
    assertEquals("WAContactModule", activity.nativeModules.get("WAContactModule").getName());
    assertEquals(PermissionInfo.PROTECTION_SIGNATURE,
        activity.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).protectionLevel);
  }
}
