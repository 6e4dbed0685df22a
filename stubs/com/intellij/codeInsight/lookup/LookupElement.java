// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.codeInsight.lookup;

public abstract class LookupElement {
  public abstract String getLookupString();
}
