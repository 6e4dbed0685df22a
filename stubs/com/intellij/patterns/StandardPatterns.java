// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.patterns;

import java.util.Arrays;

public class StandardPatterns {
  public static StringPattern string() {
    return new StringPattern(s -> true);
  }

  @SafeVarargs
  public static <T> ElementPattern<T> or(ElementPattern<? extends T>... patterns) {
    return o -> Arrays.stream(patterns).anyMatch(pattern -> pattern.accepts(o));
  }
}
