// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.psi;

public class PsiElementResolveResult implements ResolveResult {
  private final PsiElement myElement;
  private final boolean myValidResult;

  public PsiElementResolveResult(PsiElement element, boolean validResult) {
    myElement = element;
    myValidResult = validResult;
  }

  public PsiElement getElement() {
    return myElement;
  }

  public boolean isValidResult() {
    return myValidResult;
  }
}
