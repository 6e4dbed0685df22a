/*
 * Marker type for Sass indentation block elements in the PSI tree.
 */
package org.jetbrains.plugins.sass.psi;

import com.intellij.psi.PsiElement;

public interface SASSIndentBlock extends PsiElement {
}
