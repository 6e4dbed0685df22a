/*
 * Looks up a user-visible text by key in the SASSBundle resource bundle and fills its {0}-style
 * placeholders with the given arguments through MessageFormat.
 */
package org.jetbrains.plugins.sass;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import org.jetbrains.annotations.NonNls;

/**
 * The plug-in's user-visible texts, from SASSBundle.properties.
 */
public class SASSBundle {
  @NonNls private static final String BUNDLE = "org.jetbrains.plugins.sass.SASSBundle";

  private SASSBundle() { }

  public static String message(@NonNls String key, Object... params) {
    return MessageFormat.format(ResourceBundle.getBundle(BUNDLE).getString(key), params);
  }
}
