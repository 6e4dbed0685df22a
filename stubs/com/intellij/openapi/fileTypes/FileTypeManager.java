// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.openapi.fileTypes;

import com.intellij.ide.plugins.PluginManager;

public class FileTypeManager {
  private static final FileTypeManager INSTANCE = new FileTypeManager();

  public static FileTypeManager getInstance() {
    return INSTANCE;
  }

  /** The registered file type whose extension fileName has, or null. */
  public FileType getFileTypeByFileName(String fileName) {
    for (FileType type : PluginManager.<FileType>getExtensions("fileType", null)) {
      if (fileName.endsWith("." + type.getDefaultExtension())) return type;
    }
    return null;
  }
}
