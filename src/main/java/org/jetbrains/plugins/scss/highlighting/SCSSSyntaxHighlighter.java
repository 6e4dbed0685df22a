/*
 * Colours SCSS text with the Sass lexer. getHighlightingLexer hands out a fresh
 * SASSHighlighterLexer, and getTokenHighlights looks each token type up in a fixed table of
 * SASSHighlighter keys.
 */
package org.jetbrains.plugins.scss.highlighting;

import com.intellij.lexer.Lexer;
import com.intellij.openapi.editor.colors.TextAttributesKey;
import com.intellij.openapi.fileTypes.SyntaxHighlighter;
import com.intellij.psi.tree.IElementType;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.sass.SASSHighlighter;
import org.jetbrains.plugins.sass.lexer.SASSHighlighterLexer;
import org.jetbrains.plugins.sass.psi.SASSTokenTypes;

/**
 * Maps each token type to the SASSHighlighter key of the same name; both attribute kinds get
 * ATTRIBUTE. The lexer handles '{', '}' and ';', so it serves SCSS as well as Sass.
 */
public class SCSSSyntaxHighlighter implements SyntaxHighlighter {
  /**
   * Types not listed, such as white space, braces, colons and punctuation, get no key and keep the
   * default text look.
   */
  private static final Map<IElementType, TextAttributesKey> KEYS = Map.ofEntries(
    Map.entry(SASSTokenTypes.RULE, SASSHighlighter.RULE),
    Map.entry(SASSTokenTypes.IDENTIFIER, SASSHighlighter.IDENTIFIER),
    Map.entry(SASSTokenTypes.LEFT_ATTRIBUTE, SASSHighlighter.ATTRIBUTE),
    Map.entry(SASSTokenTypes.RIGHT_ATTRIBUTE, SASSHighlighter.ATTRIBUTE),
    Map.entry(SASSTokenTypes.CONSTANT, SASSHighlighter.CONSTANT),
    Map.entry(SASSTokenTypes.VARIABLE, SASSHighlighter.VARIABLE),
    Map.entry(SASSTokenTypes.STRING, SASSHighlighter.STRING),
    Map.entry(SASSTokenTypes.DIRECTIVE, SASSHighlighter.DIRECTIVE),
    Map.entry(SASSTokenTypes.MIXIN, SASSHighlighter.MIXIN),
    Map.entry(SASSTokenTypes.COMMENT, SASSHighlighter.COMMENT),
    Map.entry(SASSTokenTypes.NUMBER, SASSHighlighter.NUMBER));

  @NotNull
  public Lexer getHighlightingLexer() {
    // A new instance on each call, since the lexer keeps its position and flags in fields.
    return new SASSHighlighterLexer();
  }

  @NotNull
  public TextAttributesKey[] getTokenHighlights(final IElementType tokenType) {
    final TextAttributesKey key = KEYS.get(tokenType);
    // An unmapped type yields an empty array rather than null.
    return key == null ? new TextAttributesKey[0] : new TextAttributesKey[]{key};
  }
}
