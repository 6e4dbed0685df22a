// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.openapi.fileTypes;

public interface FileType {
  /** Also names the language that extensions in plugin.xml register for. */
  String getName();

  String getDefaultExtension();
}
