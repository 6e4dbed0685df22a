// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.codeInspection;

import com.intellij.psi.PsiElement;

import java.util.ArrayList;
import java.util.List;

/** Collects the problems that an inspection's visitor registers. */
public class ProblemsHolder {
  private final List<ProblemDescriptor> myResults = new ArrayList<>();

  public void registerProblem(PsiElement element, String descriptionTemplate) {
    myResults.add(new ProblemDescriptor(element, descriptionTemplate));
  }

  public List<ProblemDescriptor> getResults() {
    return myResults;
  }
}
