// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.psi.impl.source.tree;

import com.intellij.lang.ASTNode;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiReference;
import com.intellij.psi.tree.IElementType;

import javax.swing.Icon;

/**
 * A node of the tree, which is at once its AST node and its PSI element. Leaves hold text,
 * composites hold children.
 */
public abstract class TreeElement implements PsiElement, ASTNode {
  private final IElementType myType;
  CompositePsiElement myParent;

  protected TreeElement(IElementType type) {
    myType = type;
  }

  public IElementType getElementType() {
    return myType;
  }

  public ASTNode getNode() {
    return this;
  }

  public PsiElement getParent() {
    return myParent;
  }

  public PsiElement[] getChildren() {
    return EMPTY_ARRAY;
  }

  public PsiElement getFirstChild() {
    PsiElement[] children = getChildren();
    return children.length == 0 ? null : children[0];
  }

  public PsiElement getLastChild() {
    PsiElement[] children = getChildren();
    return children.length == 0 ? null : children[children.length - 1];
  }

  public PsiElement getNextSibling() {
    return sibling(1);
  }

  public PsiElement getPrevSibling() {
    return sibling(-1);
  }

  private PsiElement sibling(int step) {
    if (myParent == null) return null;
    int index = myParent.myChildren.indexOf(this) + step;
    return index >= 0 && index < myParent.myChildren.size() ? myParent.myChildren.get(index) : null;
  }

  public PsiElement findElementAt(int offset) {
    for (PsiElement child : getChildren()) {
      int length = child.getText().length();
      if (offset < length) return child.findElementAt(offset);
      offset -= length;
    }
    return offset < getText().length() ? this : null;
  }

  public int getStartOffset() {
    int offset = 0;
    for (TreeElement element = this; element.myParent != null; element = element.myParent) {
      for (TreeElement sibling : element.myParent.myChildren) {
        if (sibling == element) break;
        offset += sibling.getText().length();
      }
    }
    return offset;
  }

  public TextRange getTextRange() {
    int start = getStartOffset();
    return new TextRange(start, start + getText().length());
  }

  public int getTextOffset() {
    return getStartOffset();
  }

  public PsiFile getContainingFile() {
    PsiElement element = this;
    while (element != null && !(element instanceof PsiFile)) element = element.getParent();
    return (PsiFile)element;
  }

  public Project getProject() {
    return getContainingFile().getProject();
  }

  public boolean isValid() {
    return getContainingFile() != null;
  }

  /**
   * In this stub, replace moves newElement itself: it is detached from any parent it had and put
   * in this element's place, never copied. The platform's replace may insert a copy instead, and
   * returns whichever element it inserted.
   */
  public PsiElement replace(PsiElement newElement) {
    TreeElement replacement = (TreeElement)newElement;
    if (replacement.myParent != null) replacement.myParent.myChildren.remove(replacement);
    myParent.myChildren.set(myParent.myChildren.indexOf(this), replacement);
    replacement.myParent = myParent;
    myParent = null;
    return replacement;
  }

  public void accept(PsiElementVisitor visitor) {
    visitor.visitElement(this);
  }

  public PsiReference[] getReferences() {
    return PsiReference.EMPTY_ARRAY;
  }

  public Icon getIcon(int flags) {
    return null;
  }

  public String toString() {
    return getClass().getSimpleName() + "(" + myType + ")";
  }
}
