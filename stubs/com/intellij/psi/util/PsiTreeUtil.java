// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.psi.util;

import com.intellij.psi.PsiElement;

import java.util.ArrayList;
import java.util.List;

public class PsiTreeUtil {
  private PsiTreeUtil() { }

  public static PsiElement getDeepestFirst(PsiElement element) {
    while (element.getFirstChild() != null) element = element.getFirstChild();
    return element;
  }

  public static PsiElement getDeepestLast(PsiElement element) {
    while (element.getLastChild() != null) element = element.getLastChild();
    return element;
  }

  public static PsiElement nextLeaf(PsiElement element) {
    while (element.getNextSibling() == null) {
      element = element.getParent();
      if (element == null) return null;
    }
    return getDeepestFirst(element.getNextSibling());
  }

  public static PsiElement prevLeaf(PsiElement element) {
    while (element.getPrevSibling() == null) {
      element = element.getParent();
      if (element == null) return null;
    }
    return getDeepestLast(element.getPrevSibling());
  }

  /**
   * This stub dereferences element, so null throws here, where the platform's getChildOfType and
   * findChildrenOfType accept null and return null or an empty list.
   */
  public static <T extends PsiElement> T getChildOfType(PsiElement element, Class<T> aClass) {
    for (PsiElement child : element.getChildren()) {
      if (aClass.isInstance(child)) return aClass.cast(child);
    }
    return null;
  }

  /** Every descendant of element of the class, in document order; element itself is left out. */
  public static <T extends PsiElement> List<T> findChildrenOfType(PsiElement element, Class<T> aClass) {
    List<T> result = new ArrayList<>();
    for (PsiElement child : element.getChildren()) {
      if (aClass.isInstance(child)) result.add(aClass.cast(child));
      result.addAll(findChildrenOfType(child, aClass));
    }
    return result;
  }

  public static boolean isAncestor(PsiElement ancestor, PsiElement element, boolean strict) {
    for (PsiElement e = strict ? element.getParent() : element; e != null; e = e.getParent()) {
      if (e == ancestor) return true;
    }
    return false;
  }
}
