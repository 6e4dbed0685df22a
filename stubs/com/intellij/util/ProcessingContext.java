// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.util;

public class ProcessingContext {
}
