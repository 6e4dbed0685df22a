// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.openapi.editor.markup;

public abstract class GutterIconRenderer {
}
