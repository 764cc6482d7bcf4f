// Stand-in for part of the Kawa runtime: a language; setDefaults makes one the current one.
package gnu.expr;

public class Language {
  private static Language current;

  public static void setDefaults(Language language) {
    current = language;
  }
}
