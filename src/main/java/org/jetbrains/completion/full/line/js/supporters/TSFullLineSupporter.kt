/*
 * Specializes the JavaScript-dialect supporter for TypeScript with TSX dialect options, a
 * TypeScript features collector and file paths normalized to the TypeScript extension.
 */
package org.jetbrains.completion.full.line.js.supporters

import com.intellij.lang.javascript.DialectOptionHolder
import com.intellij.lang.javascript.TypeScriptFileType
import com.intellij.ml.inline.completion.impl.postprocessing.features.MLCompletionFeaturesCollector
import com.intellij.ml.inline.completion.js.TSFeaturesCollector
import com.intellij.openapi.fileTypes.LanguageFileType

class TSFullLineSupporter : BaseJSDialectFullLineSupporter() {
  override val dialectOptionHolder: DialectOptionHolder = DialectOptionHolder.TSX
  override val featuresCollector: MLCompletionFeaturesCollector by lazy { TSFeaturesCollector() }

  // Paths already ending with the TypeScript extension stay; a trailing "tsx" is replaced by it
  override fun customizeFilePath(path: String): String {
    val fileType: LanguageFileType = TypeScriptFileType.INSTANCE
    // With extension ts, "a.tsx" becomes "a.ts" and "a.js" is returned unchanged; the check has no
    // dot, so any path ending in those two letters stays.
    return if (path.endsWith(fileType.defaultExtension)) path else path.replace(Regex("tsx$"), fileType.defaultExtension)
  }
}
