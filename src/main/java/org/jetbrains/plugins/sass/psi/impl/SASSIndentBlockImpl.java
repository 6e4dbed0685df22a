/*
 * PSI element that wraps a syntax node for a Sass indentation block; it adds only a fixed debug
 * string to the wrapper base class.
 */
package org.jetbrains.plugins.sass.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.sass.psi.SASSIndentBlock;

public class SASSIndentBlockImpl extends ASTWrapperPsiElement implements SASSIndentBlock {
  public SASSIndentBlockImpl(@NotNull final ASTNode node) {
    super(node);
  }

  public String toString() {
    return "Sass indentation block";
  }
}
