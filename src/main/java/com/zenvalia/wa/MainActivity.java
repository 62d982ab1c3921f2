package com.zenvalia.wa;

import com.facebook.react.ReactActivity;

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
}
