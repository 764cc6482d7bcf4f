/*
 * Routes calls made through Kawa procedure objects back to the Java methods of the CHECK_NET_SPEED
 * form it holds. Each ModuleMethod built in the form's constructor carries a selector number, and
 * this body switches on that number. The matchN methods check argument types and load the
 * arguments into the CallContext. The applyN methods cast the arguments and call the matching form
 * method. Unknown selectors fall through to the ModuleBody defaults for that argument count, and
 * every known case reads the form field, so it must be set before the first call.
 */
package io.zaldatec.kkiris_group.bsnlftth;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class CHECK_NET_SPEED$frame extends ModuleBody
{
  /**
   * Form that every selector calls into. The form's constructor assigns it right after creating
   * this body; it stays null until then.
   */
  CHECK_NET_SPEED form;

  @Override
  public Object apply1(ModuleMethod moduleMethod, Object arg1) {
    // Any Throwable from a form method, checked or not, leaves through rethrow$ unchanged, so this
    // Object-returning override needs no throws clause.
    try {
      switch (moduleMethod.selector) {
        case 1:
          // Selector 1 returns the runtime class's simple name, for example Button for a Button
          // instance.
          return this.form.getSimpleName(arg1);
        case 2:
          this.form.androidLogForm(arg1);
          // Void form methods return Values.empty, so the Scheme caller receives no value rather
          // than a Java null.
          return Values.empty;
        // Selector 4 is registered for one or two arguments; the one-argument form delegates to
        // the overload that uses Boolean.FALSE as the default.
        case 4: {
          try {
            // A non-Symbol argument makes the cast throw; the ClassCastException is wrapped in
            // WrongType with the Scheme procedure name and argument position 1, so the error is
            // reported in Scheme terms.
            return this.form.lookupInFormEnvironment((Symbol) arg1);
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
          }
        }
        case 6: {
          try {
            // The Java boolean is boxed to the shared Boolean constants, because Scheme callers
            // compare the result by identity against Boolean.FALSE.
            return this.form.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
          } catch (ClassCastException e) {
            throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
          }
        }
        case 11:
          this.form.addToFormDoAfterCreation(arg1);
          return Values.empty;
        case 12:
          this.form.sendError(arg1);
          return Values.empty;
        case 13:
          this.form.processException(arg1);
          return Values.empty;
        default:
          return super.apply1(moduleMethod, arg1);
      }
    } catch (Throwable ex) {
      throw rethrow$(ex);
    }
  }

  @Override
  public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
    switch (moduleMethod.selector) {
      // Selectors 1 and 2 accept any object, so no type check is made.
      case 1:
      case 2:
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 4:
        // On a type mismatch, a nonzero code is returned instead of throwing, and the argument is
        // not stored.
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        }
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 6:
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        }
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 11:
      case 12:
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 13:
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      default:
        return super.match1(moduleMethod, arg1, callContext);
    }
  }

  @Override
  public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) {
    try {
      switch (moduleMethod.selector) {
        case 3: {
          try {
            this.form.addToFormEnvironment((Symbol) arg1, arg2);
            return Values.empty;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 1, arg1);
          }
        }
        case 4: {
          try {
            return this.form.lookupInFormEnvironment((Symbol) arg1, arg2);
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
          }
        }
        case 7: {
          try {
            this.form.addToGlobalVarEnvironment((Symbol) arg1, arg2);
            return Values.empty;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
          }
        }
        case 8:
          // addToEvents and addToGlobalVars take untyped arguments, so no cast and no WrongType
          // wrapping are needed.
          this.form.addToEvents(arg1, arg2);
          return Values.empty;
        case 10:
          this.form.addToGlobalVars(arg1, arg2);
          return Values.empty;
        case 16:
          return this.form.lookupHandler(arg1, arg2);
        default:
          return super.apply2(moduleMethod, arg1, arg2);
      }
    } catch (Throwable ex) {
      throw rethrow$(ex);
    }
  }

  @Override
  public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 3:
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        }
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case 4:
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        }
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case 7:
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        }
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      // Selectors 8, 10 and 16 accept any values, so they share one unchecked branch that sets pc
      // to 2.
      case 8:
      case 10:
      case 16:
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      default:
        return super.match2(moduleMethod, arg1, arg2, callContext);
    }
  }

  @Override
  public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) {
    try {
      switch (moduleMethod.selector) {
        case 9:
          this.form.addToComponents(arg1, arg2, arg3, arg4);
          return Values.empty;
        // Each cast sits in its own nested try so WrongType names the position that failed. The
        // casts run from the first argument to the last, so the first bad argument is the one
        // reported.
        case 14: {
          try {
            Component component = (Component) arg1;
            try {
              String componentName = (String) arg2;
              try {
                String eventName = (String) arg3;
                try {
                  return this.form.dispatchEvent(component, componentName, eventName, (Object[]) arg4) ? Boolean.TRUE : Boolean.FALSE;
                } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchEvent", 4, arg4);
                }
              } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchEvent", 3, arg3);
              }
            } catch (ClassCastException e) {
              throw new WrongType(e, "dispatchEvent", 2, arg2);
            }
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 1, arg1);
          }
        }
        case 15: {
          try {
            Component component = (Component) arg1;
            try {
              String eventName = (String) arg2;
              try {
                // Only the exact Boolean.FALSE object counts as false; any other value, including
                // null, becomes true, which matches Scheme truthiness.
                boolean notAlreadyHandled = arg3 != Boolean.FALSE;
                try {
                  this.form.dispatchGenericEvent(component, eventName, notAlreadyHandled, (Object[]) arg4);
                  return Values.empty;
                } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
                }
              } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchGenericEvent", 3, arg3);
              }
            } catch (ClassCastException e) {
              throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
            }
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
          }
        }
        default:
          return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
      }
    } catch (Throwable ex) {
      throw rethrow$(ex);
    }
  }

  @Override
  public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 9:
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.value3 = arg3;
        callContext.value4 = arg4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      // Selector 14 checks all four types, and the returned code rises by one with each later
      // position: a bad first argument gives -786431 and a bad third gives -786429.
      case 14:
        if (!(arg1 instanceof Component)) {
          return -786431;
        }
        callContext.value1 = arg1;
        if (!(arg2 instanceof String)) {
          return -786430;
        }
        callContext.value2 = arg2;
        if (!(arg3 instanceof String)) {
          return -786429;
        }
        callContext.value3 = arg3;
        if (!(arg4 instanceof Object[])) {
          return -786428;
        }
        callContext.value4 = arg4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      // Selector 15 checks only the component and the event name. The flag and the array are
      // stored unchecked and are converted or cast in apply4.
      case 15:
        if (!(arg1 instanceof Component)) {
          return -786431;
        }
        callContext.value1 = arg1;
        if (!(arg2 instanceof String)) {
          return -786430;
        }
        callContext.value2 = arg2;
        callContext.value3 = arg3;
        callContext.value4 = arg4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      default:
        return super.match4(moduleMethod, arg1, arg2, arg3, arg4, callContext);
    }
  }

  @Override
  public Object apply0(ModuleMethod moduleMethod) throws Throwable {
    switch (moduleMethod.selector) {
      case 17:
        return CHECK_NET_SPEED.nullValue();
      case 18:
        this.form.$define();
        return Values.empty;
      case 19:
        return CHECK_NET_SPEED.formProperties();
      case 20:
        return CHECK_NET_SPEED.button1PropertiesRepl();
      case 21:
        return CHECK_NET_SPEED.button1Properties();
      case 22:
        return this.form.Button1$Click();
      case 23:
        return CHECK_NET_SPEED.webViewer1PropertiesRepl();
      case 24:
        return CHECK_NET_SPEED.webViewer1Properties();
      case 25:
        return this.form.Web_Viewer1$PageLoaded();
      case 26:
        return this.form.Network1$OnDisconnect();
      default:
        return super.apply0(moduleMethod);
    }
  }

  @Override
  public int match0(ModuleMethod moduleMethod, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 17:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 18:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 19:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 20:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 21:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 22:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 23:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 24:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 25:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 26:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      default:
        return super.match0(moduleMethod, callContext);
    }
  }

  /**
   * Throws any Throwable as if it were unchecked: at a throw rethrow$(ex) site, T is inferred as
   * RuntimeException, so checked exceptions pass without a throws clause. It never returns
   * normally; the return type only lets callers write throw in front of the call.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
