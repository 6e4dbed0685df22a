// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.psi;

import com.intellij.util.IncorrectOperationException;

public abstract class PsiReferenceBase<T extends PsiElement> implements PsiReference {
  protected final T myElement;

  public PsiReferenceBase(T element) {
    myElement = element;
  }

  public T getElement() {
    return myElement;
  }

  public PsiElement handleElementRename(String newElementName) throws IncorrectOperationException {
    throw new IncorrectOperationException("This reference cannot be renamed");
  }
}
