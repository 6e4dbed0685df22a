/*
 * Supplies the IDE's color settings page for SASS: the page shows DEMO_TEXT highlighted by a new
 * SASSSyntaxHighlighter and lets the user recolor each attribute listed in ATTRS. Each descriptor
 * pairs a SASSBundle label with one of the ten TextAttributesKey constants of SASSHighlighter. The
 * keys the highlighter assigns to tokens are therefore the ones this page edits. No extra markup
 * tags or plain color descriptors are offered.
 */
package org.jetbrains.plugins.sass;

import com.intellij.openapi.editor.colors.TextAttributesKey;
import com.intellij.openapi.fileTypes.SyntaxHighlighter;
import com.intellij.openapi.options.colors.AttributesDescriptor;
import com.intellij.openapi.options.colors.ColorDescriptor;
import com.intellij.openapi.options.colors.ColorSettingsPage;

import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SASSColorsPage implements ColorSettingsPage {
  /**
   * Preview source with loud and silent comments, a variable assignment, an import, a mixin
   * definition and a mixin use. It carries no markup tags, which matches the empty tag map below.
   */
  private static final String DEMO_TEXT = "/* Some loud comment here */\n// And silent one\n\n$padding = 1%\n@import foo + !number + \".css\"\n=large-text\n  :font\n     :family Arial\n     :size 20px\n     :weight bold\n  :color #ff0000\n\n#main p\n  +large-text\n    color: #00ddcc\n    :width 97%";
  private static final AttributesDescriptor[] ATTRS = {
    new AttributesDescriptor(SASSBundle.message("color.settings.sass.rule"), SASSHighlighter.RULE),
    new AttributesDescriptor(SASSBundle.message("color.settings.sass.attribute"), SASSHighlighter.ATTRIBUTE),
    new AttributesDescriptor(SASSBundle.message("color.settings.sass.identifier"), SASSHighlighter.IDENTIFIER),
    new AttributesDescriptor(SASSBundle.message("color.settings.sass.constant"), SASSHighlighter.CONSTANT),
    new AttributesDescriptor(SASSBundle.message("color.settings.sass.variable"), SASSHighlighter.VARIABLE),
    new AttributesDescriptor(SASSBundle.message("color.settings.sass.string"), SASSHighlighter.STRING),
    new AttributesDescriptor(SASSBundle.message("color.settings.sass.directive"), SASSHighlighter.DIRECTIVE),
    new AttributesDescriptor(SASSBundle.message("color.settings.sass.mixin"), SASSHighlighter.MIXIN),
    new AttributesDescriptor(SASSBundle.message("color.settings.sass.comment"), SASSHighlighter.COMMENT),
    new AttributesDescriptor(SASSBundle.message("color.settings.sass.number"), SASSHighlighter.NUMBER),
  };

  /**
   * Left empty, so the preview is colored only by the highlighter's lexer. Any tag added to
   * DEMO_TEXT needs an entry here.
   */
  private static final Map<String, TextAttributesKey> ADDITIONAL_HIGHLIGHT_DESCRIPTORS = new HashMap<String, TextAttributesKey>();
  private static final ColorDescriptor[] COLORS = new ColorDescriptor[0];

  @Nullable
  public Map<String, TextAttributesKey> getAdditionalHighlightingTagToDescriptorMap() {
    return ADDITIONAL_HIGHLIGHT_DESCRIPTORS;
  }

  @NotNull
  public String getDisplayName() {
    return SASSBundle.message("color.settings.sass.name");
  }

  @NotNull
  public Icon getIcon() {
    return SASSFileType.SASS_ICON;
  }

  @NotNull
  public AttributesDescriptor[] getAttributeDescriptors() {
    return ATTRS;
  }

  @NotNull
  public ColorDescriptor[] getColorDescriptors() {
    return COLORS;
  }

  @NotNull
  public SyntaxHighlighter getHighlighter() {
    // A new highlighter per call, so the preview does not share a highlighter object with any
    // other caller.
    return new SASSSyntaxHighlighter();
  }

  @NotNull
  public String getDemoText() {
    return DEMO_TEXT;
  }
}
