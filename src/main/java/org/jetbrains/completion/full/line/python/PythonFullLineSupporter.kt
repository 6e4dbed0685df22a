/*
 * Supplies the Python-specific pieces that the base full-line completion supporter asks for: model
 * and filter settings, a formatter, pipeline setup, feature collection, suggestion enrichment,
 * import fixing, enclosure and string-literal handling. Most components are built lazily on first
 * access, while the settings and startup flag are fixed when the object is constructed. The filter
 * model service reads the filter state from the default language settings, and the suggestion
 * enricher is given this supporter itself.
 */
package org.jetbrains.completion.full.line.python

import com.intellij.ml.inline.completion.features.autoimport.ImportFixer
import com.intellij.ml.inline.completion.features.correctness.SuggestionEnricherBase
import com.intellij.ml.inline.completion.impl.kit.MLCompletionEnclosuresSupporter
import com.intellij.ml.inline.completion.impl.kit.MLCompletionStringLiteralSupporter
import com.intellij.ml.inline.completion.impl.postprocessing.MLCompletionPipelineConfigurator
import com.intellij.ml.inline.completion.impl.postprocessing.features.MLCompletionFeaturesCollector
import com.intellij.ml.inline.completion.impl.relevance.RelevanceModelService
import com.intellij.ml.inline.completion.python.PythonEnclosuresSupporter
import com.intellij.ml.inline.completion.python.PythonFeaturesCollector
import com.intellij.ml.inline.completion.python.PythonImportFixer
import com.intellij.ml.inline.completion.python.PythonPipelineConfigurator
import com.intellij.ml.inline.completion.python.PythonStringLiteralSupporter
import com.intellij.ml.inline.completion.python.correctness.PythonSuggestionEnricher
import com.intellij.openapi.fileTypes.FileType
import com.intellij.util.PlatformUtils
import com.jetbrains.python.PythonFileType
import com.jetbrains.python.PythonLanguage
import org.jetbrains.completion.full.line.language.CodeFormatter
import org.jetbrains.completion.full.line.language.LangState
import org.jetbrains.completion.full.line.language.ModelSettings
import org.jetbrains.completion.full.line.language.supporters.BaseFullLineLanguageSupporter
import org.jetbrains.completion.full.line.language.supporters.FilterModelState
import org.jetbrains.completion.full.line.language.supporters.FullLineLanguageSettings
import org.jetbrains.completion.full.line.python.formatters.PythonCodeFormatter
import org.jetbrains.completion.full.line.python.relevance.models.PythonInlineFilterModelService

class PythonFullLineSupporter : BaseFullLineLanguageSupporter() {
  override val showInSettings: Boolean = true
  /**
   * Built on first use and reused after that, so the formatter is only created when something asks
   * for it.
   */
  override val formatter: CodeFormatter by lazy { PythonCodeFormatter() }
  override val langState: LangState = LangState()

  override val defaultModelSettings = ModelSettings(
    PythonLanguage.INSTANCE,
    modelCode = null,
    onnxVersion = "0.1.137-native-onnx-bundle",
    llamaVersion = "0.1.136-native-llama-bundle",
    configVersion = "python-v2",
  )

  /**
   * This filter state is the only input the filter model service below gets from these settings.
   */
  override val defaultLanguageSettings = FullLineLanguageSettings(filterModelState = FilterModelState.UseVersion2)

  override val pipelineConfigurator: MLCompletionPipelineConfigurator by lazy { PythonPipelineConfigurator }

  /**
   * The lazy block runs after construction, so defaultLanguageSettings is already set; the service
   * receives the filter state as it is at first access.
   */
  override val filterModelService: RelevanceModelService by lazy {
    PythonInlineFilterModelService(defaultLanguageSettings.filterModelState)
  }

  override val featuresCollector: MLCompletionFeaturesCollector by lazy { PythonFeaturesCollector() }

  /**
   * The enricher gets this supporter, so it can reach the other components here; being lazy, it
   * never sees a partly built object.
   */
  override val suggestionEnricher: SuggestionEnricherBase by lazy { PythonSuggestionEnricher(this) }

  override val importFixer: ImportFixer by lazy { PythonImportFixer() }

  override val enclosures: MLCompletionEnclosuresSupporter by lazy { PythonEnclosuresSupporter() }

  override val stringLiteralSupporter: MLCompletionStringLiteralSupporter by lazy { PythonStringLiteralSupporter() }

  /**
   * Evaluated once when the supporter is constructed, so it reflects the IDE that is running.
   */
  override val shouldRefreshModelOnStartup: Boolean = PlatformUtils.isPyCharm() || PlatformUtils.isDataGrip() || PlatformUtils.isDataSpell()

  // Notebook paths get the regular Python extension
  override fun customizeFilePath(path: String): String {
    val fileType: FileType = PythonFileType.INSTANCE
    // The "$" anchors the regex to the end of the path: "nb/demo.ipynb" becomes "nb/demo.py", a
    // path already ending in the Python extension is kept as is, and any other path, such as
    // "a.txt", comes back unchanged.
    return if (path.endsWith(fileType.defaultExtension)) path
    else path.replace("ipynb$".toRegex(), fileType.defaultExtension)
  }
}
