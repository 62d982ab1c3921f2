// Stand-in for React Native's ReactActivity, as the React host.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ReactActivity extends Activity {
  public final Map<String, NativeModule> nativeModules = new HashMap<>();

  protected abstract String getMainComponentName();

  protected abstract List<ReactPackage> getPackages();

  @Override
  protected void onCreate(Bundle state) {
    super.onCreate(state);
    setTitle(getMainComponentName());
    // Builds modules eagerly in onCreate, while React Native creates them when its instance
    // starts.
    for (ReactPackage reactPackage : getPackages())
      for (NativeModule module : reactPackage.createNativeModules(new ReactApplicationContext(this)))
        nativeModules.put(module.getName(), module);
  }
}
