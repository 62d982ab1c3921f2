// Stand-in for React Native's ReactActivity: plays the React host, no JavaScript runs.
package com.facebook.react;

import android.app.Activity;

public abstract class ReactActivity extends Activity {
  protected abstract String getMainComponentName();
}
