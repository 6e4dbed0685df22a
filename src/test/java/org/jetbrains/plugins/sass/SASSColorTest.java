/*
 * Tests the colour features through ExampleHost. It covers gutter swatches on Sass and SCSS text,
 * rewriting a value by picking a colour, colour completion and the editor option that turns
 * swatches off. It also checks how that option's state loads and exports.
 */
package org.jetbrains.plugins.sass;

import com.intellij.idea.ExampleHost;
import com.intellij.ide.plugins.PluginManager;
import com.intellij.openapi.options.UnnamedConfigurable;
import com.intellij.psi.PsiFile;
import com.intellij.psi.css.browse.AbstractColorGutterRenderer;

import java.awt.Color;
import java.io.File;
import java.util.List;

import javax.swing.JCheckBox;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SASSColorTest {
  private static final String SASS = "#main\n  :color #ff0000\n  color: #00ddcc\n  :family Arial\n";
  private static final String SCSS = "$c: #abc;\n.a { color: red; }\n";

  private static List<String> swatches(String name, String text) {
    return ExampleHost.report(name, text).stream().filter(line -> line.startsWith("swatch")).toList();
  }

  @Test
  void sassSwatchesFollowAttributesAndVariables() {
    // Offsets are character indexes: "#ff0000" starts at 15, after "#main\n" (6) and "  :color "
    // (9), and "#00ddcc" at 32 on the next line; "Arial" gives none.
    assertEquals(List.of("swatch '#ff0000' at 15 #ff0000", "swatch '#00ddcc' at 32 #00ddcc"), swatches("a.sass", SASS));
    assertEquals(List.of("swatch 'red' at 4 #ff0000"), swatches("a.sass", "$c: red\n"));
  }

  @Test
  void scssSwatchesOnlyOnVariableValues() {
    // Only the variable value gets a swatch, at 4; "red" inside the ruleset gets none, and "#abc"
    // is reported expanded to #aabbcc.
    assertEquals(List.of("swatch '#abc' at 4 #aabbcc"), swatches("a.scss", SCSS));
  }

  @Test
  void pickingAColourRewritesTheValueAgainAndAgain() {
    // Offset 16 falls inside "#ff0000" (15–21) and offset 5 inside "#abc" (4–7).
    assertEquals(SASS.replace("#ff0000", "#00ff00"), ExampleHost.color("a.sass", SASS, 16, "#00ff00"));
    assertEquals(SCSS.replace("#abc", "#00ff00"), ExampleHost.color("a.scss", SCSS, 5, "#00ff00"));

    final PsiFile file = ExampleHost.parse("a.scss", SCSS);
    final AbstractColorGutterRenderer renderer = (AbstractColorGutterRenderer)ExampleHost.annotate("a.scss", file).get(0).getGutterIconRenderer();
    // Two changes in a row on one renderer: the second replaces the first, and the renderer then
    // reports the last colour.
    renderer.changeColor(Color.GREEN, ExampleHost.PROJECT, "#00ff00");
    renderer.changeColor(Color.BLUE, ExampleHost.PROJECT, "#0000ff");
    assertEquals(SCSS.replace("#abc", "#0000ff"), file.getText());
    assertEquals(Color.BLUE, renderer.getColor());
  }

  @Test
  void coloursAreCompletedAfterColourAttributesOnly() {
    // Offset 11 is the end of "a\n  :color ", that is 2 plus 9 characters.
    final List<String> lookups = ExampleHost.complete("a.sass", "a\n  :color \n", 11);
    assertEquals("Pick a colour...", lookups.get(0));
    assertTrue(lookups.containsAll(List.of("red", "navy")), lookups::toString);
    // A non-colour attribute such as ":width" offers no lookups at all.
    assertEquals(List.of(), ExampleHost.complete("a.sass", "a\n  :width \n", 11));
  }

  @Test
  void uncheckingTheOptionHidesAllSwatches() {
    final UnnamedConfigurable configurable = PluginManager.<UnnamedConfigurable>getExtensions("editorAppearanceConfigurable", null).get(0);
    // Component 0 of the configurable's panel is the swatch checkbox.
    final JCheckBox box = (JCheckBox)configurable.createComponent().getComponent(0);
    try {
      configurable.reset();
      assertTrue(box.isSelected());
      box.setSelected(false);
      configurable.apply();
      assertFalse(SASSEditorOptions.getInstance().isShowSASSColorPreviewInGutter());
      assertEquals(List.of(), swatches("a.sass", SASS));
      assertEquals(List.of(), swatches("a.scss", SCSS));
    }
    finally {
      // Restores the shared option so that later tests still see swatches.
      SASSEditorOptions.getInstance().setShowSASSColorPreviewInGutter(true);
    }
  }

  @Test
  void optionStateIsCopiedAndExportedWithTheEditorSettings() {
    final SASSEditorOptions options = new SASSEditorOptions();
    final SASSEditorOptions saved = new SASSEditorOptions();
    saved.setShowSASSColorPreviewInGutter(false);
    options.loadState(saved);
    assertFalse(options.isShowSASSColorPreviewInGutter());
    // getState hands back the options object itself.
    assertSame(options, options.getState());
    final File exported = options.getExportFiles()[0];
    assertEquals("editor.xml", exported.getName());
    assertEquals("options", exported.getParentFile().getName());
  }
}
