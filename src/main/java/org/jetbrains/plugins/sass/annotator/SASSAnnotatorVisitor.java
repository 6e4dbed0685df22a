/*
 * Annotates Sass files in two steps. First, the inherited indentation visitor checks the file.
 * Then, if the gutter color preview option is on, a walk over all leaves pairs each significant
 * leaf with the significant leaf before it. A leaf that follows a property name or variable, and
 * for which SASSColorGutterRenderer.getColor finds a color, gets an info annotation with a gutter
 * renderer for that color.
 */
package org.jetbrains.plugins.sass.annotator;

import com.intellij.indentation.IndentationAnnotatorVisitor;
import com.intellij.lang.annotation.Annotation;
import com.intellij.lang.annotation.AnnotationHolder;
import com.intellij.psi.PsiComment;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiWhiteSpace;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.util.PsiTreeUtil;

import java.awt.Color;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.sass.SASSEditorOptions;
import org.jetbrains.plugins.sass.psi.SASSTokenTypes;

public class SASSAnnotatorVisitor extends IndentationAnnotatorVisitor {
  public SASSAnnotatorVisitor(@NotNull final AnnotationHolder holder) {
    // Passes the Sass indent, end-of-line and comment token types to the inherited indentation
    // checks.
    super(holder, SASSTokenTypes.INDENT, SASSTokenTypes.EOL, SASSTokenTypes.COMMENTS);
  }

  @Override
  public void visitFile(final PsiFile file) {
    super.visitFile(file);
    final SASSEditorOptions options = SASSEditorOptions.getInstance();
    if (options != null && options.isShowSASSColorPreviewInGutter()) {
      PsiElement prev = null;
      for (PsiElement el = PsiTreeUtil.getDeepestFirst(file); el != null; el = PsiTreeUtil.nextLeaf(el)) {
        if (isSignificantElement(el)) {
          if (prev != null) {
            final IElementType type = prev.getNode().getElementType();
            // Whitespace, comments and COLON are never recorded as prev, so in a name: value pair
            // the value leaf is checked with the name token as its predecessor.
            if ((type == SASSTokenTypes.LEFT_ATTRIBUTE ||
                 type == SASSTokenTypes.RIGHT_ATTRIBUTE ||
                 type == SASSTokenTypes.VARIABLE)) {
              final Color color = SASSColorGutterRenderer.getColor(el);
              if (color != null) {
                final Annotation annotation = myHolder.createInfoAnnotation(el, null);
                annotation.setGutterIconRenderer(new SASSColorGutterRenderer(el, color));
              }
            }
          }
          prev = el;
        }
      }
    }
  }

  public static boolean isSignificantElement(final PsiElement el) {
    return !(el instanceof PsiWhiteSpace) &&
           !(el instanceof PsiComment) &&
           el.getNode().getElementType() != SASSTokenTypes.COLON;
  }
}
