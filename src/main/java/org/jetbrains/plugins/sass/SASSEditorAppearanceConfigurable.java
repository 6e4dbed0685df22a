/*
 * Adds a checkbox to the editor appearance settings, bound to the shared SASSEditorOptions
 * instance. The property name must match its is/set accessor pair.
 */
package org.jetbrains.plugins.sass;

import com.intellij.openapi.options.BeanConfigurable;
import com.intellij.openapi.options.UnnamedConfigurable;

public class SASSEditorAppearanceConfigurable extends BeanConfigurable<SASSEditorOptions>
    implements UnnamedConfigurable {
  public SASSEditorAppearanceConfigurable() {
    super(SASSEditorOptions.getInstance());

    checkBox("showSASSColorPreviewInGutter", SASSBundle.message("sass.show.color.preview"));
  }
}
