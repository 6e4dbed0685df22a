/*
 * CSS descriptor provider for SCSS files. isMyContext claims elements whose containing file is an
 * SCSSFile. Lookups of property descriptors, pseudo-classes, property names and simple selectors
 * go to a standard CSS provider. Property lookups first rebuild the full name of a nested property
 * by prefixing the names of the enclosing property rulesets. Selectors and pseudo-classes are
 * always accepted, while selector declarations, documentation, style references and color queries
 * return empty or null answers.
 */
package org.jetbrains.plugins.scss.inspections;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiReference;
import com.intellij.psi.PsiReferenceBase;
import com.intellij.psi.css.CssElementDescriptorProvider;
import com.intellij.psi.css.CssPropertyDescriptor;
import com.intellij.psi.css.CssRuleset;
import com.intellij.psi.css.CssSimpleSelector;
import com.intellij.psi.css.CssTerm;
import com.intellij.psi.css.impl.util.table.CssElementDescriptorProviderImpl;

import java.awt.Color;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.plugins.scss.psi.SCSSFile;
import org.jetbrains.plugins.scss.psi.ScssPropertyRuleset;

public class SCSSElementDescriptionProvider extends CssElementDescriptorProvider {
  /**
   * Standard CSS provider, created once in the constructor and used for every delegated lookup.
   */
  private final CssElementDescriptorProvider myBaseProvider;

  public SCSSElementDescriptionProvider() {
    myBaseProvider = new CssElementDescriptorProviderImpl();
  }

  public boolean isMyContext(@Nullable final PsiElement context) {
    return context != null &&
           context.getContainingFile() instanceof SCSSFile;
  }

  public CssPropertyDescriptor getPropertyDescriptor(@NotNull String propertyName, @Nullable PsiElement ruleset) {
    // A nested property such as family inside a font property ruleset is looked up as font-family.
    propertyName = restoreFullPropertyName(propertyName, ruleset);
    return myBaseProvider.getPropertyDescriptor(propertyName, ruleset);
  }

  /**
   * Any selector or pseudo-class text is accepted without a lookup.
   */
  public boolean isPossibleSelector(@NotNull String selector, @NotNull PsiElement element) {
    return true;
  }

  public boolean isPossiblePseudoClass(@NotNull String pseudoClass, @NotNull PsiElement element) {
    return true;
  }

  @NotNull
  public String[] getPossiblePseudoClasses(@NotNull PsiElement element) {
    return myBaseProvider.getPossiblePseudoClasses(element);
  }

  @NotNull
  public String[] getPropertyNames(@NotNull PsiElement psiElement) {
    return myBaseProvider.getPropertyNames(psiElement);
  }

  @NotNull
  public String[] getSimpleSelectors(@NotNull PsiElement psiElement) {
    return myBaseProvider.getSimpleSelectors(psiElement);
  }

  @NotNull
  public PsiElement[] getDeclarationsForSimpleSelector(@NotNull CssSimpleSelector cssSimpleSelector) {
    return PsiElement.EMPTY_ARRAY;
  }

  public PsiElement getDocumentationElementForSelector(@NotNull String selector, @Nullable PsiElement psiElement) {
    return null;
  }

  public boolean providesClassicCss() {
    return false;
  }

  public String generateDocForSelector(@NotNull String selector, @NotNull PsiElement psiElement) {
    return null;
  }

  /**
   * Returns a reference that resolves to nothing and offers no completion variants, whatever
   * offsets and flag are passed.
   */
  @NotNull
  public PsiReference getStyleReference(PsiElement psiElement, int i, int i1, boolean b) {
    return new PsiReferenceBase<PsiElement>(psiElement) {
      public PsiElement resolve() {
        return null;
      }

      @NotNull
      public Object[] getVariants() {
        return EMPTY_ARRAY;
      }
    };
  }

  public Color getColorByValue(@NotNull String colorValue) {
    return null;
  }

  public boolean isColorTerm(@NotNull CssTerm cssTerm) {
    return false;
  }

  /**
   * Climbs from the context two parents at a time while the grandparent is a property ruleset. At
   * each step it prefixes that ruleset's first selector element text and a hyphen. Example: family
   * under ruleset font under ruleset border gives font-family, then border-font-family.
   */
  private String restoreFullPropertyName(@NotNull final String propertyName, @Nullable final PsiElement context) {
    final StringBuilder buf = new StringBuilder(propertyName);
    PsiElement ruleset = context;
    while (ruleset != null) {
      if (ruleset.getParent() != null && ruleset.getParent().getParent() instanceof ScssPropertyRuleset) {
        final CssRuleset parentRuleset = (CssRuleset)ruleset.getParent().getParent();
        final String parentName = parentRuleset.getSelectorList().getSelectors()[0].getElements()[0].getText();
        buf.insert(0, '-');
        buf.insert(0, parentName);
        ruleset = ruleset.getParent().getParent();
      }
      else {
        // Stops at the first level that is not inside a property ruleset; a null context returns
        // the name unchanged.
        break;
      }
    }
    return buf.toString();
  }
}
