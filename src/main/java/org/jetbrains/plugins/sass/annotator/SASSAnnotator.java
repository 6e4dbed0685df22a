/*
 * Hands each element the platform asks about to a SASSAnnotatorVisitor, which checks indentation
 * and adds gutter color previews.
 */
package org.jetbrains.plugins.sass.annotator;

import com.intellij.lang.annotation.AnnotationHolder;
import com.intellij.lang.annotation.Annotator;
import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;

public class SASSAnnotator implements Annotator {
  public void annotate(@NotNull PsiElement psiElement, @NotNull AnnotationHolder holder) {
    psiElement.accept(new SASSAnnotatorVisitor(holder));
  }
}
