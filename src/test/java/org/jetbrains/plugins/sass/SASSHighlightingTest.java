/*
 * Checks the Sass and SCSS highlighting lexer from three sides. It checks the token types and
 * colour keys that ExampleHost.report prints for .sass and .scss text. It walks the raw lexer over
 * malformed text to show that tokens cover every character and that a name is typed by which side
 * of it the colon stands. It also checks the labels and demo tokens on the colour settings page.
 */
package org.jetbrains.plugins.sass;

import com.intellij.idea.ExampleHost;
import com.intellij.lexer.Lexer;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SASSHighlightingTest {
  @Test
  void sassTokensGetTheirKeys() {
    // Each report line reads "token 'TEXT' TYPE KEY..." and blank tokens are skipped. The text
    // covers a loud and a silent comment, a variable, a percent number, @import with a !constant
    // and a string, a mixin defined with "=" and included with "+", old-style ":name" attributes
    // and a rule.
    final List<String> lines = ExampleHost.report("a.sass", "/* loud */\n// silent\n$padding: 1%\n@import foo + !number + \".css\"\n" +
                                                            "=large-text\n  :font\n    :family Arial\n  :color #ff0000\n#main p\n  +large-text\n    color: #00ddcc\n");
    // containsAll ignores order and extra lines such as '#ff0000'. A colon before the name gives
    // LEFT_ATTRIBUTE (':font', ':family'). The expected RIGHT_ATTRIBUTE 'color' is matched by
    // "color: #00ddcc", where the colon follows the name. On failure the message lists every line.
    assertTrue(lines.containsAll(List.of(
      "token '/* loud */' COMMENT SASS_COMMENT", "token '// silent' COMMENT SASS_COMMENT", "token '$padding' VARIABLE SASS_VARIABLE",
      "token '1%' NUMBER SASS_NUMBER", "token '@import' DIRECTIVE SASS_DIRECTIVE", "token '!number' CONSTANT SASS_CONSTANT",
      "token '\".css\"' STRING SASS_STRING", "token '=large-text' MIXIN SASS_MIXIN", "token '+large-text' MIXIN SASS_MIXIN",
      "token 'font' LEFT_ATTRIBUTE SASS_ATTRIBUTE", "token 'family' LEFT_ATTRIBUTE SASS_ATTRIBUTE", "token 'Arial' IDENTIFIER SASS_IDENTIFIER",
      "token 'color' RIGHT_ATTRIBUTE SASS_ATTRIBUTE", "token '#main p' RULE SASS_RULE")), lines::toString);
  }

  @Test
  void scssTokensGetTheirKeys() {
    // An exact, ordered match over token lines only. Keyless tokens such as LBRACE and COLON carry
    // no key name. A name before ':' is RIGHT_ATTRIBUTE. In SCSS the mixin after @include is a
    // plain IDENTIFIER, not MIXIN.
    assertEquals(List.of("token '.a' RULE SASS_RULE", "token '{' LBRACE", "token '$x' VARIABLE SASS_VARIABLE", "token ':' COLON",
                         "token '2px' NUMBER SASS_NUMBER", "token ';' SEMICOLON", "token 'color' RIGHT_ATTRIBUTE SASS_ATTRIBUTE",
                         "token ':' COLON", "token 'red' IDENTIFIER SASS_IDENTIFIER", "token ';' SEMICOLON",
                         "token '@include' DIRECTIVE SASS_DIRECTIVE", "token 'm' IDENTIFIER SASS_IDENTIFIER", "token ';' SEMICOLON",
                         "token '}' RBRACE", "token '// c' COMMENT SASS_COMMENT"),
                 ExampleHost.report("a.scss", ".a { $x: 2px; color: red; @include m; } // c").stream().filter(line -> line.startsWith("token")).toList());
  }

  @Test
  void lexerCoversEveryCharacterAndTellsStatementsFromValues() {
    // Mixes CRLF, a tab, a "font:{" block, a stray '~', a string left open at a line end, a line
    // starting with ':' and a comment left open to the end of the text.
    final String text = "a:hover {\r\n\tfont:{ x: ~ -1px \"open\n:x!y\n/* unclosed";
    // The lexer is taken straight from the factory with a null project and file, so highlighting
    // must not depend on them.
    final Lexer lexer = new SASSSyntaxHighlighterFactory().getSyntaxHighlighter(null, null).getHighlightingLexer();
    final List<String> tokens = new ArrayList<>();
    final StringBuilder joined = new StringBuilder();
    for (lexer.start(text); lexer.getTokenType() != null; lexer.advance()) {
      final String token = text.substring(lexer.getTokenStart(), lexer.getTokenEnd());
      joined.append(token);
      // Whitespace tokens trim to nothing, so they show as "TYPE " with a trailing space.
      tokens.add(lexer.getTokenType() + " " + token.trim());
    }
    // Joining every token rebuilds the text exactly, so tokens leave no gaps and never overlap.
    assertEquals(text, joined.toString());
    // "a:hover" stays one RULE despite its colon, and "\r\n" is one EOL followed by an INDENT tab.
    // The open string stops before the newline, "-1px" keeps its sign in one NUMBER, and ":x"
    // splits into COLON and LEFT_ATTRIBUTE. The open comment runs to the end.
    assertEquals(List.of("RULE a:hover", "WHITE_SPACE ", "LBRACE {", "EOL ", "INDENT ", "RIGHT_ATTRIBUTE font", "COLON :", "LBRACE {",
                         "WHITE_SPACE ", "RIGHT_ATTRIBUTE x", "COLON :", "WHITE_SPACE ", "PUNCTUATION ~", "WHITE_SPACE ", "NUMBER -1px", "WHITE_SPACE ", "STRING \"open", "EOL ",
                         "COLON :", "LEFT_ATTRIBUTE x", "CONSTANT !y", "EOL ", "COMMENT /* unclosed"), tokens);
  }

  @Test
  void colourPageShowsItsKeysAndDemo() {
    final List<String> lines = ExampleHost.settings();
    assertEquals("page Sass, icon found", lines.get(0));
    // The ten lines right after the page header are the attribute labels in page order, each
    // giving its display name and key.
    assertEquals(List.of("label Rule: SASS_RULE", "label Attribute: SASS_ATTRIBUTE", "label Identifier: SASS_IDENTIFIER",
                         "label Constant: SASS_CONSTANT", "label Variable: SASS_VARIABLE", "label String: SASS_STRING",
                         "label Directive: SASS_DIRECTIVE", "label Mixin: SASS_MIXIN", "label Comment: SASS_COMMENT",
                         "label Number: SASS_NUMBER"), lines.subList(1, 11));
    // Demo-text tokens follow the labels, and the appearance checkbox starts on after reset.
    assertTrue(lines.containsAll(List.of("token '/* Some loud comment here */' COMMENT SASS_COMMENT", "token '97%' NUMBER SASS_NUMBER",
                                         "checkbox Show colour preview in gutter: on")), lines::toString);
  }
}
