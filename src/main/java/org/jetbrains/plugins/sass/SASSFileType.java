/*
 * Tells the platform how to recognise Sass files: the name "Sass", the extension sass, and an icon
 * that is loaded once, when the class is first initialised.
 */
package org.jetbrains.plugins.sass;

import com.intellij.openapi.fileTypes.FileType;
import com.intellij.openapi.util.IconLoader;

import javax.swing.Icon;

import org.jetbrains.annotations.NotNull;

public class SASSFileType implements FileType {
  public static final Icon SASS_ICON = IconLoader.getIcon("/org/jetbrains/plugins/sass/sass.png");

  @NotNull
  public String getName() {
    return "Sass";
  }

  @NotNull
  public String getDefaultExtension() {
    return "sass";
  }
}
