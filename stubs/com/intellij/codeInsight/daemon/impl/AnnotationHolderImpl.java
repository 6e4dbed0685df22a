// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.codeInsight.daemon.impl;

import com.intellij.lang.annotation.Annotation;
import com.intellij.lang.annotation.AnnotationHolder;
import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiElement;

import java.util.ArrayList;

/** Collects the annotations that annotators create. */
public class AnnotationHolderImpl extends ArrayList<Annotation> implements AnnotationHolder {
  public Annotation createInfoAnnotation(PsiElement element, String message) {
    TextRange range = element.getTextRange();
    Annotation annotation = new Annotation(range.getStartOffset(), range.getEndOffset());
    add(annotation);
    return annotation;
  }
}
