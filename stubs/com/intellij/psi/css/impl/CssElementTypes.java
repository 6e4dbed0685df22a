// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.psi.css.impl;

import com.intellij.psi.tree.IElementType;

public interface CssElementTypes {
  IElementType CSS_RULESET = new IElementType("CSS_RULESET");
  IElementType CSS_SELECTOR_LIST = new IElementType("CSS_SELECTOR_LIST");
  IElementType CSS_SELECTOR = new IElementType("CSS_SELECTOR");
  IElementType CSS_BLOCK = new IElementType("CSS_BLOCK");
  IElementType CSS_DECLARATION = new IElementType("CSS_DECLARATION");
}
