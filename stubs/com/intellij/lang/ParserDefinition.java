// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.lang;

import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiFile;

public interface ParserDefinition {
  /** The file that text parses to. */
  PsiFile createFile(Project project, CharSequence text);
}
