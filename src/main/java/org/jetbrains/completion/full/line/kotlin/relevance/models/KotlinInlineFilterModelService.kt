/*
 * Chooses, once at construction, which Kotlin relevance model provider the inline filter service
 * uses, based on the filter model state.
 */
package org.jetbrains.completion.full.line.kotlin.relevance.models

import com.intellij.ml.inline.completion.impl.relevance.FilterModelService
import org.jetbrains.completion.full.line.language.supporters.FilterModelState

class KotlinInlineFilterModelService(filterModelState: FilterModelState) : FilterModelService() {
  override val modelProvider: KotlinRelevanceModelProvider

  init {
    // Only UseVersion2 selects the V2 provider; any other state gets the first provider.
    modelProvider = if (filterModelState == FilterModelState.UseVersion2) {
      KotlinInlineFilterModelProviderV2()
    } else {
      KotlinInlineFilterModelProvider()
    }
  }
}
