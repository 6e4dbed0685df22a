// Stands in for the host IDE's API: a plain version of what the plug-in calls.
package com.intellij.psi.tree;

import java.util.Arrays;
import java.util.List;

public class TokenSet {
  private final List<IElementType> myTypes;

  private TokenSet(IElementType... types) {
    myTypes = Arrays.asList(types);
  }

  public static TokenSet create(IElementType... types) {
    return new TokenSet(types);
  }

  public boolean contains(IElementType type) {
    return myTypes.contains(type);
  }
}
