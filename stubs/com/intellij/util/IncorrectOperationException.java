// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.util;

public class IncorrectOperationException extends RuntimeException {
  public IncorrectOperationException(String message) {
    super(message);
  }
}
