// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.psi;

import com.intellij.lang.ASTNode;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.TextRange;

public interface PsiElement {
  PsiElement[] EMPTY_ARRAY = new PsiElement[0];

  Project getProject();

  PsiFile getContainingFile();

  PsiElement getParent();

  PsiElement[] getChildren();

  PsiElement getFirstChild();

  PsiElement getLastChild();

  PsiElement getNextSibling();

  PsiElement getPrevSibling();

  /** The deepest element at offset, counted from this element's start. */
  PsiElement findElementAt(int offset);

  String getText();

  TextRange getTextRange();

  int getTextOffset();

  ASTNode getNode();

  boolean isValid();

  /** Puts newElement in this element's place and returns it; this element is left out of the tree. */
  PsiElement replace(PsiElement newElement);

  void accept(PsiElementVisitor visitor);

  PsiReference[] getReferences();
}
