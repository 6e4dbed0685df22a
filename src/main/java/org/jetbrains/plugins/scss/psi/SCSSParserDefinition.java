/*
 * Parses SCSS by recursive descent over the tokens that SASSParserDefinition.tokens makes. One
 * Parser cursor, myPos, moves forward through every helper. statement picks a node by the token at
 * the cursor, and addUpTo moves tokens into a node up to a given index. block and statements
 * recurse into nested braces. Each branch places at least one token, so parsing always makes
 * progress, and tokens keep their order.
 */
package org.jetbrains.plugins.scss.psi;

import com.intellij.lang.ParserDefinition;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiFile;
import com.intellij.psi.css.impl.CssBlockImpl;
import com.intellij.psi.css.impl.CssDeclarationImpl;
import com.intellij.psi.css.impl.CssRulesetImpl;
import com.intellij.psi.css.impl.CssSelectorImpl;
import com.intellij.psi.css.impl.CssSelectorListImpl;
import com.intellij.psi.impl.source.tree.CompositePsiElement;
import com.intellij.psi.impl.source.tree.LeafPsiElement;
import com.intellij.psi.tree.IElementType;

import java.util.List;

import org.jetbrains.plugins.sass.psi.SASSParserDefinition;
import org.jetbrains.plugins.scss.SCSSElementTypes;

import static org.jetbrains.plugins.sass.psi.SASSTokenTypes.*;

/**
 * Parses SCSS into an SCSSFile. A statement is a variable declaration, a directive (the SCSS ones
 * get their PSI classes), a declaration or property ruleset, or a ruleset. A statement ends before
 * ';' or '}', or with its block; white space that ends it is left to the enclosing element. A
 * block without '}' runs to the end of the text, and a stray '}' stays a plain token.
 */
public class SCSSParserDefinition implements ParserDefinition {
    public PsiFile createFile(final Project project, final CharSequence text) {
        final SCSSFile file = new SCSSFile(project);
        // With inBlock false a '}' is just another token, so parsing runs to the last token.
        new Parser(SASSParserDefinition.tokens(text)).statements(file, false);
        return file;
    }

    private static final class Parser {
        private final List<LeafPsiElement> myTokens;
        /**
         * Index of the next unplaced token; only addUpTo and the variable branch advance it, and
         * never backwards.
         */
        private int myPos;

        Parser(final List<LeafPsiElement> tokens) {
            myTokens = tokens;
        }

        void statements(final CompositePsiElement parent, final boolean inBlock) {
            // Inside a block a '}' stops the loop and is left for block to take.
            while (myPos < myTokens.size() && !(inBlock && type(myPos) == RBRACE)) {
                statement(parent);
            }
        }

        private void statement(final CompositePsiElement parent) {
            final IElementType type = type(myPos);
            if (type == VARIABLE) {
                final SCSSVariableDeclarationImpl declaration = new SCSSVariableDeclarationImpl();
                // The name goes in as the bare token, not through addUpTo, so it isn't wrapped as
                // an SCSSVariableImpl use.
                declaration.rawAddChildren(myTokens.get(myPos++));
                addUpTo(declaration, skipSpaces(myPos));
                // For "$c: #abc;" this adds ':' and the space after it; a missing colon adds
                // nothing.
                if (type(myPos) == COLON) addUpTo(declaration, skipSpaces(myPos + 1));
                final int end = statementEnd();
                // end - myPos counts the value's tokens, white space included: "1px solid" is
                // three and gets an SCSS_EXPRESSION wrapper, "red" is one and stays flat.
                if (end - myPos > 1) {
                    final CompositePsiElement value = new CompositePsiElement(SCSSElementTypes.SCSS_EXPRESSION);
                    addUpTo(value, end);
                    declaration.rawAddChildren(value);
                }
                else {
                    addUpTo(declaration, end);
                }
                // The ';' isn't part of the declaration; the next statement call adds it to parent
                // through the last branch.
                parent.rawAddChildren(declaration);
            }
            else if (type == DIRECTIVE) {
                final CompositePsiElement statement = switch (myTokens.get(myPos).getText()) {
                    case "@mixin" -> new SCSSMixinDeclarationImpl();
                    case "@include" -> new SCSSIncludeImpl();
                    case "@if", "@else" -> new SCSSIfStatementImpl();
                    case "@while" -> new SCSSWhileStatementImpl();
                    case "@for" -> new SCSSForStatementImpl();
                    case "@each" -> new SCSSEachStatementImpl();
                    case "@extend" -> new SCSSExtendStatementImpl();
                    case "@warn" -> new SCSSWarnStatementImpl();
                    case "@debug" -> new SCSSDebugStatementImpl();
                    default -> null;
                };
                // Other directives, such as @import or @media, stay plain tokens around their block.
                final CompositePsiElement target = statement != null ? statement : parent;
                // The header runs up to ';', '{' or '}', without the white space before them.
                addUpTo(target, statementEnd());
                optionalBlock(target);
                // The element is attached only after it is filled, so its place among parent's
                // children stays in text order.
                if (statement != null) parent.rawAddChildren(statement);
            }
            else if (type == RIGHT_ATTRIBUTE && type(skipSpaces(myPos + 2)) == LBRACE) {
                // name: { ... } is a nested property; the name stands as the selector.
                final SCSSPropertyRulesetImpl ruleset = new SCSSPropertyRulesetImpl();
                // The selector holds only the name; the colon goes to the ruleset itself, and
                // optionalBlock adds the spaces and the block.
                selectorList(ruleset, myPos + 1);
                addUpTo(ruleset, myPos + 1);
                optionalBlock(ruleset);
                parent.rawAddChildren(ruleset);
            }
            else if (type == RIGHT_ATTRIBUTE) {
                final CssDeclarationImpl declaration = new CssDeclarationImpl();
                // A plain "color: red" ends before ';' or '}', which go to parent.
                addUpTo(declaration, statementEnd());
                parent.rawAddChildren(declaration);
            }
            else if (type == RULE) {
                final CssRulesetImpl ruleset = new CssRulesetImpl();
                // In "a,\nb {" the two RULE tokens and the line break between them all land in one
                // selector.
                selectorList(ruleset, statementEnd());
                optionalBlock(ruleset);
                parent.rawAddChildren(ruleset);
            }
            else if (type == LBRACE) {
                // A bare '{' makes a block with no owner statement, directly under parent.
                block(parent);
            }
            else {
                // Anything else, such as ';', a stray '}', white space, comments, or value tokens
                // after a statement's end, goes to parent one token at a time.
                addUpTo(parent, myPos + 1);
            }
        }

        /**
         * Everything up to end goes into a single selector, with no split at commas.
         */
        private void selectorList(final CompositePsiElement ruleset, final int end) {
            final CssSelectorListImpl list = new CssSelectorListImpl();
            final CssSelectorImpl selector = new CssSelectorImpl();
            addUpTo(selector, end);
            list.rawAddChildren(selector);
            ruleset.rawAddChildren(list);
        }

        /** Adds what stands before a '{' that follows, and its block, to owner. */
        private void optionalBlock(final CompositePsiElement owner) {
            // Only looks ahead; with no brace, the spaces stay for parent.
            final int brace = skipSpaces(myPos);
            if (type(brace) == LBRACE) {
                addUpTo(owner, brace);
                block(owner);
            }
        }

        private void block(final CompositePsiElement owner) {
            final CssBlockImpl block = new CssBlockImpl();
            // Takes the '{'. Without a matching '}', statements runs to the last token and the
            // block ends there.
            addUpTo(block, myPos + 1);
            statements(block, true);
            if (type(myPos) == RBRACE) addUpTo(block, myPos + 1);
            owner.rawAddChildren(block);
        }

        /** Where the statement at myPos ends: before ';', '{', '}' or the end, and the white space before them. */
        private int statementEnd() {
            // For "@include m;" the loop stops at ';', and no space stands before it, so the end
            // is right after "m".
            int end = myPos;
            while (end < myTokens.size() && type(end) != SEMICOLON && type(end) != LBRACE && type(end) != RBRACE) end++;
            while (end > myPos && isSpace(end - 1)) end--;
            return end;
        }

        /** Adds the tokens up to end to node; a variable among them is an SCSSVariableImpl. */
        private void addUpTo(final CompositePsiElement node, final int end) {
            // Does nothing when end is not past myPos.
            while (myPos < end) {
                final LeafPsiElement token = myTokens.get(myPos++);
                if (token.getElementType() == VARIABLE) {
                    final SCSSVariableImpl variable = new SCSSVariableImpl();
                    variable.rawAddChildren(token);
                    node.rawAddChildren(variable);
                }
                else {
                    node.rawAddChildren(token);
                }
            }
        }

        private int skipSpaces(int index) {
            while (isSpace(index)) index++;
            return index;
        }

        private boolean isSpace(final int index) {
            // Comments count as spaces, so a comment before ';' stays outside the statement, while
            // one between a ruleset head and '{' goes to the ruleset.
            return WHITE_SPACES.contains(type(index)) || COMMENTS.contains(type(index));
        }

        private IElementType type(final int index) {
            // Returns null past the end, so checks such as type(x) == LBRACE are simply false
            // there.
            return index < myTokens.size() ? myTokens.get(index).getElementType() : null;
        }
    }
}
