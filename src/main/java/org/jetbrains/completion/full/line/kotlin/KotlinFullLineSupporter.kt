/*
 * Supplies the Kotlin-specific parts of full-line completion by overriding the base language
 * supporter's properties. Model settings, language state, language settings and the filter model
 * service are built eagerly when the supporter is constructed. The formatter, import fixer,
 * enclosure and string-literal handling, suggestion enricher, pipeline configurator, skip-location
 * check and feature collector are created lazily on first access. Some lazy parts depend on others
 * or on this supporter itself, so they are built in the order they are first used, not the order
 * they are declared.
 */
package org.jetbrains.completion.full.line.kotlin

import com.intellij.ml.inline.completion.features.autoimport.ImportFixer
import com.intellij.ml.inline.completion.features.correctness.SuggestionEnricherBase
import com.intellij.ml.inline.completion.impl.kit.MLCompletionEnclosuresSupporter
import com.intellij.ml.inline.completion.impl.kit.MLCompletionSkipLocationSupporter
import com.intellij.ml.inline.completion.impl.kit.MLCompletionStringLiteralSupporter
import com.intellij.ml.inline.completion.impl.postprocessing.MLCompletionPipelineConfigurator
import com.intellij.ml.inline.completion.impl.postprocessing.features.MLCompletionFeaturesCollector
import com.intellij.ml.inline.completion.impl.relevance.RelevanceModelService
import com.intellij.ml.inline.completion.kotlin.KotlinEnclosuresSupporter
import com.intellij.ml.inline.completion.kotlin.KotlinFeaturesCollector
import com.intellij.ml.inline.completion.kotlin.KotlinImportFixer
import com.intellij.ml.inline.completion.kotlin.KotlinPipelineConfigurator
import com.intellij.ml.inline.completion.kotlin.KotlinSkipLocationSupporter
import com.intellij.ml.inline.completion.kotlin.KotlinStringLiteralSupporter
import com.intellij.ml.inline.completion.kotlin.correctness.KotlinSuggestionEnricher
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.util.SystemInfoRt
import com.intellij.util.PlatformUtils
import com.intellij.util.system.CpuArch
import org.jetbrains.completion.full.line.kotlin.relevance.models.KotlinInlineFilterModelService
import org.jetbrains.completion.full.line.language.CodeFormatter
import org.jetbrains.completion.full.line.language.LangState
import org.jetbrains.completion.full.line.language.ModelSettings
import org.jetbrains.completion.full.line.language.supporters.BaseFullLineLanguageSupporter
import org.jetbrains.completion.full.line.language.supporters.FilterModelState
import org.jetbrains.completion.full.line.language.supporters.FullLineLanguageSettings
import org.jetbrains.completion.full.line.services.FullLineServiceScope
import org.jetbrains.completion.full.line.settings.NightlySupport
import org.jetbrains.kotlin.idea.KotlinLanguage

class KotlinFullLineSupporter : BaseFullLineLanguageSupporter() {
  override val showInSettings = true

  override val formatter: CodeFormatter by lazy { KotlinCodeFormatter() }

  override val langState = LangState(supportsFile = true, version = 1)

  // Nightly builds outside of unit tests get the beta llama bundle; Apple Silicon gets its own beta build
  override val defaultModelSettings =
    ModelSettings(
      KotlinLanguage.INSTANCE,
      null,
      "0.1.164-native-onnx-bundle",
      when {
        // Branches are tried top to bottom, so this Apple Silicon case must stay above the general
        // nightly case. A nightly run on an arm64 Mac outside unit tests gets 0.1.165, while a
        // nightly run on any other machine falls through to 0.1.166.
        !ApplicationManager.getApplication().isUnitTestMode && NightlySupport.isNightly() && SystemInfoRt.isMac && CpuArch.isArm64() ->
          "0.1.165-native-llama-bundle-beta"
        // Unit-test mode or a non-nightly build skips both beta branches and lands on the 0.1.163
        // bundle.
        !ApplicationManager.getApplication().isUnitTestMode && NightlySupport.isNightly() -> "0.1.166-native-llama-bundle-beta"
        else -> "0.1.163-native-llama-bundle"
      },
      useGpu = NightlySupport.isNightly() && SystemInfoRt.isMac && CpuArch.isArm64()
    )

  override val defaultLanguageSettings = FullLineLanguageSettings(filterModelState = FilterModelState.UseVersion2)

  /**
   * Property initializers run in declaration order, so this must stay below
   * defaultLanguageSettings. Declared above it, the filter model state would be read before it is
   * assigned.
   */
  override val filterModelService: RelevanceModelService =
    KotlinInlineFilterModelService(defaultLanguageSettings.filterModelState)

  /**
   * The lambda turns each project into its full-line scope only when the fixer calls it, not when
   * the fixer is created.
   */
  override val importFixer: ImportFixer by lazy { KotlinImportFixer { project -> FullLineServiceScope.fullLineProjectScope(project) } }

  override val enclosures: MLCompletionEnclosuresSupporter by lazy { KotlinEnclosuresSupporter() }
  override val stringLiteralSupporter: MLCompletionStringLiteralSupporter by lazy { KotlinStringLiteralSupporter() }
  /**
   * Passes the supporter itself. Because of lazy, the enricher is only built on first access,
   * after construction has finished.
   */
  override val suggestionEnricher: SuggestionEnricherBase by lazy { KotlinSuggestionEnricher(this) }
  /**
   * Evaluated once when the supporter is constructed, so the IntelliJ-product check is not
   * repeated later.
   */
  override val shouldRefreshModelOnStartup: Boolean = PlatformUtils.isIntelliJ()
  /**
   * Refers to an existing shared instance instead of constructing one.
   */
  override val pipelineConfigurator: MLCompletionPipelineConfigurator by lazy { KotlinPipelineConfigurator }
  /**
   * Reads stringLiteralSupporter, so the first access here also initializes that lazy property.
   */
  override val skipLocation: MLCompletionSkipLocationSupporter by lazy { KotlinSkipLocationSupporter(stringLiteralSupporter) }
  override val featuresCollector: MLCompletionFeaturesCollector by lazy { KotlinFeaturesCollector() }
}
