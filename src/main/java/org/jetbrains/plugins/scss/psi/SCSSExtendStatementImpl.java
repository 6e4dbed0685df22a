/*
 * Composite PSI node whose element type is fixed to SCSS_EXTEND_STATEMENT by its constructor;
 * accept routes an SCSSElementVisitor to visitSCSSExtendStatement and passes any other visitor to
 * the CompositePsiElement handling.
 */
package org.jetbrains.plugins.scss.psi;

import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.impl.source.tree.CompositePsiElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.scss.SCSSElementTypes;

public class SCSSExtendStatementImpl extends CompositePsiElement {

    protected SCSSExtendStatementImpl() {
        super(SCSSElementTypes.SCSS_EXTEND_STATEMENT);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // Only SCSS visitors get the specific callback; for them the super call is skipped, so
        // CompositePsiElement's generic visitElement dispatch does not run.
        if (visitor instanceof SCSSElementVisitor) {
            ((SCSSElementVisitor)visitor).visitSCSSExtendStatement(this);
        }
        else {
            super.accept(visitor);
        }
    }
}
