/*
 * PSI node for an SCSS include, named by the text of its third child. Its references come from the
 * platform's provider registry, and accept routes SCSS visitors to visitSCSSInclude.
 */
package org.jetbrains.plugins.scss.psi;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.PsiReference;
import com.intellij.psi.PsiReferenceService;
import com.intellij.psi.impl.source.resolve.reference.ReferenceProvidersRegistry;
import com.intellij.psi.impl.source.tree.CompositePsiElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.scss.SCSSElementTypes;

public class SCSSIncludeImpl extends CompositePsiElement {

    protected SCSSIncludeImpl() {
        super(SCSSElementTypes.SCSS_INCLUDE);
    }

    public String getName() {
        PsiElement element = getNamedElement();
        return element != null ? element.getText() : null;
    }

    /**
     * Picks the child by position: index 2 of getChildren(). With two or fewer children it returns
     * null, and getName then also returns null.
     */
    public PsiElement getNamedElement() {
        PsiElement[] children = getChildren();
        return children.length > 2 ? children[2] : null;
    }

    @NotNull
    @Override
    public PsiReference[] getReferences() {
        // References are not built by the node itself; they are collected from every provider
        // registered for this element, with no hints.
        return ReferenceProvidersRegistry.getReferencesFromProviders(this, PsiReferenceService.Hints.NO_HINTS);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof SCSSElementVisitor) {
            ((SCSSElementVisitor)visitor).visitSCSSInclude(this);
        }
        else {
            super.accept(visitor);
        }
    }
}
