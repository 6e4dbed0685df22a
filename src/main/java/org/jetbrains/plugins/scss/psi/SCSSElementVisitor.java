/*
 * Base visitor for the SCSS PSI node types: each node's accept calls the matching method here when
 * it receives an instance of this class. Every method defaults to visitElement, so a subclass
 * overrides only the nodes it cares about and all other nodes keep the generic handling. The
 * unresolved-variable inspection builds its visitor this way by overriding only visitSCSSVariable.
 */
package org.jetbrains.plugins.scss.psi;

import com.intellij.psi.PsiElementVisitor;

public class SCSSElementVisitor extends PsiElementVisitor {

    /**
     * Reached from SCSSVariableImpl.accept. Subclasses that override it without calling super skip
     * the visitElement default for variables.
     */
    public void visitSCSSVariable(SCSSVariableImpl scssVariable) {
        visitElement(scssVariable);
    }

    public void visitSCSSMixinDeclaration(SCSSMixinDeclarationImpl scssMixinDeclaration) {
        visitElement(scssMixinDeclaration);
    }

    public void visitSCSSVariableDeclaration(SCSSVariableDeclarationImpl scssVariableDeclaration) {
        visitElement(scssVariableDeclaration);
    }

    public void visitSCSSInclude(SCSSIncludeImpl scssInclude) {
        visitElement(scssInclude);
    }

    public void visitSCSSIfStatement(SCSSIfStatementImpl scssIfStatement) {
        visitElement(scssIfStatement);
    }

    public void visitSCSSWhileStatement(SCSSWhileStatementImpl scssWhileStatement) {
        visitElement(scssWhileStatement);
    }

    public void visitSCSSForStatement(SCSSForStatementImpl scssForStatement) {
        visitElement(scssForStatement);
    }

    public void visitSCSSEachStatement(SCSSEachStatementImpl scssEachStatement) {
        visitElement(scssEachStatement);
    }

    public void visitSCSSExtendStatement(SCSSExtendStatementImpl scssExtendStatement) {
        visitElement(scssExtendStatement);
    }

    public void visitSCSSWarnStatement(SCSSWarnStatementImpl scssWarnStatement) {
        visitElement(scssWarnStatement);
    }

    /**
     * Debug and warn statement nodes have no accessors of their own, so their visit methods just
     * route to visitElement unless overridden.
     */
    public void visitSCSSDebugStatement(SCSSDebugStatementImpl scssDebugStatement) {
        visitElement(scssDebugStatement);
    }
}
