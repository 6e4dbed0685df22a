// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.openapi.components;

import com.intellij.ide.plugins.PluginManager;

public class ServiceManager {
  private ServiceManager() { }

  /** The application service of that class that plugin.xml registers, or null. */
  public static <T> T getService(Class<T> serviceClass) {
    for (Object service : PluginManager.getExtensions("applicationService", null)) {
      if (serviceClass.isInstance(service)) return serviceClass.cast(service);
    }
    return null;
  }
}
