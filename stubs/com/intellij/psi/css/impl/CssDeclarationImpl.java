// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.psi.css.impl;

import com.intellij.psi.css.CssDeclaration;
import com.intellij.psi.impl.source.tree.CompositePsiElement;

/** name: value, with the property name as its first child. */
public class CssDeclarationImpl extends CompositePsiElement implements CssDeclaration {
  public CssDeclarationImpl() {
    super(CssElementTypes.CSS_DECLARATION);
  }

  public String getPropertyName() {
    return getFirstChild().getText();
  }
}
