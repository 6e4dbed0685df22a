// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.openapi.options;

import java.beans.PropertyDescriptor;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

/** Each checkbox is bound to the bean property of the same name: reset shows it, apply writes it. */
public abstract class BeanConfigurable<T> {
  private final T myInstance;
  private final Map<JCheckBox, String> myCheckBoxes = new LinkedHashMap<>();

  protected BeanConfigurable(T beanInstance) {
    myInstance = beanInstance;
  }

  protected void checkBox(String fieldName, String title) {
    myCheckBoxes.put(new JCheckBox(title), fieldName);
  }

  public JComponent createComponent() {
    JPanel panel = new JPanel();
    myCheckBoxes.keySet().forEach(panel::add);
    return panel;
  }

  public void apply() {
    myCheckBoxes.forEach((box, field) -> invoke(field, true, box));
  }

  public void reset() {
    myCheckBoxes.forEach((box, field) -> invoke(field, false, box));
  }

  private void invoke(String field, boolean write, JCheckBox box) {
    try {
      PropertyDescriptor property = new PropertyDescriptor(field, myInstance.getClass());
      if (write) property.getWriteMethod().invoke(myInstance, box.isSelected());
      else box.setSelected((Boolean)property.getReadMethod().invoke(myInstance));
    }
    catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }
}
