// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.psi;

public abstract class PsiReferenceContributor {
  public abstract void registerReferenceProviders(PsiReferenceRegistrar registrar);
}
