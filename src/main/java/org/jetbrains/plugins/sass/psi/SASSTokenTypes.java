/*
 * Holds the shared type constants. The lexer returns them, both parsers branch on them, and the
 * SCSS highlighter maps them to colours. WHITE_SPACES and COMMENTS decide which leaves become
 * PsiWhiteSpace and PsiComment. The SCSS parser also skips them when it looks for a brace or the
 * end of a statement.
 */
package org.jetbrains.plugins.sass.psi;

import com.intellij.psi.tree.IElementType;
import com.intellij.psi.tree.TokenSet;

/**
 * The token types that SASSHighlighterLexer emits, for both Sass and SCSS text, and the Sass
 * indentation block.
 */
public interface SASSTokenTypes {
  /**
   * Only blanks that directly follow a line break or the text's start; SASSParserDefinition takes
   * its length as the line's indent.
   */
  IElementType INDENT = new IElementType("INDENT");
  IElementType EOL = new IElementType("EOL");
  IElementType WHITE_SPACE = new IElementType("WHITE_SPACE");
  IElementType COMMENT = new IElementType("COMMENT");
  IElementType RULE = new IElementType("RULE");
  IElementType LEFT_ATTRIBUTE = new IElementType("LEFT_ATTRIBUTE");
  IElementType RIGHT_ATTRIBUTE = new IElementType("RIGHT_ATTRIBUTE");
  IElementType COLON = new IElementType("COLON");
  IElementType VARIABLE = new IElementType("VARIABLE");
  IElementType CONSTANT = new IElementType("CONSTANT");
  IElementType DIRECTIVE = new IElementType("DIRECTIVE");
  IElementType MIXIN = new IElementType("MIXIN");
  IElementType IDENTIFIER = new IElementType("IDENTIFIER");
  IElementType NUMBER = new IElementType("NUMBER");
  IElementType STRING = new IElementType("STRING");
  IElementType LBRACE = new IElementType("LBRACE");
  IElementType RBRACE = new IElementType("RBRACE");
  IElementType SEMICOLON = new IElementType("SEMICOLON");
  IElementType PUNCTUATION = new IElementType("PUNCTUATION");

  /**
   * The lexer never returns this; SASSParserDefinition gives it to the element that holds a run of
   * deeper-indented lines.
   */
  IElementType INDENT_BLOCK = new IElementType("INDENT_BLOCK");

  TokenSet WHITE_SPACES = TokenSet.create(INDENT, EOL, WHITE_SPACE);
  TokenSet COMMENTS = TokenSet.create(COMMENT);
}
