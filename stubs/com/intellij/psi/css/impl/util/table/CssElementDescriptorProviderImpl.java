// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.psi.css.impl.util.table;

import com.intellij.psi.PsiElement;
import com.intellij.psi.css.CssElementDescriptorProvider;
import com.intellij.psi.css.CssPropertyDescriptor;

import java.util.List;

/** The plain CSS provider, with a small table of property names, pseudo-classes and selectors. */
public class CssElementDescriptorProviderImpl extends CssElementDescriptorProvider {
  private static final String[] PROPERTIES = {
    "background", "background-color", "border", "bottom", "color", "display", "font", "font-family", "font-size",
    "font-style", "font-weight", "height", "left", "margin", "padding", "position", "right", "top", "width"};
  private static final String[] PSEUDO_CLASSES = {"active", "first-child", "focus", "hover", "visited"};
  private static final String[] SELECTORS = {"a", "body", "div", "h1", "li", "p", "span", "ul"};

  public boolean isMyContext(PsiElement context) {
    return true;
  }

  public CssPropertyDescriptor getPropertyDescriptor(String propertyName, PsiElement context) {
    return List.of(PROPERTIES).contains(propertyName) ? () -> propertyName : null;
  }

  public String[] getPossiblePseudoClasses(PsiElement context) {
    return PSEUDO_CLASSES.clone();
  }

  public String[] getPropertyNames(PsiElement context) {
    return PROPERTIES.clone();
  }

  public String[] getSimpleSelectors(PsiElement context) {
    return SELECTORS.clone();
  }
}
