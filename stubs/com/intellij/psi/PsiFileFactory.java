// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.psi;

import com.intellij.ide.plugins.PluginManager;
import com.intellij.lang.ParserDefinition;
import com.intellij.openapi.fileTypes.FileType;
import com.intellij.openapi.fileTypes.FileTypeManager;
import com.intellij.openapi.project.Project;

import java.util.List;

public class PsiFileFactory {
  private final Project myProject;

  private PsiFileFactory(Project project) {
    myProject = project;
  }

  public static PsiFileFactory getInstance(Project project) {
    return new PsiFileFactory(project);
  }

  /** Parses text with the parser definition registered for the file type of name; null when there is none. */
  public PsiFile createFileFromText(String name, String text) {
    FileType type = FileTypeManager.getInstance().getFileTypeByFileName(name);
    List<ParserDefinition> definitions =
      type == null ? List.of() : PluginManager.getExtensions("lang.parserDefinition", type.getName());
    return definitions.isEmpty() ? null : definitions.get(0).createFile(myProject, text);
  }
}
