// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.openapi.editor;

import com.intellij.openapi.editor.colors.TextAttributesKey;
import com.intellij.openapi.editor.markup.TextAttributes;

public class HighlighterColors {
  public static final TextAttributesKey TEXT = TextAttributesKey.createTextAttributesKey("TEXT", new TextAttributes());
}
