// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.util.xmlb;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;

public class XmlSerializerUtil {
  private XmlSerializerUtil() { }

  /** Copies each bean property that has a getter and a setter from from to to. */
  public static <T> void copyBean(T from, T to) {
    try {
      for (PropertyDescriptor property : Introspector.getBeanInfo(from.getClass()).getPropertyDescriptors()) {
        if (property.getReadMethod() != null && property.getWriteMethod() != null) {
          property.getWriteMethod().invoke(to, property.getReadMethod().invoke(from));
        }
      }
    }
    catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }
}
