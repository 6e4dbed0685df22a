/*
 * Concrete formatter with the base CSS-dialect behaviour unchanged, created by the CSS-dialect
 * supporter.
 */
package org.jetbrains.completion.full.line.css

class CSSDialectFormatter : BaseCSSDialectFormatter()
