// Stand-in for part of the Kawa runtime: a compiled module whose methods are reached by selector.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {
  /**
   * Each default below throws IllegalStateException. Kawa's ModuleBody instead falls back between
   * the fixed-arity forms and applyN, and fails with a wrong-arguments error only when nothing
   * fits.
   */
  public Object apply0(ModuleMethod method) throws Throwable {
    throw unknown(method);
  }

  public Object apply1(ModuleMethod method, Object arg1) {
    throw unknown(method);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
    throw unknown(method);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) {
    throw unknown(method);
  }

  /** Applies a method that takes any number of arguments. */
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    throw unknown(method);
  }

  public int match0(ModuleMethod method, CallContext ctx) {
    throw unknown(method);
  }

  public int match1(ModuleMethod method, Object arg1, CallContext ctx) {
    throw unknown(method);
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext ctx) {
    throw unknown(method);
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
    throw unknown(method);
  }

  /** Restores the consumer saved before a body ran, then rethrows what the body threw. */
  public static void runCleanup(CallContext ctx, Throwable thrown, Consumer saved) {
    ctx.consumer = saved;
    if (thrown != null) {
      ModuleBody.<RuntimeException>rethrow(thrown);
    }
  }

  private static IllegalStateException unknown(ModuleMethod method) {
    return new IllegalStateException("no method of selector " + method.selector + " with these arguments in " + method.module.getClass().getName());
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
