// Stand-in for the app builder's YAIL runtime (com.google.youngandroid.runtime): setting component
// properties, the primitives that open another screen and close the application, and the
// live-preview (REPL) path that builds a screen's components at once.
package com.google.youngandroid;

import android.content.Intent;
import com.google.appinventor.components.runtime.Form;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class runtime extends ModuleBody implements Runnable {
  public static final runtime $instance = new runtime();
  /** (open-another-screen name): starts the activity of that name in the screen's package. */
  public static final ModuleMethod open$Mnanother$Mnscreen = new ModuleMethod($instance, 1, "open-another-screen", 4097);
  /**
   * close-application finishes only the current screen's activity here; App Inventor's ends the
   * whole application, every open screen.
   */
  public static final ModuleMethod close$Mnapplication = new ModuleMethod($instance, 2, "close-application", 0);

  /** The current screen. */
  public static Object $Stthis$Mnform$St;
  /** True while the live-preview companion builds the screen; FALSE in a built app. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;

  /** The module body: everything here is defined when the class loads. */
  @Override
  public void run() {
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  /** Sets a property of the named component of the current screen, coercing the value to type. */
  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) {
    try {
      Object target = lookup(component);
      Object coerced = coerce(value, type);
      for (Method setter : target.getClass().getMethods()) {
        if (setter.getName().equals(property.toString()) && setter.getParameterCount() == 1) {
          return invoke(setter, target, toParameter(coerced, setter.getParameterTypes()[0]));
        }
      }
      throw new NoSuchMethodException(target.getClass().getSimpleName() + "." + property);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /** Coerces each argument to its type, then applies the primitive. */
  public static Object callYailPrimitive(Object primitive, Object args, Object argTypes, Object name) throws Throwable {
    List<Object> coerced = new ArrayList<>();
    Object types = argTypes;
    for (Object rest = args; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
      Object type = types instanceof Pair ? ((Pair) types).getCar() : null;
      coerced.add(coerce(((Pair) rest).getCar(), type));
      types = types instanceof Pair ? ((Pair) types).getCdr() : types;
    }
    return ((Procedure) primitive).applyN(coerced.toArray());
  }

  /** Live preview: makes the component in its container at once, stores, binds and sets it up. */
  public static Object addComponentWithinRepl(Object container, Object type, Object name, Object initThunk) {
    try {
      Form form = (Form) $Stthis$Mnform$St;
      Object component = Invoke.make.apply2(type, lookup(container));
      SlotSet.set$Mnfield$Ex.apply3(form, name, component);
      addToCurrentFormEnvironment(name, component);
      if (initThunk != Boolean.FALSE) {
        ((Procedure) initThunk).apply0();
      }
      form.callInitialize(component);
      return Values.empty;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static void addToCurrentFormEnvironment(Object name, Object value) {
    ((Form) $Stthis$Mnform$St).addToFormEnvironment((Symbol) name, value);
  }

  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    if (method.selector != 2) {
      return super.apply0(method);
    }
    ((Form) $Stthis$Mnform$St).finish();
    return Values.empty;
  }

  @Override
  public Object apply1(ModuleMethod method, Object screenName) {
    if (method.selector != 1) {
      return super.apply1(method, screenName);
    }
    Form form = (Form) $Stthis$Mnform$St;
    form.startActivity(new Intent().setClassName(form, form.getPackageName() + "." + screenName));
    return Values.empty;
  }

  @Override
  public int match0(ModuleMethod method, CallContext ctx) {
    return method.selector == 2 ? 0 : super.match0(method, ctx);
  }

  @Override
  public int match1(ModuleMethod method, Object arg1, CallContext ctx) {
    return method.selector == 1 ? 0 : super.match1(method, arg1, ctx);
  }

  /** The current screen, where the name is its own, else what its environment binds the name to. */
  private static Object lookup(Object name) {
    Form form = (Form) $Stthis$Mnform$St;
    return name.toString().equals(form.getClass().getSimpleName()) ? form : form.lookupInFormEnvironment((Symbol) name);
  }

  /**
   * A value that won't coerce throws here: NumberFormatException for a non-numeric number,
   * IllegalArgumentException for a non-Boolean boolean. App Inventor's runtime reports such a
   * value as a YailRuntimeError instead.
   */
  private static Object coerce(Object value, Object type) {
    String typeName = String.valueOf(type);
    if (typeName.equals("text")) {
      return value == null ? null : value.toString();
    }
    if (typeName.equals("number") && !(value instanceof Number)) {
      return Double.valueOf(String.valueOf(value));
    }
    if (typeName.equals("boolean") && !(value instanceof Boolean)) {
      throw new IllegalArgumentException("not a boolean: " + value);
    }
    return value;
  }

  private static Object toParameter(Object value, Class<?> parameter) {
    if (parameter == int.class) {
      return ((Number) value).intValue();
    }
    if (parameter == float.class) {
      return ((Number) value).floatValue();
    }
    return parameter == double.class ? ((Number) value).doubleValue() : value;
  }

  private static Object invoke(Method method, Object target, Object arg) throws Throwable {
    try {
      Object result = method.invoke(target, arg);
      return method.getReturnType() == void.class ? Values.empty : result;
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
