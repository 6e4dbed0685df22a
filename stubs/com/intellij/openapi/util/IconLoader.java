// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.openapi.util;

import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class IconLoader {
  private IconLoader() { }

  /** The image at path on the class path, or null when there is none. */
  public static Icon getIcon(String path) {
    URL url = IconLoader.class.getResource(path);
    return url == null ? null : new ImageIcon(url);
  }
}
