// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.psi;

import com.intellij.patterns.ElementPattern;
import com.intellij.util.ProcessingContext;

import java.util.ArrayList;
import java.util.List;

public class PsiReferenceRegistrar {
  private record Registration(ElementPattern<? extends PsiElement> pattern, PsiReferenceProvider provider) { }

  private final List<Registration> myRegistrations = new ArrayList<>();

  public void registerReferenceProvider(ElementPattern<? extends PsiElement> pattern, PsiReferenceProvider provider) {
    myRegistrations.add(new Registration(pattern, provider));
  }

  /** What the providers whose pattern matches element give for it. */
  public List<PsiReference> getReferences(PsiElement element) {
    List<PsiReference> references = new ArrayList<>();
    for (Registration registration : myRegistrations) {
      if (registration.pattern().accepts(element)) {
        references.addAll(List.of(registration.provider().getReferencesByElement(element, new ProcessingContext())));
      }
    }
    return references;
  }
}
