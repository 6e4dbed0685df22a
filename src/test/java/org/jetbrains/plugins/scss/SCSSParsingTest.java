/*
 * Checks the SCSS and Sass parsers through ExampleHost. Nested properties are looked up under
 * their joined name, and unbalanced braces still yield a tree covering the whole text. Deeper Sass
 * lines nest as indent blocks. SCSS statements get their own PSI classes and visitor calls.
 */
package org.jetbrains.plugins.scss;

import com.intellij.idea.ExampleHost;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.plugins.sass.psi.SASSIndentBlock;
import org.jetbrains.plugins.scss.psi.*;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

class SCSSParsingTest {
  @Test
  void nestedPropertiesAreLookedUpByTheirFullName() {
    // "font: {" opens a nested property block, so family and size belong to font. The misspelt
    // "colr" has no descriptor, and "margin" sits in a nested rule, not a property block.
    final String text = ".a {\n  font: {\n    family: Arial;\n    size: 12px;\n  }\n  colr: red;\n  p { margin: 0; }\n}\n";
    // A known property prints the descriptor's name, here the joined "font-family". An unknown one
    // prints the declaration's own name.
    assertEquals(List.of("property font-family known", "property font-size known", "property colr unknown", "property margin known"),
                 ExampleHost.report("a.scss", text).stream().filter(line -> line.startsWith("property")).toList());
  }

  @Test
  void unbalancedBracesStillParseToTheWholeText() {
    // The three texts are braces left open, extra closing braces, and a nested property block
    // opened at the end of the file.
    for (String text : List.of(".a {\n  color: red;\n  p { $x: 1", "}\n.b { x: 1; }}\n", "font: {")) {
      // The file's text equals the input, so the parser drops no character even when braces do not
      // match.
      assertEquals(text, ExampleHost.parse("a.scss", text).getText());
      // The result is ignored. The full report must simply not throw on these broken trees.
      ExampleHost.report("a.scss", text);
    }
  }

  @Test
  void sassRunsOfDeeperLinesAreIndentBlocks() {
    // "b" and "d" are indented by two, "c" by four, and a blank line follows "c"; "e" returns to
    // column zero.
    final PsiFile file = ExampleHost.parse("a.sass", "a\n  b\n    c\n\n  d\ne\n");
    final List<SASSIndentBlock> blocks = PsiTreeUtil.findChildrenOfType(file, SASSIndentBlock.class);
    // Blocks come in document order, outer first. The blank line stays with the deeper block
    // before it ("    c\n\n"), and "e" ends the outer block after "  d\n".
    assertEquals(List.of("  b\n    c\n\n  d\n", "    c\n\n"), blocks.stream().map(PsiElement::getText).toList());
    // The inner block hangs directly under the outer one, with no element between them.
    assertSame(blocks.get(0), blocks.get(1).getParent());
  }

  @Test
  void scssConstructsGetTheirPsiClasses() {
    final PsiFile file = ExampleHost.parse("a.scss", "$c: 1px solid red;\n@mixin m($a) { }\n@if $a { } @else { }\n@while $i { }\n" +
                                                     "@for $i from 1 through 2 { }\n@each $i in a, b { }\n.a { @extend .b; @warn \"w\"; @debug 1; }\n");
    // The declaration's first child is the variable name and its last child is the value. The ';'
    // is therefore not its last child.
    final SCSSVariableDeclarationImpl declaration = PsiTreeUtil.findChildrenOfType(file, SCSSVariableDeclarationImpl.class).get(0);
    assertEquals("$c", declaration.getFirstChild().getText());
    assertEquals("1px solid red", declaration.getLastChild().getText());
    assertEquals("m", PsiTreeUtil.findChildrenOfType(file, SCSSMixinDeclarationImpl.class).get(0).getName());
    // A nameless "@mixin" at the file end still gives a declaration. Its text offset is 7, the
    // start of "@mixin" after the six characters of "$a: 1;" and a newline.
    assertEquals(7, PsiTreeUtil.findChildrenOfType(ExampleHost.parse("a.scss", "$a: 1;\n@mixin"), SCSSMixinDeclarationImpl.class).get(0).getTextOffset());

    final List<String> visited = new ArrayList<>();
    // Only these visit methods are overridden, so other elements, mixins included, add nothing.
    final SCSSElementVisitor visitor = new SCSSElementVisitor() {
      public void visitSCSSIfStatement(SCSSIfStatementImpl statement) { visited.add("if"); }
      public void visitSCSSWhileStatement(SCSSWhileStatementImpl statement) { visited.add("while"); }
      public void visitSCSSForStatement(SCSSForStatementImpl statement) { visited.add("for"); }
      public void visitSCSSEachStatement(SCSSEachStatementImpl statement) { visited.add("each"); }
      public void visitSCSSExtendStatement(SCSSExtendStatementImpl statement) { visited.add("extend"); }
      public void visitSCSSWarnStatement(SCSSWarnStatementImpl statement) { visited.add("warn"); }
      public void visitSCSSDebugStatement(SCSSDebugStatementImpl statement) { visited.add("debug"); }
    };
    PsiTreeUtil.findChildrenOfType(file, PsiElement.class).forEach(element -> element.accept(visitor));
    // "if" appears twice because the @if … @else text yields two SCSSIfStatementImpl elements. The
    // rest follow document order.
    assertEquals(List.of("if", "if", "while", "for", "each", "extend", "warn", "debug"), visited);
  }
}
