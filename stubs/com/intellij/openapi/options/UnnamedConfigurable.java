// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.openapi.options;

import javax.swing.JComponent;

public interface UnnamedConfigurable {
  JComponent createComponent();

  void apply();

  void reset();
}
