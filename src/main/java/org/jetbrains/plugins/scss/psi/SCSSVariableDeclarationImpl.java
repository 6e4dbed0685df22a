/*
 * PSI node for an SCSS variable declaration, named by its first child. Both getName and setName go
 * through getNamedElement, and renaming replaces that child with a name node built by
 * SCSSElementGenerator. accept routes SCSS visitors to visitSCSSVariableDeclaration, and every
 * declaration shows the same icon.
 */
package org.jetbrains.plugins.scss.psi;

import com.intellij.openapi.util.IconLoader;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.PsiNamedElement;
import com.intellij.psi.impl.source.tree.CompositePsiElement;
import com.intellij.util.IncorrectOperationException;

import javax.swing.Icon;

import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.scss.SCSSElementTypes;

public class SCSSVariableDeclarationImpl extends CompositePsiElement implements PsiNamedElement {

    /**
     * A single icon shared by all declarations, loaded once when the class initializes.
     */
    public static final Icon VARIABLE_ICON = IconLoader.getIcon("/nodes/variable.png");

    protected SCSSVariableDeclarationImpl() {
        super(SCSSElementTypes.SCSS_VARIABLE_DECLARATION);
    }

    public String getName() {
        // Requires a first child; a childless node would throw NullPointerException here.
        return getNamedElement().getText();
    }

    public PsiElement getNamedElement() {
        return getFirstChild();
    }

    public PsiElement setName(@NonNls @NotNull String newName) throws IncorrectOperationException {
        // Only the name child is replaced, so the declaration node and its other children stay in
        // place, and this is what is returned.
        getNamedElement().replace(SCSSElementGenerator.createSCSSVariableDeclarationName(getProject(), newName));
        return this;
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof SCSSElementVisitor) {
            ((SCSSElementVisitor)visitor).visitSCSSVariableDeclaration(this);
        }
        else {
            super.accept(visitor);
        }
    }

    @Override
    public Icon getIcon(int iconFlags) {
        // Returns the same icon whatever iconFlags holds.
        return VARIABLE_ICON;
    }
}
