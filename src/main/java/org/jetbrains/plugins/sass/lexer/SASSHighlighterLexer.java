/*
 * Reads the buffer one token at a time. start resets the state and reads the first token, and each
 * advance scans the next token from where the last one ended. scan picks the token kind from the
 * first character and from three flags carried between tokens. myLineStart marks leading blanks as
 * INDENT. myStatementStart routes text to statement rather than value. myAfterColon makes the word
 * after a statement-start ':' a LEFT_ATTRIBUTE. getTokenType turns null at the buffer's end.
 */
package org.jetbrains.plugins.sass.lexer;

import com.intellij.lexer.Lexer;
import com.intellij.psi.tree.IElementType;

import org.jetbrains.annotations.NotNull;

import static org.jetbrains.plugins.sass.psi.SASSTokenTypes.*;

/**
 * Lexes Sass and SCSS text. A statement starts at a line's start after its indent, and after
 * '{', '}' and ';': there a comment, directive, mixin, variable, constant, attribute or rule may
 * begin. Elsewhere come values. Each character falls in exactly one token.
 */
public class SASSHighlighterLexer extends Lexer {
  private String myBuffer;
  private int myTokenStart;
  private int myTokenEnd;
  private IElementType myTokenType;
  /**
   * True only for the token right after a line break or at the buffer's start.
   */
  private boolean myLineStart;
  /**
   * Stays true across white space and comments, and is set again by a line break or by '{', '}' or
   * ';'.
   */
  private boolean myStatementStart;
  /**
   * Set only by a statement-start ':' with a word right after it, so the next token is that word.
   */
  private boolean myAfterColon;

  public void start(@NotNull CharSequence buffer) {
    myBuffer = buffer.toString();
    myTokenEnd = 0;
    myLineStart = myStatementStart = true;
    myAfterColon = false;
    // Reads the first token at once, so getTokenType is valid right after start; an empty buffer
    // gives null straight away.
    advance();
  }

  public IElementType getTokenType() {
    return myTokenType;
  }

  public int getTokenStart() {
    return myTokenStart;
  }

  public int getTokenEnd() {
    return myTokenEnd;
  }

  public void advance() {
    myTokenStart = myTokenEnd;
    myTokenType = myTokenStart < myBuffer.length() ? scan(myBuffer.charAt(myTokenStart)) : null;
  }

  private IElementType scan(char c) {
    // The flags apply to this one token only, so they are saved and then cleared before scanning.
    final boolean lineStart = myLineStart;
    final boolean afterColon = myAfterColon;
    myLineStart = myAfterColon = false;
    myTokenEnd = myTokenStart + 1;
    if (c == '\n' || c == '\r') {
      // "\r\n" counts as a single EOL token.
      if (c == '\r' && charAt(myTokenEnd) == '\n') myTokenEnd++;
      myLineStart = myStatementStart = true;
      return EOL;
    }
    if (c == ' ' || c == '\t') {
      while (charAt(myTokenEnd) == ' ' || charAt(myTokenEnd) == '\t') myTokenEnd++;
      // Blanks are INDENT only directly after a line break or at the start, so blanks later in a
      // line are WHITE_SPACE.
      return lineStart ? INDENT : WHITE_SPACE;
    }
    // In ":color #ff0000" the ':' was a COLON, and "color" now becomes LEFT_ATTRIBUTE.
    if (afterColon) {
      myTokenEnd = wordEnd(myTokenStart);
      return LEFT_ATTRIBUTE;
    }
    if (myStatementStart) {
      if (startsWith("//")) {
        // A "//" comment stops before the line break, so its EOL still ends the line; mid-line
        // "//" is not a comment.
        myTokenEnd = until("\r\n");
        return COMMENT;
      }
      if (startsWith("/*")) {
        final int close = myBuffer.indexOf("*/", myTokenStart + 2);
        // An unclosed block comment runs to the buffer's end.
        myTokenEnd = close < 0 ? myBuffer.length() : close + 2;
        return COMMENT;
      }
      if ("{};".indexOf(c) < 0) {
        myStatementStart = false;
        return statement(c);
      }
    }
    return value(c);
  }

  private IElementType statement(char c) {
    final boolean wordFollows = isWordChar(charAt(myTokenStart + 1));
    // A sigil counts only with a word right after it, so "@media" is one DIRECTIVE token; a lone
    // '+' falls through and ends up in a RULE.
    final IElementType sigil = c == '@' ? DIRECTIVE : c == '=' || c == '+' ? MIXIN : c == '$' ? VARIABLE : c == '!' ? CONSTANT : null;
    if (sigil != null && wordFollows) {
      myTokenEnd = wordEnd(myTokenStart + 1);
      return sigil;
    }
    if (c == ':' && wordFollows) {
      myAfterColon = true;
      return COLON;
    }
    final int word = wordEnd(myTokenStart);
    // "color: red" gives RIGHT_ATTRIBUTE "color", leaving the ':' for the next token; in "a:hover"
    // an 'h' follows the ':', so the line is a RULE.
    if (word > myTokenStart && charAt(word) == ':' && (word + 1 == myBuffer.length() || " \t\r\n{".indexOf(charAt(word + 1)) >= 0)) {
      myTokenEnd = word;
      return RIGHT_ATTRIBUTE;
    }
    // A rule runs to the end of the line or to '{', white space before them left out.
    int end = until("\r\n{");
    while (Character.isWhitespace(charAt(end - 1))) end--;
    myTokenEnd = end;
    return RULE;
  }

  private IElementType value(char c) {
    if (c == '"' || c == '\'') {
      // A string stops at its own quote or before a line break; a backslash skips the next
      // character, so an escaped quote doesn't close it.
      while (myTokenEnd < myBuffer.length() && charAt(myTokenEnd) != c && "\r\n".indexOf(charAt(myTokenEnd)) < 0) {
        myTokenEnd += charAt(myTokenEnd) == '\\' ? 2 : 1;
      }
      if (charAt(myTokenEnd) == c) myTokenEnd++;
      // A backslash as the last character steps two past it, so the end is clamped to the buffer.
      myTokenEnd = Math.min(myBuffer.length(), myTokenEnd);
      return STRING;
    }
    // "10px" takes its unit letters and "50%" its percent sign; "-2" and ".5" start a number
    // because a digit follows.
    if (Character.isDigit(c) || (c == '.' || c == '-') && Character.isDigit(charAt(myTokenEnd))) {
      while (Character.isDigit(charAt(myTokenEnd)) || charAt(myTokenEnd) == '.') myTokenEnd++;
      if (charAt(myTokenEnd) == '%') myTokenEnd++;
      else while (Character.isLetter(charAt(myTokenEnd))) myTokenEnd++;
      return NUMBER;
    }
    // "$x" and "!x" inside a value are still VARIABLE and CONSTANT; "#ff0000" and "#main" become
    // IDENTIFIER.
    if ((c == '$' || c == '!' || c == '#') && isWordChar(charAt(myTokenEnd))) {
      myTokenEnd = wordEnd(myTokenEnd);
      return c == '$' ? VARIABLE : c == '!' ? CONSTANT : IDENTIFIER;
    }
    if (isWordChar(c)) {
      myTokenEnd = wordEnd(myTokenStart);
      return IDENTIFIER;
    }
    myStatementStart = "{};".indexOf(c) >= 0;
    return c == '{' ? LBRACE : c == '}' ? RBRACE : c == ';' ? SEMICOLON : c == ':' ? COLON : PUNCTUATION;
  }

  private char charAt(int offset) {
    // Outside the buffer this returns 0, which matches no test, so every look-ahead loop stops at
    // the end.
    return offset >= 0 && offset < myBuffer.length() ? myBuffer.charAt(offset) : 0;
  }

  private boolean startsWith(String prefix) {
    return myBuffer.startsWith(prefix, myTokenStart);
  }

  /** The first offset from the token's start where one of stops stands, or the buffer's end. */
  private int until(String stops) {
    int end = myTokenStart;
    while (end < myBuffer.length() && stops.indexOf(myBuffer.charAt(end)) < 0) end++;
    return end;
  }

  private int wordEnd(int offset) {
    while (isWordChar(charAt(offset))) offset++;
    return offset;
  }

  private static boolean isWordChar(char c) {
    // '-' and '_' join words, so "font-size" is one word.
    return Character.isLetterOrDigit(c) || c == '-' || c == '_';
  }
}
