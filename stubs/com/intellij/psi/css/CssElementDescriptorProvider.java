// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.psi.css;

import com.intellij.psi.PsiElement;

public abstract class CssElementDescriptorProvider {
  public abstract boolean isMyContext(PsiElement context);

  /** The descriptor of a known property, or null. */
  public abstract CssPropertyDescriptor getPropertyDescriptor(String propertyName, PsiElement context);

  public abstract String[] getPossiblePseudoClasses(PsiElement context);

  public abstract String[] getPropertyNames(PsiElement context);

  public abstract String[] getSimpleSelectors(PsiElement context);
}
