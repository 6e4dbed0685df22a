// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.psi.tree;

import org.jetbrains.annotations.NonNls;

public class IElementType {
  private final String myDebugName;

  public IElementType(@NonNls String debugName) {
    myDebugName = debugName;
  }

  public String toString() {
    return myDebugName;
  }
}
