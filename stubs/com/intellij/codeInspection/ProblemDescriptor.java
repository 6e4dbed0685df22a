// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.codeInspection;

import com.intellij.psi.PsiElement;

public final class ProblemDescriptor {
  private final PsiElement myPsiElement;
  private final String myDescriptionTemplate;

  public ProblemDescriptor(PsiElement psiElement, String descriptionTemplate) {
    myPsiElement = psiElement;
    myDescriptionTemplate = descriptionTemplate;
  }

  public PsiElement getPsiElement() {
    return myPsiElement;
  }

  public String getDescriptionTemplate() {
    return myDescriptionTemplate;
  }
}
