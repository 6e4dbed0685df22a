// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.codeInsight.completion;

import com.intellij.patterns.ElementPattern;
import com.intellij.psi.PsiElement;
import com.intellij.util.ProcessingContext;

import java.util.ArrayList;
import java.util.List;

public abstract class CompletionContributor {
  private record Extension(ElementPattern<? extends PsiElement> place, CompletionProvider<CompletionParameters> provider) { }

  private final List<Extension> myExtensions = new ArrayList<>();

  public final void extend(CompletionType type, ElementPattern<? extends PsiElement> place,
                           CompletionProvider<CompletionParameters> provider) {
    myExtensions.add(new Extension(place, provider));
  }

  /** Asks each provider whose place matches the position for its variants. */
  public void fillCompletionVariants(CompletionParameters parameters, CompletionResultSet result) {
    for (Extension extension : myExtensions) {
      if (extension.place().accepts(parameters.getPosition())) {
        extension.provider().addCompletions(parameters, new ProcessingContext(), result);
      }
    }
  }
}
