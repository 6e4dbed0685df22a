// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.openapi.editor.markup;

import java.awt.Color;

public class TextAttributes implements Cloneable {
  private Color myForegroundColor;

  public void setForegroundColor(Color color) {
    myForegroundColor = color;
  }

  public TextAttributes clone() {
    try {
      return (TextAttributes)super.clone();
    }
    catch (CloneNotSupportedException e) {
      throw new IllegalStateException(e);
    }
  }
}
