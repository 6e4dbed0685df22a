/*
 * Formats CSS-dialect source for full-line completion and collects its imports. Comments are
 * skipped unless their element type is CSS_HACK, and remaining text goes through the plain-text
 * formatter. importElements walks the whole PSI tree of the file and keeps each element that
 * isImportElement accepts, then converts the list with asImportElements. Subclasses may override
 * isImportElement to change which elements count.
 */
package org.jetbrains.completion.full.line.css

import com.intellij.psi.PsiComment
import com.intellij.psi.PsiElement
import com.intellij.psi.PsiFile
import com.intellij.psi.PsiRecursiveElementVisitor
import com.intellij.psi.css.CssImportLikeElement
import com.intellij.psi.css.CssMediumList
import com.intellij.psi.css.impl.CssElementTypes
import com.intellij.psi.util.PsiFilter
import com.intellij.psi.util.elementType
import org.jetbrains.completion.full.line.language.CodeFormatter
import org.jetbrains.completion.full.line.language.ElementFormatter
import org.jetbrains.completion.full.line.language.formatters.DefaultTrimCodeFormatter
import org.jetbrains.completion.full.line.language.formatters.PlainTextFormatter
import org.jetbrains.completion.full.line.language.formatters.SkippedConditionElementsFormatter

@Suppress("UnstableApiUsage")
abstract class BaseCSSDialectFormatter : DefaultTrimCodeFormatter() {

  override val elementFormatters = listOf<ElementFormatter>(
    SkippedConditionElementsFormatter(
      isOneLineComment@{ element ->
        element is PsiComment && element.elementType != CssElementTypes.CSS_HACK
      },
    ),
    PlainTextFormatter(),
  )

  override fun importElements(file: PsiFile): List<CodeFormatter.ImportElement> {
    val refs = arrayListOf<PsiElement>()
    val visitor = object : PsiRecursiveElementVisitor() {

      override fun visitElement(element: PsiElement) {
        if (isImportElement(element))
          refs.add(element)
        // Descent continues after a match, so import-like elements nested inside an accepted one
        // are also checked and collected.
        super.visitElement(element)
      }
    }
    visitor.visitFile(file)
    return refs.asImportElements()
  }

  // Imports restricted to a media list are not treated as plain imports
  open fun isImportElement(element: PsiElement): Boolean = element is CssImportLikeElement && !containsCssMedium(element)

  private fun containsCssMedium(element: PsiElement): Boolean {
    val list = arrayListOf<PsiElement>()
    // The filter's visitor appends each CssMediumList found in element's subtree to list, so a
    // non-empty list means a media list is present.
    PsiFilter(CssMediumList::class.java).createVisitor(list).visitElement(element)
    return list.isNotEmpty()
  }
}
