/*
 * Keeps the application-wide SASS editor settings in editor.xml under the application config
 * directory; at present that is one gutter color preview flag, which defaults to true. The
 * platform reads the bean returned by getState and passes a deserialized copy to loadState.
 * loadState copies that copy's properties into this service instance, so the object returned by
 * getInstance stays the one callers already hold.
 */
package org.jetbrains.plugins.sass;

import com.intellij.openapi.application.PathManager;
import com.intellij.openapi.components.ExportableComponent;
import com.intellij.openapi.components.PersistentStateComponent;
import com.intellij.openapi.components.ServiceManager;
import com.intellij.openapi.components.State;
import com.intellij.openapi.components.Storage;
import com.intellij.util.xmlb.XmlSerializerUtil;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@State(name = "SASSEditorOptions",
    storages = {@Storage( file = "$APP_CONFIG$/editor.xml") })
public class SASSEditorOptions implements PersistentStateComponent<SASSEditorOptions>, ExportableComponent {
  private boolean myShowSASSColorPreviewInGutter = true;

  public static SASSEditorOptions getInstance() {
    return ServiceManager.getService(SASSEditorOptions.class);
  }

  public boolean isShowSASSColorPreviewInGutter() {
    return myShowSASSColorPreviewInGutter;
  }

  public void setShowSASSColorPreviewInGutter(boolean showSASSColorPreviewInGutter) {
    myShowSASSColorPreviewInGutter = showSASSColorPreviewInGutter;
  }

  @NotNull
  public File[] getExportFiles() {
    // Lists the options file named editor for settings export, matching the storage file declared
    // above.
    return new File[]{PathManager.getOptionsFile("editor")};
  }

  @NotNull
  public String getPresentableName() {
    return SASSBundle.message("sass.options");
  }

  @Nullable
  public Object clone() {
    try {
      return super.clone();
    }
    catch (CloneNotSupportedException e) {
      return null;
    }
  }

  public SASSEditorOptions getState() {
    return this;
  }

  public void loadState(SASSEditorOptions state) {
    XmlSerializerUtil.copyBean(state, this);
  }
}
