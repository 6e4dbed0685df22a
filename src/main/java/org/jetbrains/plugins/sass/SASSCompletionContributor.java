/*
 * Offers color values in basic completion after a leaf whose text contains color or background.
 * The constructor registers one provider, which first adds a UserColorLookup entry and then one
 * lookup item per color returned by ColorSampleLookupValue.getColors().
 */
package org.jetbrains.plugins.sass;

import com.intellij.codeInsight.completion.CompletionContributor;
import com.intellij.codeInsight.completion.CompletionData;
import com.intellij.codeInsight.completion.CompletionParameters;
import com.intellij.codeInsight.completion.CompletionProvider;
import com.intellij.codeInsight.completion.CompletionResultSet;
import com.intellij.codeInsight.completion.CompletionType;
import com.intellij.patterns.StandardPatterns;
import com.intellij.util.ProcessingContext;
import com.intellij.xml.util.ColorSampleLookupValue;
import com.intellij.xml.util.UserColorLookup;

import org.jetbrains.annotations.NotNull;

import static com.intellij.patterns.PlatformPatterns.psiElement;
import static com.intellij.patterns.PlatformPatterns.string;

public class SASSCompletionContributor extends CompletionContributor {

  public SASSCompletionContributor() {
    // The pattern tests the leaf before the completion position, so a position after a name such
    // as background-color or color qualifies.
    extend(CompletionType.BASIC,
           psiElement().afterLeaf(psiElement().withText(StandardPatterns.or(
             string().contains("color"),
             string().contains("background")))),
           new CompletionProvider<CompletionParameters>() {
             protected void addCompletions(@NotNull CompletionParameters parameters, ProcessingContext context, @NotNull CompletionResultSet resultSet) {
               resultSet.addElement(new UserColorLookup());
               for (Object color : ColorSampleLookupValue.getColors()) {
                 // Colors arrive as plain Objects, and objectToLookupItem wraps each one into a
                 // lookup item.
                 resultSet.addElement(CompletionData.objectToLookupItem(color));
               }
             }
           });
  }

}
