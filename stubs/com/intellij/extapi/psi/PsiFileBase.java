// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.extapi.psi;

import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.PsiFile;
import com.intellij.psi.impl.source.tree.CompositePsiElement;
import com.intellij.psi.tree.IElementType;

public abstract class PsiFileBase extends CompositePsiElement implements PsiFile {
  private static final IElementType FILE = new IElementType("FILE");
  private final Project myProject;

  protected PsiFileBase(Project project) {
    super(FILE);
    myProject = project;
  }

  public Project getProject() {
    return myProject;
  }

  public void accept(PsiElementVisitor visitor) {
    visitor.visitFile(this);
  }
}
