// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.patterns;

import java.util.function.Predicate;

public class StringPattern implements ElementPattern<String> {
  private final Predicate<String> myCondition;

  StringPattern(Predicate<String> condition) {
    myCondition = condition;
  }

  public boolean accepts(Object o) {
    return o instanceof String && myCondition.test((String)o);
  }

  public StringPattern contains(String s) {
    return new StringPattern(myCondition.and(text -> text.contains(s)));
  }
}
