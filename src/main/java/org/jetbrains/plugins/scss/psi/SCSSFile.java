/*
 * The root element that SCSSParserDefinition builds for SCSS text, adding only a fixed toString.
 */
package org.jetbrains.plugins.scss.psi;

import com.intellij.extapi.psi.PsiFileBase;
import com.intellij.openapi.project.Project;

public class SCSSFile extends PsiFileBase {
    public SCSSFile(final Project project) {
        super(project);
    }

    public String toString() {
        return "SCSS file";
    }
}
