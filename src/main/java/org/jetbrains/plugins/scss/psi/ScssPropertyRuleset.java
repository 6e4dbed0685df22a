/*
 * Types SCSS property rulesets as CSS rulesets and adds no members of its own.
 */
package org.jetbrains.plugins.scss.psi;

import com.intellij.psi.css.CssRuleset;

public interface ScssPropertyRuleset extends CssRuleset {
}
