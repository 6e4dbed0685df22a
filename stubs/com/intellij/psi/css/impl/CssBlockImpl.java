// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.psi.css.impl;

import com.intellij.psi.css.CssBlock;
import com.intellij.psi.impl.source.tree.CompositePsiElement;

/** { ... } with the statements between the braces. */
public class CssBlockImpl extends CompositePsiElement implements CssBlock {
  public CssBlockImpl() {
    super(CssElementTypes.CSS_BLOCK);
  }
}
