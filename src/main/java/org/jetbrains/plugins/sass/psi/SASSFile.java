/*
 * The root element that SASSParserDefinition builds for Sass text, adding only a fixed toString.
 */
package org.jetbrains.plugins.sass.psi;

import com.intellij.extapi.psi.PsiFileBase;
import com.intellij.openapi.project.Project;

public class SASSFile extends PsiFileBase {
  public SASSFile(final Project project) {
    super(project);
  }

  public String toString() {
    return "Sass file";
  }
}
