// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.xml.util;

import java.awt.Color;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/** A named colour offered in completion; the names are a small table of CSS colour names. */
public class ColorSampleLookupValue {
  private static final Map<String, Color> COLORS = new LinkedHashMap<>();

  static {
    COLORS.put("black", Color.BLACK);
    COLORS.put("white", Color.WHITE);
    COLORS.put("red", Color.RED);
    COLORS.put("green", new Color(0, 128, 0));
    COLORS.put("blue", Color.BLUE);
    COLORS.put("yellow", Color.YELLOW);
    COLORS.put("orange", new Color(255, 165, 0));
    COLORS.put("purple", new Color(128, 0, 128));
    COLORS.put("gray", new Color(128, 128, 128));
    COLORS.put("navy", new Color(0, 0, 128));
  }

  private final String myName;

  private ColorSampleLookupValue(String name) {
    myName = name;
  }

  public static ColorSampleLookupValue[] getColors() {
    return COLORS.keySet().stream().map(ColorSampleLookupValue::new).toArray(ColorSampleLookupValue[]::new);
  }

  /** The colour of a name in the table, in any case, or null. */
  public static Color getColor(String name) {
    return COLORS.get(name.toLowerCase(Locale.ROOT));
  }

  public String toString() {
    return myName;
  }
}
