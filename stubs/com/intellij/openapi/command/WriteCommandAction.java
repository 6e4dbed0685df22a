// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.openapi.command;

import com.intellij.openapi.application.Result;
import com.intellij.openapi.project.Project;

/** Runs run at once; the stand-in has no undo stack or write lock to take. */
public abstract class WriteCommandAction {
  protected WriteCommandAction(Project project) {
  }

  protected abstract void run(Result result) throws Throwable;

  public void execute() {
    try {
      run(new Result());
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (Throwable t) {
      throw new IllegalStateException(t);
    }
  }
}
