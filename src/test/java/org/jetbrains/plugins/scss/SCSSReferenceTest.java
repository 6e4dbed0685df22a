/*
 * Checks SCSS reference resolution through ExampleHost. The inspection reports mixins and
 * variables that do not resolve or are out of scope. Rename updates a declaration and each
 * reference that resolves to it, whichever of them the offset points at.
 */
package org.jetbrains.plugins.scss;

import com.intellij.idea.ExampleHost;

import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class SCSSReferenceTest {
  /**
   * $top is global, while $inner is local to mixin box. The .a rule includes box and the undefined
   * nope, and it uses $inner out of its scope, the undefined $nowhere and the valid $top.
   */
  private static final String TEXT = "$top: 1px;\n@mixin box { border: $top; $inner: 2px; }\n" +
                                     ".a { @include box; @include nope; margin: $inner; padding: $nowhere; width: $top; }\n";

  private static List<String> problems(String text) {
    return ExampleHost.report("a.scss", text).stream().filter(line -> line.startsWith("problem")).toList();
  }

  @Test
  void unresolvedMixinsAndVariablesAreReported() {
    // Offsets are text offsets in TEXT. For example, 'nope' at 81 is 53 for the first two lines,
    // plus 5 for ".a { ", 14 for "@include box; " and 9 for "@include ". An out-of-scope variable
    // gets a different message from an undefined one.
    assertEquals(List.of("problem 'nope' at 81: Cannot find mixin nope", "problem '$inner' at 95: Variable $inner is not in scope here",
                         "problem '$nowhere' at 112: Cannot find variable $nowhere"), problems(TEXT));
    // A nameless "@mixin" appended at the end adds no problem and moves no offset.
    assertEquals(problems(TEXT), problems(TEXT + "@mixin"));
  }

  @Test
  void oneValidOrAmbiguousTargetIsEnough() {
    // The local $a in .b does not hide the global $a from .c, and two mixins named m leave the
    // include ambiguous but not reported.
    assertEquals(List.of(), problems("$a: 1;\n.b { $a: 2; }\n.c { width: $a; }\n@mixin m { }\n@mixin m { }\n.d { @include m; }\n"));
  }

  @Test
  void renamingAVariableRenamesTheUsesInItsScope() {
    final String renamed = TEXT.replace("$top", "$edge");
    // Starting from the declaration or from the last use gives the same text, with all three $top
    // occurrences renamed.
    assertEquals(renamed, ExampleHost.rename("a.scss", TEXT, TEXT.indexOf("$top"), "$edge"));
    assertEquals(renamed, ExampleHost.rename("a.scss", TEXT, TEXT.lastIndexOf("$top"), "$edge"));
    // The $inner in .a is out of the mixin's scope, so it does not resolve to the declaration and
    // keeps its name.
    assertEquals(TEXT.replace("$inner: 2px", "$deep: 2px"), ExampleHost.rename("a.scss", TEXT, TEXT.indexOf("$inner"), "$deep"));
  }

  @Test
  void renamingAMixinRenamesItsIncludes() {
    // The offset points at the name in "@mixin box", and the include is renamed with it, while
    // "nope" is left alone.
    assertEquals(TEXT.replace("box", "frame"), ExampleHost.rename("a.scss", TEXT, TEXT.indexOf("box"), "frame"));
  }
}
