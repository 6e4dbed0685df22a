/*
 * Sets up full-line completion for CSS dialects: it is listed in settings, formats code with
 * CSSDialectFormatter and refreshes the model on startup only in WebStorm. The filter model
 * service is built lazily from defaultLanguageSettings.filterModelState, so the settings a
 * subclass supplies decide which filter provider is used.
 */
package org.jetbrains.completion.full.line.css

import com.intellij.lang.css.CSSLanguage
import com.intellij.ml.inline.completion.impl.kit.MLCompletionStringLiteralSupporter
import com.intellij.ml.inline.completion.impl.relevance.RelevanceModelService
import com.intellij.util.PlatformUtils
import org.jetbrains.completion.full.line.css.relevance.models.CssInlineFilterModelService
import org.jetbrains.completion.full.line.language.CodeFormatter
import org.jetbrains.completion.full.line.language.LangState
import org.jetbrains.completion.full.line.language.ModelSettings
import org.jetbrains.completion.full.line.language.supporters.BaseFullLineLanguageSupporter
import org.jetbrains.completion.full.line.language.supporters.FilterModelState
import org.jetbrains.completion.full.line.language.supporters.FullLineLanguageSettings

abstract class BaseCSSDialectFullLineSupporter : BaseFullLineLanguageSupporter() {

  override val showInSettings: Boolean = true

  override val formatter: CodeFormatter by lazy { CSSDialectFormatter() }
  override val shouldRefreshModelOnStartup: Boolean = PlatformUtils.isWebStorm()

  override val defaultModelSettings = ModelSettings(CSSLanguage.INSTANCE, null, filterV1 = "0.1.26-native-onnx-bundle", filter = "0.1.25-native-llama-bundle", env = "ws", useNativeFilter = true)
  /**
   * lazy is needed because defaultLanguageSettings is initialized later, and a subclass override
   * only after this constructor finishes; eager reading would see it unset.
   */
  override val filterModelService: RelevanceModelService by lazy { CssInlineFilterModelService(defaultLanguageSettings.filterModelState)}
  override val langState = LangState()
  override val defaultLanguageSettings = FullLineLanguageSettings(filterModelState = FilterModelState.UseVersion2)
  override val stringLiteralSupporter = MLCompletionStringLiteralSupporter.EMPTY
}
