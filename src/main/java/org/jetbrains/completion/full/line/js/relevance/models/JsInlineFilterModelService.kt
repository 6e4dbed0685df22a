/*
 * Picks the JavaScript relevance model provider for the inline filter service from the given
 * filter model state.
 */
package org.jetbrains.completion.full.line.js.relevance.models

import com.intellij.ml.inline.completion.impl.relevance.FilterModelService
import org.jetbrains.completion.full.line.language.supporters.FilterModelState

class JsInlineFilterModelService(filterModelState: FilterModelState) : FilterModelService() {
  /**
   * Any state other than UseVersion2 gets JsInlineFilterModelProvider.
   */
  override val modelProvider: JsRelevanceModelProvider =
    if (filterModelState == FilterModelState.UseVersion2) JsInlineFilterModelProviderV2() else JsInlineFilterModelProvider()
}
