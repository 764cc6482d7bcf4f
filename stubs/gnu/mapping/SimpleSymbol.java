// Stand-in for part of the Kawa runtime: an interned symbol, one shared object per name.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
  private static final ConcurrentHashMap<String, SimpleSymbol> interned = new ConcurrentHashMap<>();

  public SimpleSymbol(String name) {
    super(name);
  }

  /** Returns the shared symbol of this name, which is this one if the name is new. */
  public Object readResolve() {
    return interned.computeIfAbsent(getName(), name -> this);
  }
}
