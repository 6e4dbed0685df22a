// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.indentation;

import com.intellij.lang.annotation.AnnotationHolder;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.tree.TokenSet;

/** Holds its arguments for a subclass; the stand-in makes no indentation checks of its own. */
public class IndentationAnnotatorVisitor extends PsiElementVisitor {
  protected final AnnotationHolder myHolder;
  protected final IElementType myIndentTokenType;
  protected final IElementType myEolTokenType;
  protected final TokenSet myCommentTokens;

  public IndentationAnnotatorVisitor(AnnotationHolder holder, IElementType indentTokenType, IElementType eolTokenType,
                                     TokenSet commentTokens) {
    myHolder = holder;
    myIndentTokenType = indentTokenType;
    myEolTokenType = eolTokenType;
    myCommentTokens = commentTokens;
  }
}
