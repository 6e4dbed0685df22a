// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.ide.plugins;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads META-INF/plugin.xml from the class path once, and creates each class registered under
 * &lt;extensions&gt; the first time it is asked for.
 */
public class PluginManager {
  private static final String[] CLASS_ATTRIBUTES = {"implementationClass", "implementation", "serviceImplementation", "instance"};
  private static List<Extension> ourExtensions;

  private static final class Extension {
    final Element myXml;
    Object myInstance;

    Extension(Element xml) {
      myXml = xml;
    }

    Object getInstance() throws ReflectiveOperationException {
      if (myInstance == null) {
        String className = null;
        for (String attribute : CLASS_ATTRIBUTES) {
          if (myXml.hasAttribute(attribute)) className = myXml.getAttribute(attribute);
        }
        myInstance = Class.forName(className).getDeclaredConstructor().newInstance();
      }
      return myInstance;
    }
  }

  /** The extensions registered under tag for language, or for any language when language is null. */
  @SuppressWarnings("unchecked")
  public static synchronized <T> List<T> getExtensions(String tag, String language) {
    List<T> result = new ArrayList<>();
    try {
      for (Extension extension : load()) {
        if (extension.myXml.getTagName().equals(tag) &&
            (language == null || language.equals(extension.myXml.getAttribute("language")))) {
          result.add((T)extension.getInstance());
        }
      }
    }
    catch (Exception e) {
      throw new IllegalStateException("Cannot load the plug-in: " + e, e);
    }
    return result;
  }

  private static List<Extension> load() throws Exception {
    if (ourExtensions == null) {
      List<Extension> extensions = new ArrayList<>();
      try (InputStream xml = PluginManager.class.getResourceAsStream("/META-INF/plugin.xml")) {
        if (xml == null) throw new IllegalStateException("META-INF/plugin.xml is not on the class path");
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xml).getDocumentElement();
        for (Node group = root.getFirstChild(); group != null; group = group.getNextSibling()) {
          if (!group.getNodeName().equals("extensions")) continue;
          for (Node node = group.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) extensions.add(new Extension((Element)node));
          }
        }
      }
      ourExtensions = extensions;
    }
    return ourExtensions;
  }
}
