// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.codeInsight.completion;

import com.intellij.util.ProcessingContext;

public abstract class CompletionProvider<V> {
  protected abstract void addCompletions(V parameters, ProcessingContext context, CompletionResultSet result);
}
