/*
 * Gutter icon renderer for a color shown in a Sass file. changeColor swaps the annotated element
 * for one parsed from the new color text, inside a write command.
 */
package org.jetbrains.plugins.sass.annotator;

import com.intellij.openapi.application.Result;
import com.intellij.openapi.command.WriteCommandAction;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFileFactory;
import com.intellij.psi.css.browse.AbstractColorGutterRenderer;

import java.awt.Color;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.sass.psi.SASSFile;

public class SASSColorGutterRenderer extends AbstractColorGutterRenderer {
  public SASSColorGutterRenderer(@NotNull final PsiElement element, final Color color) {
    super(element, color);
  }

  public void changeColor(final Color color, final Project project, final String colorText) {
    final PsiFileFactory factory = PsiFileFactory.getInstance(project);
    // Parses the color text as a throwaway Sass file so that its first child can serve as the
    // replacement element.
    final SASSFile file = (SASSFile)factory.createFileFromText("dummy.sass", colorText);
    if (myElement.isValid()) {
      new WriteCommandAction(project) {
        protected void run(Result result) throws Throwable {
          // replace color with new one
          myElement = myElement.replace(file.getChildren()[0]);
          // myElement now points at the inserted element, so a later color change replaces the
          // current element, not the removed one.
          myColor = color;
        }
      }.execute();
    }
  }
}
