// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.psi.css.impl;

import com.intellij.psi.css.CssSelector;
import com.intellij.psi.css.CssSelectorList;
import com.intellij.psi.impl.source.tree.CompositePsiElement;
import com.intellij.psi.util.PsiTreeUtil;

public class CssSelectorListImpl extends CompositePsiElement implements CssSelectorList {
  public CssSelectorListImpl() {
    super(CssElementTypes.CSS_SELECTOR_LIST);
  }

  public CssSelector[] getSelectors() {
    return PsiTreeUtil.findChildrenOfType(this, CssSelector.class).toArray(new CssSelector[0]);
  }
}
