// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.extapi.psi;

import com.intellij.lang.ASTNode;
import com.intellij.psi.impl.source.tree.CompositePsiElement;

/** Here the PSI element is its own node: it takes the given node's type and holds the children itself. */
public class ASTWrapperPsiElement extends CompositePsiElement {
  public ASTWrapperPsiElement(ASTNode node) {
    super(node.getElementType());
  }
}
