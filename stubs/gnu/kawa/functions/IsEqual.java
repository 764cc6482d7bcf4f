// Stand-in for part of the Kawa runtime: Scheme's equal?.
package gnu.kawa.functions;

import java.util.Objects;

public class IsEqual {
  /** The same object, or equal values; strings compare by their characters. */
  public static boolean apply(Object a, Object b) {
    if (a instanceof CharSequence && b instanceof CharSequence) {
      return a.toString().equals(b.toString());
    }
    // Pairs compare by identity; Kawa recurses.
    return Objects.equals(a, b);
  }
}
