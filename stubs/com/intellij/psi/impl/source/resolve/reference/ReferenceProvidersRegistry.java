// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.psi.impl.source.resolve.reference;

import com.intellij.ide.plugins.PluginManager;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiReference;
import com.intellij.psi.PsiReferenceContributor;
import com.intellij.psi.PsiReferenceRegistrar;
import com.intellij.psi.PsiReferenceService;

public class ReferenceProvidersRegistry {
  private static PsiReferenceRegistrar ourRegistrar;

  private ReferenceProvidersRegistry() { }

  /** The references that the providers of plugin.xml's reference contributors give for context. */
  public static synchronized PsiReference[] getReferencesFromProviders(PsiElement context, PsiReferenceService.Hints hints) {
    if (ourRegistrar == null) {
      ourRegistrar = new PsiReferenceRegistrar();
      for (PsiReferenceContributor contributor : PluginManager.<PsiReferenceContributor>getExtensions("psi.referenceContributor", null)) {
        contributor.registerReferenceProviders(ourRegistrar);
      }
    }
    return ourRegistrar.getReferences(context).toArray(PsiReference.EMPTY_ARRAY);
  }
}
