// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.codeInsight.completion;

import com.intellij.codeInsight.lookup.LookupElement;

public class CompletionData {
  /** A lookup element for o: o itself when it is one, else one that shows o's text. */
  public static LookupElement objectToLookupItem(Object o) {
    if (o instanceof LookupElement) return (LookupElement)o;
    String text = String.valueOf(o);
    return new LookupElement() {
      public String getLookupString() {
        return text;
      }
    };
  }
}
