// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.lang;

import com.intellij.psi.tree.IElementType;

public interface ASTNode {
  IElementType getElementType();
}
