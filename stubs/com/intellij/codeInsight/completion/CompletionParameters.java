// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.codeInsight.completion;

import com.intellij.psi.PsiElement;

public final class CompletionParameters {
  private final PsiElement myPosition;

  public CompletionParameters(PsiElement position) {
    myPosition = position;
  }

  /** The leaf at the caret, in a copy of the file with a dummy identifier there. */
  public PsiElement getPosition() {
    return myPosition;
  }
}
