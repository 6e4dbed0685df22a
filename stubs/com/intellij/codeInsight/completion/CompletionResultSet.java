// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.codeInsight.completion;

import com.intellij.codeInsight.lookup.LookupElement;

import java.util.ArrayList;

/** Collects the lookup elements that completion offers. */
public class CompletionResultSet extends ArrayList<LookupElement> {
  public void addElement(LookupElement element) {
    add(element);
  }
}
