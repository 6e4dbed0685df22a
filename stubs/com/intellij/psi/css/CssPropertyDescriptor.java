// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.psi.css;

public interface CssPropertyDescriptor {
  String getPropertyName();
}
