// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.lang.annotation;

import com.intellij.openapi.editor.markup.GutterIconRenderer;

public final class Annotation {
  private final int myStartOffset;
  private final int myEndOffset;
  private GutterIconRenderer myGutterIconRenderer;

  public Annotation(int startOffset, int endOffset) {
    myStartOffset = startOffset;
    myEndOffset = endOffset;
  }

  public int getStartOffset() {
    return myStartOffset;
  }

  public int getEndOffset() {
    return myEndOffset;
  }

  public GutterIconRenderer getGutterIconRenderer() {
    return myGutterIconRenderer;
  }

  public void setGutterIconRenderer(GutterIconRenderer gutterIconRenderer) {
    myGutterIconRenderer = gutterIconRenderer;
  }
}
