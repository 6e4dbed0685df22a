// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.psi.css.browse;

import com.intellij.openapi.editor.markup.GutterIconRenderer;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiElement;
import com.intellij.xml.util.ColorSampleLookupValue;

import java.awt.Color;

public abstract class AbstractColorGutterRenderer extends GutterIconRenderer {
  protected PsiElement myElement;
  protected Color myColor;

  protected AbstractColorGutterRenderer(PsiElement element, Color color) {
    myElement = element;
    myColor = color;
  }

  public Color getColor() {
    return myColor;
  }

  /** Called when the user picks color on this swatch; colorText is its text. */
  public abstract void changeColor(Color color, Project project, String colorText);

  /** The colour that element's text writes: #rgb, #rrggbb or a colour name; else null. */
  public static Color getColor(PsiElement element) {
    String text = element.getText();
    if (text.matches("#([0-9a-fA-F]{3}){1,2}")) {
      String hex = text.substring(1);
      if (hex.length() == 3) hex = hex.replaceAll("(.)", "$1$1");
      return new Color(Integer.parseInt(hex, 16));
    }
    return ColorSampleLookupValue.getColor(text);
  }
}
