/*
 * Registers SASS highlighting with the platform: every request gets a new SASSSyntaxHighlighter,
 * and the project and file arguments are not consulted.
 */
package org.jetbrains.plugins.sass;

import com.intellij.openapi.fileTypes.SyntaxHighlighter;
import com.intellij.openapi.fileTypes.SyntaxHighlighterFactory;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;

import org.jetbrains.annotations.NotNull;

public class SASSSyntaxHighlighterFactory extends SyntaxHighlighterFactory {
  @NotNull
  public SyntaxHighlighter getSyntaxHighlighter(final Project project, final VirtualFile virtualFile) {
    return new SASSSyntaxHighlighter();
  }
}
