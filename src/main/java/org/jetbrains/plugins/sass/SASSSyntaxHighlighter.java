/*
 * Keeps the SCSS highlighter's token coloring but tokenizes with SASSHighlighterLexer, returning a
 * new lexer on every call.
 */
package org.jetbrains.plugins.sass;

import com.intellij.lexer.Lexer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.sass.lexer.SASSHighlighterLexer;
import org.jetbrains.plugins.scss.highlighting.SCSSSyntaxHighlighter;

public class SASSSyntaxHighlighter extends SCSSSyntaxHighlighter {
  @NotNull
  public Lexer getHighlightingLexer() {
    return new SASSHighlighterLexer();
  }

}
