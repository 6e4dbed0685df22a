// Stands in for the host IDE: the one short example that plays the host.
package com.intellij.idea;

import com.intellij.codeInsight.completion.CompletionContributor;
import com.intellij.codeInsight.completion.CompletionParameters;
import com.intellij.codeInsight.completion.CompletionResultSet;
import com.intellij.codeInsight.daemon.impl.AnnotationHolderImpl;
import com.intellij.codeInsight.lookup.LookupElement;
import com.intellij.codeInspection.LocalInspectionTool;
import com.intellij.codeInspection.ProblemDescriptor;
import com.intellij.codeInspection.ProblemsHolder;
import com.intellij.ide.plugins.PluginManager;
import com.intellij.lang.annotation.Annotation;
import com.intellij.lang.annotation.Annotator;
import com.intellij.lexer.Lexer;
import com.intellij.openapi.editor.colors.TextAttributesKey;
import com.intellij.openapi.fileTypes.FileType;
import com.intellij.openapi.fileTypes.FileTypeManager;
import com.intellij.openapi.fileTypes.SyntaxHighlighter;
import com.intellij.openapi.fileTypes.SyntaxHighlighterFactory;
import com.intellij.openapi.options.UnnamedConfigurable;
import com.intellij.openapi.options.colors.AttributesDescriptor;
import com.intellij.openapi.options.colors.ColorSettingsPage;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiFileFactory;
import com.intellij.psi.PsiNamedElement;
import com.intellij.psi.PsiReference;
import com.intellij.psi.css.CssDeclaration;
import com.intellij.psi.css.CssElementDescriptorProvider;
import com.intellij.psi.css.CssPropertyDescriptor;
import com.intellij.psi.css.browse.AbstractColorGutterRenderer;
import com.intellij.psi.util.PsiTreeUtil;

import java.awt.Color;
import java.awt.Component;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;

/**
 * Loads the plug-in from META-INF/plugin.xml, as the host does, and runs it on one file:
 * <pre>
 *   FILE                        tokens and keys, swatches, problems, property look-ups
 *   FILE --complete OFFSET      the lookup strings at OFFSET
 *   FILE --rename OFFSET NAME   renames what stands at OFFSET and its references, prints the text
 *   FILE --color OFFSET TEXT    picks colour TEXT on the swatch at OFFSET, prints the text
 *   --settings                  the colour settings page and the appearance checkbox
 * </pre>
 */
public final class ExampleHost {
  public static final Project PROJECT = new Project() { };
  /** Put at the caret before completion, as the host does, so that a leaf stands there. */
  private static final String DUMMY_IDENTIFIER = "dummyIdentifier";

  private ExampleHost() { }

  public static void main(String[] args) throws IOException {
    if (args.length == 1 && args[0].equals("--settings")) {
      settings().forEach(System.out::println);
      return;
    }
    final String option = args.length > 1 ? args[1] : "";
    final int arguments = switch (option) {
      case "--complete" -> 3;
      case "--rename", "--color" -> 4;
      default -> 1;
    };
    if (args.length != arguments) {
      System.err.println("usage: ExampleHost FILE [--complete OFFSET | --rename OFFSET NAME | --color OFFSET TEXT] | --settings");
      System.exit(2);
    }
    final Path path = Path.of(args[0]);
    final String name = path.getFileName().toString();
    final String text = Files.readString(path);
    if (FileTypeManager.getInstance().getFileTypeByFileName(name) == null) {
      System.err.println("No file type is registered for " + name);
      System.exit(2);
    }
    switch (option) {
      case "--complete" -> complete(name, text, Integer.parseInt(args[2])).forEach(System.out::println);
      case "--rename" -> System.out.print(rename(name, text, Integer.parseInt(args[2]), args[3]));
      case "--color" -> System.out.print(color(name, text, Integer.parseInt(args[2]), args[3]));
      default -> report(name, text).forEach(System.out::println);
    }
  }

  public static PsiFile parse(String name, String text) {
    return PsiFileFactory.getInstance(PROJECT).createFileFromText(name, text);
  }

  /** Tokens with their keys, then swatches, problems and property look-ups. */
  public static List<String> report(String name, String text) {
    final List<String> lines = new ArrayList<>(tokens(highlighter(name), text));
    final PsiFile file = parse(name, text);
    for (Annotation annotation : annotate(name, file)) {
      final Color color = ((AbstractColorGutterRenderer)annotation.getGutterIconRenderer()).getColor();
      lines.add("swatch '" + text.substring(annotation.getStartOffset(), annotation.getEndOffset()) + "' at " +
                annotation.getStartOffset() + " " + String.format("#%06x", color.getRGB() & 0xffffff));
    }
    for (LocalInspectionTool tool : PluginManager.<LocalInspectionTool>getExtensions("localInspection", language(name))) {
      final ProblemsHolder holder = new ProblemsHolder();
      // Passes false for isOnTheFly, as a batch inspection run does, whereas the editor's own
      // highlighting pass passes true.
      final PsiElementVisitor visitor = tool.buildVisitor(holder, false);
      elements(file).forEach(element -> element.accept(visitor));
      for (ProblemDescriptor problem : holder.getResults()) {
        lines.add("problem '" + problem.getPsiElement().getText() + "' at " + problem.getPsiElement().getTextOffset() + ": " +
                  problem.getDescriptionTemplate());
      }
    }
    for (CssDeclaration declaration : PsiTreeUtil.findChildrenOfType(file, CssDeclaration.class)) {
      for (CssElementDescriptorProvider provider : PluginManager.<CssElementDescriptorProvider>getExtensions("css.elementDescriptorProvider", null)) {
        if (provider.isMyContext(declaration)) {
          final CssPropertyDescriptor descriptor = provider.getPropertyDescriptor(declaration.getPropertyName(), declaration);
          lines.add("property " + (descriptor != null ? descriptor.getPropertyName() + " known" : declaration.getPropertyName() + " unknown"));
        }
      }
    }
    return lines;
  }

  public static List<String> complete(String name, String text, int offset) {
    final PsiFile file = parse(name, text.substring(0, offset) + DUMMY_IDENTIFIER + text.substring(offset));
    final CompletionParameters parameters = new CompletionParameters(file.findElementAt(offset));
    final CompletionResultSet result = new CompletionResultSet();
    for (CompletionContributor contributor : PluginManager.<CompletionContributor>getExtensions("completion.contributor", language(name))) {
      contributor.fillCompletionVariants(parameters, result);
    }
    // The strings keep the order in which contributors added them, with none of the prefix
    // matching or sorting that the IDE's lookup list applies.
    return result.stream().map(LookupElement::getLookupString).toList();
  }

  /** Renames the element at offset, or the one that the reference there resolves to, and every reference to it. */
  public static String rename(String name, String text, int offset, String newName) {
    final PsiFile file = parse(name, text);
    PsiElement target = null;
    for (PsiElement element = file.findElementAt(offset); element != null; element = element.getParent()) {
      final PsiReference[] references = element.getReferences();
      if (references.length > 0 || element instanceof PsiNamedElement) {
        // Only the first reference at the position is resolved, where the IDE's rename can offer a
        // choice among several targets.
        target = references.length > 0 ? references[0].resolve() : element;
        break;
      }
    }
    if (!(target instanceof PsiNamedElement)) throw new IllegalArgumentException("Nothing to rename at " + offset);
    // Usages are sought only in this one parsed file, whereas the IDE's rename searches the whole
    // project for references.
    final List<PsiReference> usages = new ArrayList<>();
    for (PsiElement element : elements(file)) {
      for (PsiReference reference : element.getReferences()) {
        if (reference.resolve() == target) usages.add(reference);
      }
    }
    ((PsiNamedElement)target).setName(newName);
    usages.forEach(reference -> reference.handleElementRename(newName));
    return file.getText();
  }

  /** Picks the colour colorText on the swatch at offset, as the colour chooser does. */
  public static String color(String name, String text, int offset, String colorText) {
    final PsiFile file = parse(name, text);
    for (Annotation annotation : annotate(name, file)) {
      if (annotation.getStartOffset() <= offset && offset < annotation.getEndOffset()) {
        ((AbstractColorGutterRenderer)annotation.getGutterIconRenderer()).changeColor(Color.decode(colorText), PROJECT, colorText);
        return file.getText();
      }
    }
    throw new IllegalArgumentException("No colour swatch at " + offset);
  }

  /** The colour settings pages and the editor appearance checkboxes. */
  public static List<String> settings() {
    final List<String> lines = new ArrayList<>();
    for (ColorSettingsPage page : PluginManager.<ColorSettingsPage>getExtensions("colorSettingsPage", null)) {
      lines.add("page " + page.getDisplayName() + ", icon " + (page.getIcon() != null ? "found" : "missing"));
      for (AttributesDescriptor descriptor : page.getAttributeDescriptors()) {
        lines.add("label " + descriptor.getDisplayName() + ": " + descriptor.getKey().getExternalName());
      }
      lines.addAll(tokens(page.getHighlighter(), page.getDemoText()));
    }
    for (UnnamedConfigurable configurable : PluginManager.<UnnamedConfigurable>getExtensions("editorAppearanceConfigurable", null)) {
      final Component[] components = configurable.createComponent().getComponents();
      configurable.reset();
      for (Component component : components) {
        if (component instanceof JCheckBox box) lines.add("checkbox " + box.getText() + ": " + (box.isSelected() ? "on" : "off"));
      }
    }
    return lines;
  }

  public static AnnotationHolderImpl annotate(String name, PsiFile file) {
    final AnnotationHolderImpl holder = new AnnotationHolderImpl();
    for (Annotator annotator : PluginManager.<Annotator>getExtensions("annotator", language(name))) {
      elements(file).forEach(element -> annotator.annotate(element, holder));
    }
    return holder;
  }

  private static List<String> tokens(SyntaxHighlighter highlighter, String text) {
    final List<String> lines = new ArrayList<>();
    final Lexer lexer = highlighter.getHighlightingLexer();
    for (lexer.start(text); lexer.getTokenType() != null; lexer.advance()) {
      final String token = text.substring(lexer.getTokenStart(), lexer.getTokenEnd());
      if (token.isBlank()) continue;
      final StringBuilder line = new StringBuilder("token '" + token + "' " + lexer.getTokenType());
      for (TextAttributesKey key : highlighter.getTokenHighlights(lexer.getTokenType())) line.append(' ').append(key.getExternalName());
      lines.add(line.toString());
    }
    return lines;
  }

  private static SyntaxHighlighter highlighter(String name) {
    for (SyntaxHighlighterFactory factory : PluginManager.<SyntaxHighlighterFactory>getExtensions("lang.syntaxHighlighterFactory", language(name))) {
      // Only the first registered factory is used, and it gets null for the virtual file, whereas
      // the editor passes the file being highlighted.
      return factory.getSyntaxHighlighter(PROJECT, null);
    }
    return PluginManager.<SyntaxHighlighter>getExtensions("lang.syntaxHighlighter", language(name)).get(0);
  }

  private static String language(String name) {
    final FileType type = FileTypeManager.getInstance().getFileTypeByFileName(name);
    // Extensions are matched against this file type's name, whereas the IDE matches an extension's
    // language attribute against the language's ID.
    return type.getName();
  }

  /** The file and every element under it, in document order. */
  private static List<PsiElement> elements(PsiFile file) {
    final List<PsiElement> elements = new ArrayList<>(List.of(file));
    elements.addAll(PsiTreeUtil.findChildrenOfType(file, PsiElement.class));
    return elements;
  }
}
