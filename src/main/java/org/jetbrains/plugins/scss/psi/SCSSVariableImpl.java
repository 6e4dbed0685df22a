/*
 * PSI node for a use of an SCSS variable, whose whole text serves as its name. Its references come
 * from the provider registry, and SCSSUnresolvedVariableInspection resolves them to decide whether
 * to report the use. accept routes SCSS visitors to visitSCSSVariable.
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

public class SCSSVariableImpl extends CompositePsiElement {

    protected SCSSVariableImpl() {
        super(SCSSElementTypes.SCSS_VARIABLE);
    }

    @NotNull
    @Override
    public PsiReference[] getReferences() {
        return ReferenceProvidersRegistry.getReferencesFromProviders(this, PsiReferenceService.Hints.NO_HINTS);
    }

    public PsiElement setName(String name) {
        SCSSVariableImpl element = SCSSElementGenerator.createSCSSVariable(getProject(), name);
        // Renaming replaces this entire node with a generated variable node. The result of replace
        // is returned, so callers should keep working with that element rather than this one.
        return replace(element);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof SCSSElementVisitor) {
            ((SCSSElementVisitor)visitor).visitSCSSVariable(this);
        }
        else {
            super.accept(visitor);
        }
    }

    public String getName() {
        // The name is the node's full text, so every character the node spans is part of the name,
        // as shown in the inspection's messages.
        return getText();
    }
}
