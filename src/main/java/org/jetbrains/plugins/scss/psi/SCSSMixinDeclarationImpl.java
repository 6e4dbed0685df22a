/*
 * PSI node for an SCSS mixin declaration that acts as a named element whose name is its third
 * child. getName, setName and getTextOffset all find that child through getNamedElement. Renaming
 * swaps it for a mixin-name node built by SCSSElementGenerator for this project.
 */
package org.jetbrains.plugins.scss.psi;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.PsiNamedElement;
import com.intellij.psi.impl.source.tree.CompositePsiElement;
import com.intellij.util.IncorrectOperationException;

import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.scss.SCSSElementTypes;

public class SCSSMixinDeclarationImpl extends CompositePsiElement implements PsiNamedElement {

    protected SCSSMixinDeclarationImpl() {
        super(SCSSElementTypes.SCSS_MIXIN_DECLARATION);
    }

    public PsiElement setName(@NonNls @NotNull String name) throws IncorrectOperationException {
        PsiElement element = SCSSElementGenerator.createMixinName(getProject(), name);
        // Needs at least three children, because getNamedElement returns null otherwise. The
        // declaration itself is returned, not the new name node.
        getNamedElement().replace(element);
        return this;
    }

    public String getName() {
        PsiElement element = getNamedElement();
        return element != null ? element.getText() : null;
    }

    public PsiElement getNamedElement() {
        PsiElement[] children = getChildren();
        // Uses the same positional rule as SCSSIncludeImpl: the third entry of getChildren(), or
        // null if there are fewer.
        return children.length > 2 ? children[2] : null;
     }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof SCSSElementVisitor) {
            ((SCSSElementVisitor)visitor).visitSCSSMixinDeclaration(this);
        }
        else {
            super.accept(visitor);
        }
    }


    @Override
    public int getTextOffset() {
        PsiElement psiElement = getNamedElement();
        // Offsets point at the name, so navigation lands on it. Without a name child, the offset
        // falls back to the start of the whole declaration.
        return psiElement != null ? psiElement.getTextOffset() : super.getTextOffset();
    }
}
