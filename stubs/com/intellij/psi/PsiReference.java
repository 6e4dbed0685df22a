// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.psi;

import com.intellij.util.IncorrectOperationException;

public interface PsiReference {
  PsiReference[] EMPTY_ARRAY = new PsiReference[0];

  PsiElement getElement();

  PsiElement resolve();

  PsiElement handleElementRename(String newElementName) throws IncorrectOperationException;
}
