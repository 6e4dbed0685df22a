/*
 * Adds name resolution for SCSS. One provider, registered for both variable and include elements,
 * wraps each in a reference. Both references search the whole containing file for same-name
 * declarations. multiResolve does the search, and resolve accepts only a single match. Renames go
 * back into the tree through the element, or through a mixin name made by SCSSElementGenerator.
 */
package org.jetbrains.plugins.scss.psi;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementResolveResult;
import com.intellij.psi.PsiPolyVariantReference;
import com.intellij.psi.PsiReference;
import com.intellij.psi.PsiReferenceBase;
import com.intellij.psi.PsiReferenceContributor;
import com.intellij.psi.PsiReferenceProvider;
import com.intellij.psi.PsiReferenceRegistrar;
import com.intellij.psi.ResolveResult;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.util.ProcessingContext;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import static com.intellij.patterns.PlatformPatterns.psiElement;

/**
 * Gives each SCSS variable a reference to the declarations of its name in the file, and each
 * include one to the mixins of its name.
 */
public class SCSSReferenceContributor extends PsiReferenceContributor {
    public void registerReferenceProviders(@NotNull PsiReferenceRegistrar registrar) {
        final PsiReferenceProvider provider = new PsiReferenceProvider() {
            @NotNull
            public PsiReference[] getReferencesByElement(@NotNull PsiElement element, @NotNull ProcessingContext context) {
                // Only these two classes are registered below, so an element that isn't a variable
                // is an include here.
                return new PsiReference[]{element instanceof SCSSVariableImpl
                                          ? new VariableReference((SCSSVariableImpl)element)
                                          : new IncludeReference((SCSSIncludeImpl)element)};
            }
        };
        registrar.registerReferenceProvider(psiElement(SCSSVariableImpl.class), provider);
        registrar.registerReferenceProvider(psiElement(SCSSIncludeImpl.class), provider);
    }

    private abstract static class SCSSReference<T extends PsiElement> extends PsiReferenceBase<T> implements PsiPolyVariantReference {
        SCSSReference(T element) {
            super(element);
        }

        public PsiElement resolve() {
            final ResolveResult[] results = multiResolve(false);
            // No match or several matches give null, so an ambiguous name stays unresolved here
            // while multiResolve still lists every match.
            return results.length == 1 ? results[0].getElement() : null;
        }
    }

    /**
     * A declaration is valid where the block that holds it also holds the use. With
     * incompleteCode the others come too, as invalid results.
     */
    private static final class VariableReference extends SCSSReference<SCSSVariableImpl> {
        VariableReference(SCSSVariableImpl element) {
            super(element);
        }

        public ResolveResult[] multiResolve(boolean incompleteCode) {
            final List<ResolveResult> results = new ArrayList<>();
            // Searches all descendants of the file in tree order, not only its direct children.
            for (SCSSVariableDeclarationImpl declaration : PsiTreeUtil.findChildrenOfType(myElement.getContainingFile(), SCSSVariableDeclarationImpl.class)) {
                // The declaration's parent, a block or the file, must strictly contain the use:
                // "$c" at file level is seen everywhere, one inside ".a { }" only within that
                // block; text position isn't compared.
                final boolean inScope = PsiTreeUtil.isAncestor(declaration.getParent(), myElement, true);
                if (declaration.getName().equals(myElement.getName()) && (inScope || incompleteCode)) {
                    // The flag marks a result as valid only when it is in scope.
                    results.add(new PsiElementResolveResult(declaration, inScope));
                }
            }
            return results.toArray(ResolveResult.EMPTY_ARRAY);
        }

        public PsiElement handleElementRename(String newElementName) {
            return myElement.setName(newElementName);
        }
    }

    private static final class IncludeReference extends SCSSReference<SCSSIncludeImpl> {
        IncludeReference(SCSSIncludeImpl element) {
            super(element);
        }

        public ResolveResult[] multiResolve(boolean incompleteCode) {
            final List<ResolveResult> results = new ArrayList<>();
            for (SCSSMixinDeclarationImpl mixin : PsiTreeUtil.findChildrenOfType(myElement.getContainingFile(), SCSSMixinDeclarationImpl.class)) {
                // A mixin without a name is skipped; every same-name mixin in the file counts as
                // valid, wherever it stands.
                if (mixin.getName() != null && mixin.getName().equals(myElement.getName())) results.add(new PsiElementResolveResult(mixin, true));
            }
            return results.toArray(ResolveResult.EMPTY_ARRAY);
        }

        public PsiElement handleElementRename(String newElementName) {
            // Parses a fresh "@mixin name {}" and swaps its name into the include; the include
            // element itself stays and is returned.
            myElement.getNamedElement().replace(SCSSElementGenerator.createMixinName(myElement.getProject(), newElementName));
            return myElement;
        }
    }
}
