/*
 * Adds gutter color previews to SCSS variable declarations when the Sass editor option allows it.
 * For each visited declaration, the last child is taken as the value and passed to
 * SASSColorGutterRenderer.getColor. If a color is found, the value gets an info annotation whose
 * gutter renderer edits through SCSS parsing.
 */
package org.jetbrains.plugins.scss.annotator;

import com.intellij.lang.annotation.Annotation;
import com.intellij.lang.annotation.AnnotationHolder;
import com.intellij.lang.annotation.Annotator;
import com.intellij.psi.PsiElement;

import java.awt.Color;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.sass.SASSEditorOptions;
import org.jetbrains.plugins.sass.annotator.SASSColorGutterRenderer;
import org.jetbrains.plugins.scss.psi.SCSSElementVisitor;
import org.jetbrains.plugins.scss.psi.SCSSVariableDeclarationImpl;

public class SCSSAnnotator implements Annotator {
  public void annotate(@NotNull final PsiElement psiElement, @NotNull final AnnotationHolder holder) {
    final SASSEditorOptions options = SASSEditorOptions.getInstance();
    // The option is read on every annotate call, so a changed setting applies to the next
    // annotation pass.
    if (options != null && options.isShowSASSColorPreviewInGutter()) {
      psiElement.accept(new SCSSElementVisitor() {
        @Override
        public void visitSCSSVariableDeclaration(SCSSVariableDeclarationImpl scssVariableDeclaration) {
          final PsiElement value = scssVariableDeclaration.getLastChild();
          final Color color = SASSColorGutterRenderer.getColor(value);
          if (color != null) {
            final Annotation annotation = holder.createInfoAnnotation(value, null);
            annotation.setGutterIconRenderer(new SCSSColorGutterRenderer(value, color));
          }
        }
      });
    }
  }
}
