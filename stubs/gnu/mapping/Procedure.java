// Stand-in for part of the Kawa runtime: a procedure that can be applied to arguments.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

public abstract class Procedure {
  private final Map<Object, Object> properties = new HashMap<>();

  public abstract Object applyN(Object[] args) throws Throwable;

  /**
   * Each fixed-arity apply packs its arguments into a new array for applyN, the one method a
   * subclass must implement.
   */
  public Object apply0() throws Throwable {
    return applyN(new Object[0]);
  }

  public Object apply1(Object arg1) throws Throwable {
    return applyN(new Object[] {arg1});
  }

  public Object apply2(Object arg1, Object arg2) throws Throwable {
    return applyN(new Object[] {arg1, arg2});
  }

  public Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
    return applyN(new Object[] {arg1, arg2, arg3});
  }

  public void setProperty(Object key, Object value) {
    properties.put(key, value);
  }
}
