// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.xml.util;

import com.intellij.codeInsight.lookup.LookupElement;

/** The completion entry that opens a colour picker. */
public class UserColorLookup extends LookupElement {
  public String getLookupString() {
    return "Pick a colour...";
  }
}
