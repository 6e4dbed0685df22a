/*
 * CSS support whose settings only set the display name to CSS-like, leaving filterModelState at
 * its settings default.
 */
package org.jetbrains.completion.full.line.css

import org.jetbrains.completion.full.line.language.supporters.FullLineLanguageSettings

class CSSFullLineSupporter : BaseCSSDialectFullLineSupporter() {
  override val defaultLanguageSettings = FullLineLanguageSettings(languageDisplayName = "CSS-like")
}
