/*
 * Builds a Sass tree without a grammar. tokens lexes the text into leaf elements, and
 * SCSSParserDefinition reuses it as its own token source. createFile walks those leaves line by
 * line. It keeps one stack of open elements and one of their indent widths, and uses them to
 * decide which element takes each line's tokens.
 */
package org.jetbrains.plugins.sass.psi;

import com.intellij.lang.ParserDefinition;
import com.intellij.lexer.Lexer;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiWhiteSpace;
import com.intellij.psi.impl.source.tree.CompositePsiElement;
import com.intellij.psi.impl.source.tree.LeafPsiElement;
import com.intellij.psi.impl.source.tree.PsiCommentImpl;
import com.intellij.psi.impl.source.tree.PsiWhiteSpaceImpl;
import com.intellij.psi.tree.IElementType;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.jetbrains.plugins.sass.lexer.SASSHighlighterLexer;
import org.jetbrains.plugins.sass.psi.impl.SASSIndentBlockImpl;

/**
 * Parses Sass into a SASSFile of tokens, where each run of lines indented deeper than the line
 * before it is one SASSIndentBlockImpl. Blank lines don't open or close a block.
 */
public class SASSParserDefinition implements ParserDefinition {
  public PsiFile createFile(final Project project, final CharSequence text) {
    final SASSFile file = new SASSFile(project);
    // The two stacks grow and shrink together; the file sits at indent 0 at the bottom and is
    // never popped, since no indent is below 0.
    final Deque<CompositePsiElement> blocks = new ArrayDeque<>(List.of(file));
    final Deque<Integer> indents = new ArrayDeque<>(List.of(0));
    final List<LeafPsiElement> line = new ArrayList<>();
    final List<LeafPsiElement> tokens = tokens(text);
    for (int i = 0; i < tokens.size(); i++) {
      line.add(tokens.get(i));
      // A line includes its EOL token; the last token also closes a line, so text without a final
      // line break still gets placed.
      if (tokens.get(i).getElementType() == SASSTokenTypes.EOL || i == tokens.size() - 1) {
        // Lines of nothing but white space go straight to the current element; a line holding a
        // comment isn't blank, so it does count.
        if (!line.stream().allMatch(token -> token instanceof PsiWhiteSpace)) {
          // The width is the INDENT token's character count, with a tab counting as one, like a
          // space.
          final int indent = line.get(0).getElementType() == SASSTokenTypes.INDENT ? line.get(0).getText().length() : 0;
          // For indents 0, 4, 2, the 4-line opens a block; the 2-line pops it (2 < 4) and then
          // opens a new block at 2 (2 > 0).
          while (indent < indents.peek()) {
            indents.pop();
            blocks.pop();
          }
          if (indent > indents.peek()) {
            final SASSIndentBlockImpl block = new SASSIndentBlockImpl(new CompositePsiElement(SASSTokenTypes.INDENT_BLOCK));
            // The block is attached to its parent before it is pushed, so it follows the parent's
            // earlier lines.
            blocks.peek().rawAddChildren(block);
            blocks.push(block);
            indents.push(indent);
          }
        }
        // The whole line, leading INDENT and EOL included, goes to the innermost element, so a
        // block's first content is the line that opened it.
        line.forEach(blocks.peek()::rawAddChildren);
        line.clear();
      }
    }
    return file;
  }

  /**
   * The tokens of text as leaves: white space as PsiWhiteSpace, comments as PsiComment.
   */
  public static List<LeafPsiElement> tokens(final CharSequence text) {
    final List<LeafPsiElement> tokens = new ArrayList<>();
    final Lexer lexer = new SASSHighlighterLexer();
    // Uses a fresh lexer on each call; the loop ends when the token type turns null at the text's
    // end.
    for (lexer.start(text); lexer.getTokenType() != null; lexer.advance()) {
      final IElementType type = lexer.getTokenType();
      final CharSequence token = text.subSequence(lexer.getTokenStart(), lexer.getTokenEnd());
      tokens.add(SASSTokenTypes.WHITE_SPACES.contains(type) ? new PsiWhiteSpaceImpl(type, token) :
                 SASSTokenTypes.COMMENTS.contains(type) ? new PsiCommentImpl(type, token) :
                 new LeafPsiElement(type, token));
    }
    return tokens;
  }
}
