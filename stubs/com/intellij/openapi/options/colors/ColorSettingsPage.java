// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.openapi.options.colors;

import com.intellij.openapi.fileTypes.SyntaxHighlighter;

import javax.swing.Icon;

public interface ColorSettingsPage {
  String getDisplayName();

  Icon getIcon();

  AttributesDescriptor[] getAttributeDescriptors();

  SyntaxHighlighter getHighlighter();

  String getDemoText();
}
