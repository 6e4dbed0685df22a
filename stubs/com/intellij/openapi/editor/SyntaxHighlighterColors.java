// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.openapi.editor;

import com.intellij.openapi.editor.colors.TextAttributesKey;
import com.intellij.openapi.editor.markup.TextAttributes;

public class SyntaxHighlighterColors {
  public static final TextAttributesKey KEYWORD = TextAttributesKey.createTextAttributesKey("KEYWORD", new TextAttributes());
  public static final TextAttributesKey STRING = TextAttributesKey.createTextAttributesKey("STRING", new TextAttributes());
  public static final TextAttributesKey DOC_COMMENT = TextAttributesKey.createTextAttributesKey("DOC_COMMENT", new TextAttributes());
  public static final TextAttributesKey NUMBER = TextAttributesKey.createTextAttributesKey("NUMBER", new TextAttributes());
}
