package com.zenvalia.wa;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactPackage;
import com.zenvalia.wa.wacontacts.WAContactPackage;
import java.util.List;

public class MainActivity extends ReactActivity {

  /**
   * Returns the name of the main component registered from JavaScript. This is used to schedule
   * rendering of the component.
   */
  @Override
  protected String getMainComponentName() {
    // The string must match the name the JavaScript side registers with AppRegistry, or nothing is
    // rendered.
    return "UnblockWA";
  }

  @Override
  protected List<ReactPackage> getPackages() {
    return List.of(new WAContactPackage());
  }
}
