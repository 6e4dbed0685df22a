/*
 * Defines the ten TextAttributesKey constants used to color SASS tokens, each created from an ID
 * string and a default TextAttributes. The defaults start as clones of the platform's keyword,
 * text, string, doc comment or number attributes, and the static block recolors five of them
 * before the keys are built. SASSColorsPage lists these keys for user editing. The class has only
 * a private constructor and is used through its static fields.
 */
package org.jetbrains.plugins.sass;

import com.intellij.openapi.editor.HighlighterColors;
import com.intellij.openapi.editor.SyntaxHighlighterColors;
import com.intellij.openapi.editor.colors.TextAttributesKey;
import com.intellij.openapi.editor.markup.TextAttributes;

import java.awt.Color;

import org.jetbrains.annotations.NonNls;

public class SASSHighlighter {

  private SASSHighlighter() { }

  /**
   * Each ID is passed as the key's external name, so renaming one creates a different key rather
   * than renaming the existing one.
   */
  @NonNls static final String RULE_ID = "SASS_RULE";
  @NonNls static final String IDENTIFIER_ID = "SASS_IDENTIFIER";
  @NonNls static final String ATTRIBUTE_ID = "SASS_ATTRIBUTE";
  @NonNls static final String CONSTANT_ID = "SASS_CONSTANT";
  @NonNls static final String VARIABLE_ID = "SASS_VARIABLE";
  @NonNls static final String STRING_ID = "SASS_STRING";
  @NonNls static final String DIRECTIVE_ID = "SASS_DIRECTIVE";
  @NonNls static final String MIXIN_ID = "SASS_MIXIN";
  @NonNls static final String COMMENT_ID = "SASS_COMMENT";
  @NonNls static final String NUMBER_ID = "SASS_NUMBER";

  /**
   * Cloning gives each key its own TextAttributes, so setForegroundColor in the static block
   * changes only the SASS default and not the platform attributes it was copied from. ATTRIBUTE,
   * CONSTANT, VARIABLE, DIRECTIVE and MIXIN all start from the keyword attributes and differ only
   * after recoloring.
   */
  public static final TextAttributes RULE_DEFAULT_ATTRS =
      SyntaxHighlighterColors.KEYWORD.getDefaultAttributes().clone();
  public static final TextAttributes ATTRIBUTE_DEFAULT_ATTRS =
      SyntaxHighlighterColors.KEYWORD.getDefaultAttributes().clone();
  public static final TextAttributes IDENTIFIER_DEFAULT_ATTRS =
      HighlighterColors.TEXT.getDefaultAttributes().clone();
  public static final TextAttributes CONSTANT_DEFAULT_ATTRS =
      SyntaxHighlighterColors.KEYWORD.getDefaultAttributes().clone();
  public static final TextAttributes VARIABLE_DEFAULT_ATTRS =
      SyntaxHighlighterColors.KEYWORD.getDefaultAttributes().clone();
  public static final TextAttributes STRING_DEFAULT_ATTRS =
      SyntaxHighlighterColors.STRING.getDefaultAttributes().clone();
  public static final TextAttributes DIRECTIVE_DEFAULT_ATTRS =
      SyntaxHighlighterColors.KEYWORD.getDefaultAttributes().clone();
  public static final TextAttributes MIXIN_DEFAULT_ATTRS =
      SyntaxHighlighterColors.KEYWORD.getDefaultAttributes().clone();
  public static final TextAttributes COMMENT_DEFAULT_ATTRS =
      SyntaxHighlighterColors.DOC_COMMENT.getDefaultAttributes().clone();
  public static final TextAttributes NUMBER_DEFAULT_ATTRS =
      SyntaxHighlighterColors.NUMBER.getDefaultAttributes().clone();


  static {
    // This block sits between the attribute fields and the key fields, and Java runs static
    // initializers in textual order. Each recolor therefore happens before createTextAttributesKey
    // receives the attributes. RULE, IDENTIFIER, STRING, COMMENT and NUMBER keep their copied
    // defaults.
    ATTRIBUTE_DEFAULT_ATTRS.setForegroundColor(Color.BLACK);
    CONSTANT_DEFAULT_ATTRS.setForegroundColor(new Color(128, 0, 128));
    VARIABLE_DEFAULT_ATTRS.setForegroundColor(Color.BLACK);
    DIRECTIVE_DEFAULT_ATTRS.setForegroundColor(Color.BLUE);
    MIXIN_DEFAULT_ATTRS.setForegroundColor(new Color(0, 128, 128));
  }

  public static final TextAttributesKey RULE =
      TextAttributesKey.createTextAttributesKey(RULE_ID, RULE_DEFAULT_ATTRS);
  public static final TextAttributesKey IDENTIFIER =
      TextAttributesKey.createTextAttributesKey(IDENTIFIER_ID, IDENTIFIER_DEFAULT_ATTRS);
  public static final TextAttributesKey ATTRIBUTE =
      TextAttributesKey.createTextAttributesKey(ATTRIBUTE_ID, ATTRIBUTE_DEFAULT_ATTRS);
  public static final TextAttributesKey CONSTANT =
      TextAttributesKey.createTextAttributesKey(CONSTANT_ID, CONSTANT_DEFAULT_ATTRS);
  public static final TextAttributesKey VARIABLE =
      TextAttributesKey.createTextAttributesKey(VARIABLE_ID, VARIABLE_DEFAULT_ATTRS);
  public static final TextAttributesKey STRING =
      TextAttributesKey.createTextAttributesKey(STRING_ID, STRING_DEFAULT_ATTRS);
  public static final TextAttributesKey DIRECTIVE =
      TextAttributesKey.createTextAttributesKey(DIRECTIVE_ID, DIRECTIVE_DEFAULT_ATTRS);
  public static final TextAttributesKey MIXIN =
      TextAttributesKey.createTextAttributesKey(MIXIN_ID, MIXIN_DEFAULT_ATTRS);
  public static final TextAttributesKey COMMENT =
      TextAttributesKey.createTextAttributesKey(COMMENT_ID, COMMENT_DEFAULT_ATTRS);
  public static final TextAttributesKey NUMBER =
      TextAttributesKey.createTextAttributesKey(NUMBER_ID, NUMBER_DEFAULT_ATTRS);
}
