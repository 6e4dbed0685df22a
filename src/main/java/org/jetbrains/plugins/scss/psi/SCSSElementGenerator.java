/*
 * Builds a lone name or variable element. It parses a short SCSS text that holds it and digs the
 * wanted node out of the first statement.
 */
package org.jetbrains.plugins.scss.psi;

import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFileFactory;

/**
 * Makes new SCSS elements by parsing a small SCSS text; each caller puts the result in place.
 */
public class SCSSElementGenerator {
    private SCSSElementGenerator() { }

    public static PsiElement createMixinName(Project project, String name) {
        // "@mixin name {}" parses to an SCSSMixinDeclarationImpl as the file's first child.
        return ((SCSSMixinDeclarationImpl)parse(project, "@mixin " + name + " {}")).getNamedElement();
    }

    public static PsiElement createSCSSVariableDeclarationName(Project project, String name) {
        // name must carry its '$' for the text to lex as a VARIABLE and parse as a variable
        // declaration.
        return ((SCSSVariableDeclarationImpl)parse(project, name + ": 0;")).getNamedElement();
    }

    public static SCSSVariableImpl createSCSSVariable(Project project, String name) {
        // With a one-token value the declaration holds that token directly, wrapped as an
        // SCSSVariableImpl, and stops before ';', so the wrapper is its last child.
        return (SCSSVariableImpl)parse(project, "$value: " + name + ";").getLastChild();
    }

    private static PsiElement parse(Project project, String text) {
        // The file's first child is the first statement's element, because the text begins with no
        // white space.
        return PsiFileFactory.getInstance(project).createFileFromText("dummy.scss", text).getFirstChild();
    }
}
