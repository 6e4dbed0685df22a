/*
 * Inspection that flags SCSS include statements whose mixin reference resolves to nothing. The
 * visitor runs over each include. If the include has exactly one poly-variant reference and that
 * reference has no resolve results, a problem naming the mixin is registered on the include's
 * named element.
 */
package org.jetbrains.plugins.scss.inspections;

import com.intellij.codeInspection.LocalInspectionTool;
import com.intellij.codeInspection.ProblemsHolder;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.PsiPolyVariantReference;
import com.intellij.psi.PsiReference;

import org.jetbrains.annotations.Nls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.sass.SASSBundle;
import org.jetbrains.plugins.scss.psi.SCSSElementVisitor;
import org.jetbrains.plugins.scss.psi.SCSSIncludeImpl;

public class SCSSUnresolvedMixinInspection extends LocalInspectionTool {

  @NotNull
  public String getGroupDisplayName() {
    return SASSBundle.message("inspections.group.name");
  }

  @Nls
  @NotNull
  public String getDisplayName() {
    return SASSBundle.message("inspections.unresolved.mixin.name");
  }

  @NotNull
  public String getShortName() {
    // Fixed identifier for this inspection, separate from the localized display name.
    return "SassUnresolvedMixin";
  }

  public boolean isEnabledByDefault() {
    return true;
  }

  @NotNull
  public PsiElementVisitor buildVisitor(@NotNull final ProblemsHolder holder, boolean isOnTheFly) {
    return new SCSSElementVisitor() {
      @Override
      public void visitSCSSInclude(SCSSIncludeImpl scssInclude) {
        final PsiReference[] references = scssInclude.getReferences();
        // Includes with zero or several references, or with a reference that is not poly-variant,
        // are never reported.
        if (references.length == 1 && references[0] instanceof PsiPolyVariantReference &&
            ((PsiPolyVariantReference)references[0]).multiResolve(true).length == 0) {
          holder.registerProblem(scssInclude.getNamedElement(),
                                 SASSBundle.message("inspections.unresolved.mixin", scssInclude.getName()));
        }
      }
    };
  }
}
