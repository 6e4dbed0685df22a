// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.patterns;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiWhiteSpace;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.function.Predicate;

public class PsiElementPattern implements ElementPattern<PsiElement> {
  private final Predicate<PsiElement> myCondition;

  PsiElementPattern(Predicate<PsiElement> condition) {
    myCondition = condition;
  }

  public boolean accepts(Object o) {
    return o instanceof PsiElement && myCondition.test((PsiElement)o);
  }

  public PsiElementPattern withText(ElementPattern<String> text) {
    return new PsiElementPattern(myCondition.and(element -> text.accepts(element.getText())));
  }

  /** Matches when the previous leaf that is not white space matches leaf. */
  public PsiElementPattern afterLeaf(ElementPattern<? extends PsiElement> leaf) {
    return new PsiElementPattern(myCondition.and(element -> {
      PsiElement previous = PsiTreeUtil.prevLeaf(element);
      while (previous instanceof PsiWhiteSpace) previous = PsiTreeUtil.prevLeaf(previous);
      return leaf.accepts(previous);
    }));
  }
}
