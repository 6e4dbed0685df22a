/*
 * Supplies the CSS relevance filter model, picking the provider once at construction: the
 * version-2 provider for UseVersion2 and the original provider for any other state.
 */
package org.jetbrains.completion.full.line.css.relevance.models

import com.intellij.ml.inline.completion.impl.relevance.FilterModelService
import org.jetbrains.completion.full.line.language.supporters.FilterModelState

class CssInlineFilterModelService(filterModelState: FilterModelState) : FilterModelService() {

  override val modelProvider: CssRelevanceModelProvider =
    if (filterModelState == FilterModelState.UseVersion2) CssInlineFilterModelProviderV2() else CssInlineFilterModelProvider()
}
