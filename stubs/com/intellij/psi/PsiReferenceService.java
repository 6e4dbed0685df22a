// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.psi;

public class PsiReferenceService {
  public static class Hints {
    public static final Hints NO_HINTS = new Hints();
  }
}
