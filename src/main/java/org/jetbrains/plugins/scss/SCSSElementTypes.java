/*
 * Names the composite node types that SCSSParserDefinition builds above the shared tokens. Each
 * SCSS statement kind has its own type. A variable use, a variable declaration and a declaration's
 * multi-token value have one each too.
 */
package org.jetbrains.plugins.scss;

import com.intellij.psi.tree.IElementType;

public interface SCSSElementTypes {
    IElementType SCSS_VARIABLE = new IElementType("SCSS_VARIABLE");
    IElementType SCSS_VARIABLE_DECLARATION = new IElementType("SCSS_VARIABLE_DECLARATION");
    /** A value of more than one token, as a variable declaration's last child. */
    IElementType SCSS_EXPRESSION = new IElementType("SCSS_EXPRESSION");
    IElementType SCSS_MIXIN_DECLARATION = new IElementType("SCSS_MIXIN_DECLARATION");
    IElementType SCSS_INCLUDE = new IElementType("SCSS_INCLUDE");
    /**
     * A nested property written "name: { ... }", whose name stands as the selector.
     */
    IElementType SCSS_PROPERTY_RULESET = new IElementType("SCSS_PROPERTY_RULESET");
    IElementType SCSS_IF_STATEMENT = new IElementType("SCSS_IF_STATEMENT");
    IElementType SCSS_WHILE_STATEMENT = new IElementType("SCSS_WHILE_STATEMENT");
    IElementType SCSS_FOR_STATEMENT = new IElementType("SCSS_FOR_STATEMENT");
    IElementType SCSS_EACH_STATEMENT = new IElementType("SCSS_EACH_STATEMENT");
    IElementType SCSS_EXTEND_STATEMENT = new IElementType("SCSS_EXTEND_STATEMENT");
    IElementType SCSS_WARN_STATEMENT = new IElementType("SCSS_WARN_STATEMENT");
    IElementType SCSS_DEBUG_STATEMENT = new IElementType("SCSS_DEBUG_STATEMENT");
}
