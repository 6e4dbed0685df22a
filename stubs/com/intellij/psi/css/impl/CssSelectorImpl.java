// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.psi.css.impl;

import com.intellij.psi.PsiElement;
import com.intellij.psi.css.CssSelector;
import com.intellij.psi.impl.source.tree.CompositePsiElement;

public class CssSelectorImpl extends CompositePsiElement implements CssSelector {
  public CssSelectorImpl() {
    super(CssElementTypes.CSS_SELECTOR);
  }

  public PsiElement[] getElements() {
    return getChildren();
  }
}
