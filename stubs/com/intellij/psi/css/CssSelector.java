// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.psi.css;

import com.intellij.psi.PsiElement;

public interface CssSelector extends PsiElement {
  PsiElement[] getElements();
}
