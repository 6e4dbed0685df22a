/*
 * Names the SCSS file type and its default extension for the platform.
 */
package org.jetbrains.plugins.scss;

import com.intellij.openapi.fileTypes.FileType;

import org.jetbrains.annotations.NotNull;

public class SCSSFileType implements FileType {
    @NotNull
    public String getName() {
        return "SCSS";
    }

    @NotNull
    public String getDefaultExtension() {
        return "scss";
    }
}
