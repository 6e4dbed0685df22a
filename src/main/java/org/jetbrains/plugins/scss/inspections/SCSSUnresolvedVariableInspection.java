/*
 * Reports uses of SCSS variables that resolve to no declaration, as a local inspection that is on
 * by default. The platform runs the visitor from buildVisitor over the PSI tree, and each
 * SCSSVariableImpl routes itself to visitSCSSVariable through its accept method. That method asks
 * the variable for its provider-supplied references and checks only the case of exactly one
 * poly-variant reference. No resolve results gives an "unresolved" problem, and results that are
 * all invalid give a separate "in scope" problem.
 */
package org.jetbrains.plugins.scss.inspections;

import com.intellij.codeInspection.LocalInspectionTool;
import com.intellij.codeInspection.ProblemsHolder;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.PsiPolyVariantReference;
import com.intellij.psi.PsiReference;
import com.intellij.psi.ResolveResult;

import org.jetbrains.annotations.Nls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.sass.SASSBundle;
import org.jetbrains.plugins.scss.psi.SCSSElementVisitor;
import org.jetbrains.plugins.scss.psi.SCSSVariableImpl;

public class SCSSUnresolvedVariableInspection extends LocalInspectionTool {

    @Override
    @NotNull
    public String getGroupDisplayName() {
        return SASSBundle.message("inspections.group.name");
    }

    @Override
    @Nls
    @NotNull
    public String getDisplayName() {
        return SASSBundle.message("inspections.unresolved.name");
    }

    @Override
    @NotNull
    public String getShortName() {
        // Fixed identifier for the inspection, separate from the localized display name.
        return "SassUnresolvedVariable";
    }

    @Override
    public boolean isEnabledByDefault() {
        return true;
    }

    @NotNull
    @Override
    public PsiElementVisitor buildVisitor(@NotNull final ProblemsHolder holder, boolean isOnTheFly) {
        return new SCSSElementVisitor() {
            @Override
            public void visitSCSSVariable(SCSSVariableImpl scssVariable) {
                final PsiReference[] references = scssVariable.getReferences();
                // Zero references, several references, or a single reference that is not
                // poly-variant are all skipped, so no problem is reported for those elements.
                if (references.length == 1 && references[0] instanceof PsiPolyVariantReference) {
                    // The true argument is multiResolve's incompleteCode flag.
                    ResolveResult[] results = ((PsiPolyVariantReference) references[0]).multiResolve(true);
                    if (results.length == 0) {
                        holder.registerProblem(scssVariable, SASSBundle.message("inspections.unresolved.variable", scssVariable.getName()));
                        // Returning here keeps the scope message from also being registered for
                        // the same element.
                        return;
                    }
                    // Becomes true as soon as any result is valid; for example, one invalid result
                    // and one valid one report nothing.
                    boolean valid = false;
                    for (ResolveResult result : results) {
                        valid |= result.isValidResult();
                    }
                    if (!valid) {
                        holder.registerProblem(scssVariable, SASSBundle.message("inspections.unresolved.variable.in.scope", scssVariable.getName()));
                    }
                }
            }
        };
    }
}
