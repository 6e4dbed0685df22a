// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.patterns;

import com.intellij.psi.PsiElement;

public class PlatformPatterns extends StandardPatterns {
  public static PsiElementPattern psiElement() {
    return new PsiElementPattern(element -> true);
  }

  public static PsiElementPattern psiElement(Class<? extends PsiElement> aClass) {
    return new PsiElementPattern(aClass::isInstance);
  }
}
