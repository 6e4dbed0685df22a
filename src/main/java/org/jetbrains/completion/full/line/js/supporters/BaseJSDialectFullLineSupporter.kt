/*
 * Configures full-line completion for JavaScript-family dialects by supplying the model bundle,
 * relevance filter and JS-specific pipeline helpers to the base language supporter. A subclass
 * supplies only dialectOptionHolder and may override individual helpers. Most helpers are built
 * lazily on first access, so members a subclass overrides are read only after that subclass has
 * finished construction. The relevance filter takes its version from defaultLanguageSettings,
 * which requests version 2. skipLocation reuses the same string literal supporter instance, and
 * the suggestion enricher receives this supporter itself.
 */
package org.jetbrains.completion.full.line.js.supporters

import com.intellij.lang.javascript.DialectOptionHolder
import com.intellij.lang.javascript.JavascriptLanguage
import com.intellij.ml.inline.completion.features.autoimport.ImportFixer
import com.intellij.ml.inline.completion.features.correctness.SuggestionEnricherBase
import com.intellij.ml.inline.completion.impl.kit.MLCompletionEnclosuresSupporter
import com.intellij.ml.inline.completion.impl.kit.MLCompletionSkipLocationSupporter
import com.intellij.ml.inline.completion.impl.kit.MLCompletionStringLiteralSupporter
import com.intellij.ml.inline.completion.impl.postprocessing.MLCompletionPipelineConfigurator
import com.intellij.ml.inline.completion.impl.postprocessing.features.MLCompletionFeaturesCollector
import com.intellij.ml.inline.completion.impl.relevance.RelevanceModelService
import com.intellij.ml.inline.completion.js.JSDialectEnclosuresSupporter
import com.intellij.ml.inline.completion.js.JSDialectPipelineConfigurator
import com.intellij.ml.inline.completion.js.JSDialectSkipLocationSupporter
import com.intellij.ml.inline.completion.js.JSFeaturesCollector
import com.intellij.ml.inline.completion.js.correctness.JSDialectSuggestionEnricher
import com.intellij.ml.inline.completion.js.utils.JSDialectImportFixer
import com.intellij.ml.inline.completion.js.utils.JSDialectStringLiteralSupporter
import com.intellij.util.PlatformUtils
import org.jetbrains.completion.full.line.js.formatters.DefaultJSDialectDetector
import org.jetbrains.completion.full.line.js.relevance.models.JsInlineFilterModelService
import org.jetbrains.completion.full.line.language.CodeFormatter
import org.jetbrains.completion.full.line.language.LangState
import org.jetbrains.completion.full.line.language.ModelSettings
import org.jetbrains.completion.full.line.language.supporters.BaseFullLineLanguageSupporter
import org.jetbrains.completion.full.line.language.supporters.FilterModelState
import org.jetbrains.completion.full.line.language.supporters.FullLineLanguageSettings

abstract class BaseJSDialectFullLineSupporter : BaseFullLineLanguageSupporter() {
  override val showInSettings: Boolean = true

  /**
   * Read only inside the lazy enclosures initializer; reading it during base construction would
   * see the subclass value before it is assigned.
   */
  protected abstract val dialectOptionHolder: DialectOptionHolder
  /**
   * Created on first access by createFormatter, as the dialect detector below is created by
   * createDialectDetector.
   */
  override val formatter: CodeFormatter by lazy { createFormatter() }
  override val dialectDetector: DefaultJSDialectDetector by lazy { createDialectDetector() }
  override val defaultModelSettings =
    ModelSettings(
      language = JavascriptLanguage.INSTANCE,
      remoteUrl = null,
      defaultRemoteFile = "0.1.26-native-onnx-bundle",
      defaultLocalFile = "0.1.25-native-llama-bundle",
      tokenizer = "ws",
      nativeInference = true,
    )
  override val defaultLanguageSettings =
    FullLineLanguageSettings(filterModelState = FilterModelState.UseVersion2, displayName = "JavaScript / TypeScript")
  /**
   * Built from the default settings, not from any changed language settings, so with UseVersion2
   * it always gets the V2 provider.
   */
  override val filterModelService: RelevanceModelService by lazy { JsInlineFilterModelService(defaultLanguageSettings.filterModelState) }
  override val langState = LangState()
  override val enclosures: MLCompletionEnclosuresSupporter by lazy { JSDialectEnclosuresSupporter(dialectOptionHolder) }
  override val stringLiteralSupporter: MLCompletionStringLiteralSupporter by lazy { JSDialectStringLiteralSupporter() }
  /**
   * Evaluated once when the supporter is constructed; true only when running in WebStorm.
   */
  override val shouldRefreshModelOnStartup: Boolean = PlatformUtils.isWebStorm()
  override val featuresCollector: MLCompletionFeaturesCollector by lazy { JSFeaturesCollector() }
  override val importFixer: ImportFixer by lazy { JSDialectImportFixer() }
  /**
   * Hands this supporter to the enricher together with an empty list.
   */
  override val suggestionEnricher: SuggestionEnricherBase by lazy { JSDialectSuggestionEnricher(this, emptyList()) }
  override val pipelineConfigurator: MLCompletionPipelineConfigurator by lazy { JSDialectPipelineConfigurator }
  /**
   * Shares the lazily built string literal supporter, so first access here also creates
   * stringLiteralSupporter if it does not exist yet.
   */
  override val skipLocation: MLCompletionSkipLocationSupporter by lazy { JSDialectSkipLocationSupporter(stringLiteralSupporter) }
}
