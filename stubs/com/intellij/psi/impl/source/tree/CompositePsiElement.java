// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.psi.impl.source.tree;

import com.intellij.psi.PsiElement;
import com.intellij.psi.tree.IElementType;

import java.util.ArrayList;
import java.util.List;

public class CompositePsiElement extends TreeElement {
  final List<TreeElement> myChildren = new ArrayList<>();

  public CompositePsiElement(IElementType type) {
    super(type);
  }

  /** Appends child as the last child; a parser builds the tree with it. */
  public void rawAddChildren(TreeElement child) {
    myChildren.add(child);
    child.myParent = this;
  }

  public PsiElement[] getChildren() {
    return myChildren.toArray(EMPTY_ARRAY);
  }

  public String getText() {
    StringBuilder text = new StringBuilder();
    for (TreeElement child : myChildren) text.append(child.getText());
    return text.toString();
  }
}
