// Stand-in for part of the Kawa runtime: a procedure that is one method of a module, by selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

public class ModuleMethod extends Procedure {
  final ModuleBody module;
  public final int selector;
  private final Object name;
  /** The arity, maximum << 12 | minimum; a negative maximum takes any number. */
  private final int numArgs;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    int min = numArgs & 0xFFF;
    int max = numArgs >> 12;
    if (args.length < min || (max >= 0 && args.length > max)) {
      throw new IllegalArgumentException("call to '" + name + "' has " + args.length + " arguments");
    }
    if (max < 0) {
      return module.applyN(this, args);
    }
    CallContext ctx = CallContext.getInstance();
    int code;
    switch (args.length) {
      case 0: code = module.match0(this, ctx); break;
      case 1: code = module.match1(this, args[0], ctx); break;
      case 2: code = module.match2(this, args[0], args[1], ctx); break;
      case 4: code = module.match4(this, args[0], args[1], args[2], args[3], ctx); break;
      // Three arguments, and more than four, are refused here even when the arity allows them;
      // Kawa's ModuleMethod handles three through apply3 and match3, and longer calls through
      // applyN.
      default: throw new IllegalArgumentException("call to '" + name + "' has " + args.length + " arguments");
    }
    if (code < 0) {
      // -786431 names the first argument, -786430 the second, and so on.
      int argument = code + 786432;
      throw new WrongType(new ClassCastException(), String.valueOf(name), argument, args[argument - 1]);
    }
    switch (args.length) {
      case 0: return module.apply0(this);
      case 1: return module.apply1(this, args[0]);
      case 2: return module.apply2(this, args[0], args[1]);
      default: return module.apply4(this, args[0], args[1], args[2], args[3]);
    }
  }
}
