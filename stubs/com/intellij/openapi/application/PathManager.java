// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.openapi.application;

import java.io.File;

public class PathManager {
  private PathManager() { }

  /** name.xml in the options folder of the host's configuration (property idea.config.path, else ./config). */
  public static File getOptionsFile(String name) {
    return new File(new File(System.getProperty("idea.config.path", "config"), "options"), name + ".xml");
  }
}
