// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.codeInspection;

import com.intellij.psi.PsiElementVisitor;

public abstract class LocalInspectionTool {
  public abstract String getGroupDisplayName();

  public abstract String getDisplayName();

  public abstract String getShortName();

  public boolean isEnabledByDefault() {
    return false;
  }

  public abstract PsiElementVisitor buildVisitor(ProblemsHolder holder, boolean isOnTheFly);
}
