/*
 * PSI node for an SCSS property ruleset, exposed through the CssRuleset contract by way of
 * ScssPropertyRuleset. It reads its parts by position and by type.
 */
package org.jetbrains.plugins.scss.psi;

import com.intellij.psi.css.CssBlock;
import com.intellij.psi.css.CssSelectorList;
import com.intellij.psi.impl.source.tree.CompositePsiElement;
import com.intellij.psi.util.PsiTreeUtil;

import org.jetbrains.plugins.scss.SCSSElementTypes;

public class SCSSPropertyRulesetImpl extends CompositePsiElement implements ScssPropertyRuleset {

    SCSSPropertyRulesetImpl() {
        super(SCSSElementTypes.SCSS_PROPERTY_RULESET);
    }

    public CssSelectorList getSelectorList() {
        // Assumes the first child is the selector list; any other first child throws
        // ClassCastException, and no child returns null.
        return (CssSelectorList)getFirstChild();
    }

    public CssBlock getBlock() {
        // Returns the first CssBlock child, or null when there is none.
        return PsiTreeUtil.getChildOfType(this, CssBlock.class);
    }
}
