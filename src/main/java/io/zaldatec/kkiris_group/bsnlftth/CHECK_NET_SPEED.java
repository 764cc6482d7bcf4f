/*
 * Builds a screen with a button, a web viewer and a network component, and wires their events to
 * Scheme-callable handlers through the Kawa runtime. The constructor creates one ModuleMethod per
 * form method, and CHECK_NET_SPEED$frame dispatches these by selector number. run executes the
 * form body: it resets the environments and, outside REPL mode, queues components, events,
 * property thunks and deferred actions in lists. $define calls run and then drains those lists in
 * a fixed order: register events, create components, evaluate globals, force deferred thunks,
 * apply component properties, then initialize each component. Afterwards, dispatchEvent finds the
 * handler bound under the component and event names and applies it, routing failures to
 * processException.
 */
package io.zaldatec.kkiris_group.bsnlftth;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Network;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * The main class for the CHECK_NET_SPEED Form.
 **/
public class CHECK_NET_SPEED extends Form implements Runnable
{ 
  /**
   * Static reference to the form that most recently finished run inside $define. run sets it to
   * null first, so it is null while the form body executes.
   */
  public static CHECK_NET_SPEED CHECK_NET_SPEED;

  /**
   * Set to null in run and filled in by $define through SlotSet using the component's symbol name,
   * so each field name must equal that symbol name.
   */
  public Button Button1;
  public Network Network1;
  public WebViewer Web_Viewer1;

  /**
   * Descriptor list built with cons, so it holds the newest entry first; $define reverses it to
   * recover declaration order. Each entry is a four-element list: container symbol, type name,
   * component symbol, and init thunk or Boolean.FALSE.
   */
  public LList componentsToCreate;
  /**
   * Pairs of component symbol and event symbol waiting for registration with EventDispatcher in
   * $define.
   */
  public LList eventsToRegister;
  /**
   * Thunks or promises forced once in $define, after components and globals exist and before
   * component properties are applied.
   */
  public LList formDoAfterCreation;
  /**
   * Binds symbols to components, to the form itself and to handler ModuleMethods; dispatchEvent,
   * dispatchGenericEvent and lookupHandler all read from it.
   */
  public Environment formEnvironment;
  public Symbol formNameSymbol;
  /**
   * Holds the evaluated global variable values, kept apart from formEnvironment; run names it
   * after the form with a -global-vars suffix.
   */
  public Environment globalVarEnvironment;
  public LList globalVarsToCreate;
  /**
   * ModuleMethods that let Scheme code call the form methods. Each carries the selector that
   * CHECK_NET_SPEED$frame switches on.
   */
  public final ModuleMethod getSimpleNameMethod;
  public final ModuleMethod androidLogFormMethod;
  public final ModuleMethod addToFormEnvironmentMethod;
  public final ModuleMethod lookupInFormEnvironmentMethod;
  public final ModuleMethod isBoundInFormEnvironmentMethod;
  public final ModuleMethod addToGlobalVarEnvironmentMethod;
  public final ModuleMethod addToEventsMethod;
  public final ModuleMethod addToComponentsMethod;
  public final ModuleMethod addToGlobalVarsMethod;
  public final ModuleMethod addToFormDoAfterCreationMethod;
  public final ModuleMethod sendErrorMethod;
  public final ModuleMethod processExceptionMethod;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookupHandlerMethod;
  public final ModuleMethod $define;
  public final ModuleMethod Button1$Click;
  public final ModuleMethod Web_Viewer1$PageLoaded;
  public final ModuleMethod Network1$OnDisconnect;
  public Boolean debugForm;
  static final SimpleSymbol lookupHandlerSymbol;
  static final SimpleSymbol dispatchGenericEventSymbol;
  static final SimpleSymbol dispatchEventSymbol;
  static final SimpleSymbol sendErrorSymbol;
  static final SimpleSymbol addToFormDoAfterCreationSymbol;
  static final SimpleSymbol addToGlobalVarsSymbol;
  static final SimpleSymbol addToComponentsSymbol;
  static final SimpleSymbol addToEventsSymbol;
  static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
  static final SimpleSymbol isBoundInFormEnvironmentSymbol;
  static final SimpleSymbol lookupInFormEnvironmentSymbol;
  static final SimpleSymbol addToFormEnvironmentSymbol;
  static final SimpleSymbol androidLogFormSymbol;
  static final SimpleSymbol getSimpleNameSymbol;
  static final SimpleSymbol onDisconnectSymbol;
  static final SimpleSymbol network1OnDisconnectSymbol;
  static final SimpleSymbol textSymbolName;
  /**
   * Source position passed with the open-another-screen primitive call in Network1$OnDisconnect.
   */
  static final PairWithPosition noInternetLocation;
  static final FString networkTypeName;
  static final SimpleSymbol network1Symbol;
  static final FString networkReplTypeName;
  static final SimpleSymbol pageLoadedSymbol;
  static final SimpleSymbol webViewer1PageLoadedSymbol;
  static final IntNum textColorWhiteValue;
  static final IntNum videoBackgroundValue;
  static final FString webViewerTypeName;
  static final SimpleSymbol homeUrlSymbol;
  static final SimpleSymbol webViewer1Symbol;
  static final FString webViewerReplTypeName;
  static final SimpleSymbol clickSymbol;
  static final SimpleSymbol button1ClickSymbol;
  static final PairWithPosition openScreenLocation;
  static final FString buttonTypeName;
  static final IntNum textColorValue;
  static final SimpleSymbol textColorSymbol;
  static final SimpleSymbol textPropertySymbol;
  static final IntNum shapeValue;
  static final SimpleSymbol shapeSymbol;
  static final IntNum fillParentValue;
  static final SimpleSymbol widthSymbol;
  static final IntNum heightValue;
  static final SimpleSymbol heightSymbol;
  static final IntNum fontSizeValue;
  static final SimpleSymbol fontSizeSymbol;
  static final SimpleSymbol fontBoldSymbol;
  static final IntNum buttonBackgroundColorValue;
  static final SimpleSymbol backgroundColorSymbol;
  static final SimpleSymbol button1Symbol;
  static final FString buttonReplTypeName;
  static final SimpleSymbol titleBarSubTitleSymbol;
  static final SimpleSymbol titleSymbol;
  static final SimpleSymbol themeSymbol;
  static final SimpleSymbol booleanSymbol;
  static final SimpleSymbol showOptionsMenuSymbol;
  static final SimpleSymbol receiveSharedTextSymbol;
  static final IntNum primaryColorDarkValue;
  static final SimpleSymbol primaryColorDarkSymbol;
  static final SimpleSymbol numberSymbol;
  static final IntNum primaryColorValue;
  static final SimpleSymbol primaryColorSymbol;
  static final SimpleSymbol appNameSymbol;
  static final SimpleSymbol appIdSymbol;
  static final SimpleSymbol nullValueSymbol;
  static final SimpleSymbol getMessageSymbol;
  static final SimpleSymbol formSymbol;
  /**
   * Static thunks assigned by every constructor call and shared by all instances. run passes them
   * as init thunks and as a promise body, so a constructor must have run before run.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod formPropertiesThunk = null;
  static ModuleMethod button1InitThunkRepl = null;
  static ModuleMethod button1InitThunk = null;
  static ModuleMethod webViewer1InitThunkRepl = null;
  static ModuleMethod webViewer1InitThunk = null;

  static {
    // Any failure while building these constants is rethrown unchanged, which makes class
    // initialization fail.
    try {
      lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      dispatchGenericEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      getSimpleNameSymbol = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      onDisconnectSymbol = (SimpleSymbol) new SimpleSymbol("OnDisconnect").readResolve();
      network1OnDisconnectSymbol = (SimpleSymbol) new SimpleSymbol("Network1$OnDisconnect").readResolve();
      textSymbolName = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      noInternetLocation = PairWithPosition.make(textSymbolName, LList.Empty, "/tmp/1598018772066_0.925879281822954-0/youngandroidproject/../src/io/zaldatec/sample_user/bsnlftth/CHECK_NET_SPEED.yail", 258129);
      networkTypeName = new FString("com.google.appinventor.components.runtime.Network");
      network1Symbol = (SimpleSymbol) new SimpleSymbol("Network1").readResolve();
      networkReplTypeName = new FString("com.google.appinventor.components.runtime.Network");
      pageLoadedSymbol = (SimpleSymbol) new SimpleSymbol("PageLoaded").readResolve();
      webViewer1PageLoadedSymbol = (SimpleSymbol) new SimpleSymbol("Web_Viewer1$PageLoaded").readResolve();
      textColorWhiteValue = IntNum.make(-1);
      videoBackgroundValue = IntNum.make(-3407872);
      webViewerTypeName = new FString("com.google.appinventor.components.runtime.WebViewer");
      homeUrlSymbol = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
      webViewer1Symbol = (SimpleSymbol) new SimpleSymbol("Web_Viewer1").readResolve();
      webViewerReplTypeName = new FString("com.google.appinventor.components.runtime.WebViewer");
      clickSymbol = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      button1ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
      openScreenLocation = PairWithPosition.make(textSymbolName, LList.Empty, "/tmp/1598018772066_0.925879281822954-0/youngandroidproject/../src/io/zaldatec/sample_user/bsnlftth/CHECK_NET_SPEED.yail", 176219);
      buttonTypeName = new FString("com.google.appinventor.components.runtime.Button");
      // colours given as two-word values, i.e. unsigned 32-bit numbers
      textColorValue = IntNum.make(new int[]{-16777216, 0});
      textColorSymbol = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      textPropertySymbol = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      shapeValue = IntNum.make(1);
      shapeSymbol = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
      fillParentValue = IntNum.make(-2);
      widthSymbol = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      heightValue = IntNum.make(100);
      heightSymbol = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      fontSizeValue = IntNum.make(25);
      fontSizeSymbol = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      fontBoldSymbol = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      buttonBackgroundColorValue = IntNum.make(new int[]{-1, 0});
      backgroundColorSymbol = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      button1Symbol = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
      buttonReplTypeName = new FString("com.google.appinventor.components.runtime.Button");
      titleBarSubTitleSymbol = (SimpleSymbol) new SimpleSymbol("TitleBarSubTitle").readResolve();
      titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      themeSymbol = (SimpleSymbol) new SimpleSymbol("Theme").readResolve();
      booleanSymbol = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      showOptionsMenuSymbol = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
      receiveSharedTextSymbol = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
      primaryColorDarkValue = IntNum.make(new int[]{-23329536, 0});
      primaryColorDarkSymbol = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
      numberSymbol = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      primaryColorValue = IntNum.make(new int[]{-21232128, 0});
      primaryColorSymbol = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
      appNameSymbol = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      appIdSymbol = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
      nullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      formSymbol = (SimpleSymbol) new SimpleSymbol("CHECK_NET_SPEED").readResolve();
    } catch (Throwable ex) {
      throw rethrow$(ex);
    }
  }

  // Simple Name
  public String getSimpleName(Object component) {
    // Reads the runtime class, so a null component throws NullPointerException.
    // dispatchGenericEvent builds handler names from the result.
    return component.getClass().getSimpleName();
  }
 // android-log-form
  public void androidLogForm (Object message) {
    
  }
 // add-to-form-environment
  public void addToFormEnvironment(Symbol name, Object value) {
    // Needs run to have created formEnvironment first. The formatted log message is built on every
    // call, even though androidLogForm discards it.
    androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", name, formEnvironment, value}));
    formEnvironment.put(name, value);
  }
 // lookup-in-form-environment
  public Object lookupInFormEnvironment(Symbol name) {
    // An unbound name yields Boolean.FALSE, which dispatchGenericEvent tests as "no handler
    // bound".
    return lookupInFormEnvironment(name, Boolean.FALSE);
    }
  /**
   * Returns defaultValue when the environment has not been created yet or the name is unbound. A
   * name bound to null returns null, not defaultValue.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return formEnvironment != null && formEnvironment.isBound(name) ? formEnvironment.get(name) : defaultValue;
  }
 // is-bound-in-form-environment
  public boolean isBoundInFormEnvironment(Symbol name) {
    // Needs formEnvironment to exist, so run must have executed before this is called.
    return formEnvironment.isBound(name);
  }
 // add-to-global-var-environment
  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", name, globalVarEnvironment, value}));
    globalVarEnvironment.put(name, value);
  }
 // add-to-events
  public void addToEvents(Object componentName, Object eventName) {

    // Prepends a pair; $define walks this list without reversing it, so events register newest
    // first.
    eventsToRegister = lists.cons(lists.cons(componentName, eventName), eventsToRegister);
    }
  // add-to-components
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {

    // Prepends a four-element descriptor. $define reverses the list, so components are created in
    // the order run queued them: Button1, Web_Viewer1, then Network1.
    componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), componentsToCreate);
    } // add-to-global-vars
  public void addToGlobalVars(Object var, Object valThunk) {

    // Prepends a two-element list of variable and thunk; $define reverses the list, so globals are
    // evaluated in the order they were added.
    globalVarsToCreate = lists.cons(LList.list2(var, valThunk), globalVarsToCreate);
    } // add-to-form-do-after-creation
  public void addToFormDoAfterCreation(Object thunk) {

    // Prepends; $define reverses the list before forcing, so deferred thunks run in the order they
    // were added.
    formDoAfterCreation = lists.cons(thunk, formDoAfterCreation);
    }
 // send-error
  public void sendError(Object error) {

    // Forwards only the string form of the error; a null error is sent as null.
    RetValManager.sendError(error == null ? null : error.toString());
    } // process-exception
  public void processException(Object ex) {try {
    // Gets the message by looking up the getMessage part of the exception through Kawa and
    // applying it with no arguments.
    Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
    // A YailRuntimeError supplies its own error type as the alert title; any other exception shows
    // "Runtime Error". The dismiss button reads "End Application".
    RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable ex2) {throw rethrow$(ex2);
    }}
  // dispatchEvent
  @Override
  public boolean dispatchEvent(final Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    // Stays true only when a handler was found and ran without throwing.
    boolean handled;
    {SimpleSymbol componentSymbol = misc.string$To$Symbol(registeredComponentName);
        // The component name has no binding in the form, so its delegation is removed with
        // unregisterEventForDelegation and the event counts as unhandled.
        if (isBoundInFormEnvironment(componentSymbol)) {
            // Identity check: an event from a different object that was registered under the same
            // name is ignored and reported as unhandled.
            if (lookupInFormEnvironment(componentSymbol) == componentObject) {
                Object handler = lookupHandler(registeredComponentName, eventName);
                try {
                    // The whole args array is passed to the handler as a Scheme list.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                } catch (PermissionException exception) {
                    exception.printStackTrace();
                    // A PermissionException from the form's own PermissionNeeded event is shown
                    // through processException instead of going to PermissionDenied.
                    if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
                        processException(exception);
                    } else {
                        PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                    }
                    handled = false;
                } catch (Throwable exception) {
                    // Any other failure is logged, printed and shown through processException, and
                    // the event counts as unhandled.
                    androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    processException(exception);
                    handled = false;
                }
            } else {
                handled = false;
            }
        } else {
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            handled = false;
        }
    }
    return handled;
  } // dispatchGenericEvent
  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {

    // The handler name has the form any$<class>$<event>; for example, a Button firing Click looks
    // up any$Button$Click.
    SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(new Object[]{"any$", getSimpleName(componentObject), "$", eventName}));
    Object handler = lookupInFormEnvironment(handlerSymbol);
    // Boolean.FALSE means no generic handler is bound, so nothing runs.
    if (handler != Boolean.FALSE) {
      try {
        // The handler receives the component, then notAlreadyHandled as a Boolean, then the event
        // arguments.
        Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (PermissionException exception) {
        exception.printStackTrace();
        if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
          processException(exception);
        } else {
          PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
        }
      } catch (Throwable exception) {
        androidLogForm(exception.getMessage());
        exception.printStackTrace();
        processException(exception);
      }
    }
  }
 // lookup-handler
  public Object lookupHandler(Object componentName, Object eventName) {
    // Builds the full event name with EventDispatcher.makeFullEventName and looks it up, passing
    // null for any null name part. run binds handlers under names such as Button1$Click.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  // $define
  @Override
  public void $define() {
    try {
      // Scheme must be the default language before run executes the form body.
      Language.setDefaults(Scheme.getInstance());
      try {
        // A failure in the form body is shown through processException, and setup continues with
        // whatever had been queued before it.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // Publish the form and bind its own symbol so that components whose container is the form
      // symbol resolve to this instance in the creation loop below.
      CHECK_NET_SPEED = this;
      addToFormEnvironment(formSymbol, this);
      // Register the events collected while running the form body
      for (Object events = eventsToRegister; events != LList.Empty; events = ((Pair) events).getCdr()) {
        // Each entry is a pair whose car is the component symbol and whose cdr is the event
        // symbol.
        Object eventInfo = ((Pair) events).getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this,
            componentName == null ? null : componentName.toString(),
            eventName == null ? null : eventName.toString());
      }
      try {
        LList components = lists.reverse(componentsToCreate);
        // Added after run, so the null-value global is evaluated together with any others in the
        // global loop below.
        addToGlobalVars(nullValueSymbol, nullValueThunk);
        // Create each component in its container and bind it to its field and name
        for (Object descriptors = components; descriptors != LList.Empty; descriptors = ((Pair) descriptors).getCdr()) {
          Object componentInfo = ((Pair) descriptors).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          // The container is found in formEnvironment; every descriptor queued by run names the
          // form symbol, so it resolves to this form, which was bound above.
          Object componentContainer = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
          // Invoke.make constructs the named type with the container as its only constructor
          // argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // The component symbol must name a public field of this class, for example Button1.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          addToFormEnvironment((Symbol) componentName, componentObject);
        }
        // Evaluate the global variables
        for (Object vars = lists.reverse(globalVarsToCreate); vars != LList.Empty; vars = ((Pair) vars).getCdr()) {
          Object varVal = ((Pair) vars).getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          // Each thunk is called now, and its result is bound under the variable's symbol in
          // globalVarEnvironment.
          addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
        }
        for (Object thunks = lists.reverse(formDoAfterCreation); thunks != LList.Empty; thunks = ((Pair) thunks).getCdr()) {
          // Deferred work, such as the promise wrapping formPropertiesThunk, runs here, after the
          // components exist and before their properties are set.
          misc.force(((Pair) thunks).getCar());
        }
        // Apply the designer properties of each component
        for (Object descriptors = components; descriptors != LList.Empty; descriptors = ((Pair) descriptors).getCdr()) {
          Object componentInfo = ((Pair) descriptors).getCar();
          lists.caddr.apply1(componentInfo);
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // Components queued with Boolean.FALSE, such as Network1, have no properties to apply.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        for (Object descriptors = components; descriptors != LList.Empty; descriptors = ((Pair) descriptors).getCdr()) {
          Object componentInfo = ((Pair) descriptors).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          // Initialization runs last, after every component has its properties; the component is
          // read back from its field by name.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      } catch (YailRuntimeError exception) {
        processException(exception);
      }
    } catch (Throwable ex) {
      throw rethrow$(ex);
    }
  }

 // *the-null-value*
  public static java.lang.Object nullValue() {
    // Serves as the thunk for the *the-null-value* global, binding it to null.
    return null;
  }
  // Form
  public static java.lang.Object formProperties() {
    // Initialize properties for the CHECK_NET_SPEED form.
    
    // Handle AppId
    runtime.setAndCoerceProperty$Ex(formSymbol, appIdSymbol, "YOUR_APP_ID", textSymbolName);
    // Handle AppName
    runtime.setAndCoerceProperty$Ex(formSymbol, appNameSymbol, "bsnlftth", textSymbolName);
    // Handle PrimaryColor
    runtime.setAndCoerceProperty$Ex(formSymbol, primaryColorSymbol, primaryColorValue, numberSymbol);
    // Handle PrimaryColorDark
    runtime.setAndCoerceProperty$Ex(formSymbol, primaryColorDarkSymbol, primaryColorDarkValue, numberSymbol);
    // Handle ReceiveSharedText
    runtime.setAndCoerceProperty$Ex(formSymbol, receiveSharedTextSymbol, "none", textSymbolName);
    // Handle ShowOptionsMenu
    runtime.setAndCoerceProperty$Ex(formSymbol, showOptionsMenuSymbol, Boolean.FALSE, booleanSymbol);
    // Handle Theme
    runtime.setAndCoerceProperty$Ex(formSymbol, themeSymbol, "AppTheme.Light", textSymbolName);
    // Handle Title
    runtime.setAndCoerceProperty$Ex(formSymbol, titleSymbol, "CHECK NET SPEED", textSymbolName);
    // Handle TitleBarSubTitle
    return runtime.setAndCoerceProperty$Ex(formSymbol, titleBarSubTitleSymbol, "ACME NETWORKS", textSymbolName);
  }
  // Button
  public static java.lang.Object button1PropertiesRepl() {
    // Initialize properties for Button1.
    runtime.setAndCoerceProperty$Ex(button1Symbol, backgroundColorSymbol, buttonBackgroundColorValue, numberSymbol);
    // Handle FontBold
    runtime.setAndCoerceProperty$Ex(button1Symbol, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
    // Handle FontSize
    runtime.setAndCoerceProperty$Ex(button1Symbol, fontSizeSymbol, fontSizeValue, numberSymbol);
    // Handle Height
    runtime.setAndCoerceProperty$Ex(button1Symbol, heightSymbol, heightValue, numberSymbol);
    // Handle Width
    runtime.setAndCoerceProperty$Ex(button1Symbol, widthSymbol, fillParentValue, numberSymbol);
    // Handle Shape
    runtime.setAndCoerceProperty$Ex(button1Symbol, shapeSymbol, shapeValue, numberSymbol);
    // Handle Text
    runtime.setAndCoerceProperty$Ex(button1Symbol, textPropertySymbol, "LOADING..PLEASE WAIT..", textSymbolName);
    // Handle TextColor
    return runtime.setAndCoerceProperty$Ex(button1Symbol, textColorSymbol, textColorValue, numberSymbol);
  }
  // Button
  public static java.lang.Object button1Properties() {
    // Initialize properties for Button1.
    runtime.setAndCoerceProperty$Ex(button1Symbol, backgroundColorSymbol, buttonBackgroundColorValue, numberSymbol);
    // Handle FontBold
    runtime.setAndCoerceProperty$Ex(button1Symbol, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
    // Handle FontSize
    runtime.setAndCoerceProperty$Ex(button1Symbol, fontSizeSymbol, fontSizeValue, numberSymbol);
    // Handle Height
    runtime.setAndCoerceProperty$Ex(button1Symbol, heightSymbol, heightValue, numberSymbol);
    // Handle Width
    runtime.setAndCoerceProperty$Ex(button1Symbol, widthSymbol, fillParentValue, numberSymbol);
    // Handle Shape
    runtime.setAndCoerceProperty$Ex(button1Symbol, shapeSymbol, shapeValue, numberSymbol);
    // Handle Text
    runtime.setAndCoerceProperty$Ex(button1Symbol, textPropertySymbol, "LOADING..PLEASE WAIT..", textSymbolName);
    // Handle TextColor
    return runtime.setAndCoerceProperty$Ex(button1Symbol, textColorSymbol, textColorValue, numberSymbol);
  }
 // Button1.Click
  public Object Button1$Click() throws Throwable {
    // Makes this form the runtime's current form before calling primitives.
    runtime.setThisForm();
    // Opens the screen named CHECK_YOUR_NET_SPEED through the runtime's open-another-screen
    // primitive.
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("CHECK_YOUR_NET_SPEED"), openScreenLocation, "open another screen");
  }
  // WebViewer
  public static java.lang.Object webViewer1PropertiesRepl() {
    // Initialize properties for Web_Viewer1.
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, heightSymbol, fillParentValue, numberSymbol);
    // Handle Width
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, widthSymbol, fillParentValue, numberSymbol);
    // Handle HomeUrl
    return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, homeUrlSymbol, "https://netspeed.one/", textSymbolName);
  }
  // WebViewer
  public static java.lang.Object webViewer1Properties() {
    // Initialize properties for Web_Viewer1.
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, heightSymbol, fillParentValue, numberSymbol);
    // Handle Width
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, widthSymbol, fillParentValue, numberSymbol);
    // Handle HomeUrl
    return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, homeUrlSymbol, "https://netspeed.one/", textSymbolName);
  }
 // Web_Viewer1.PageLoaded
  public Object Web_Viewer1$PageLoaded() {try {
    runtime.setThisForm();
    // When the page finishes loading, Button1 gets the colour in videoBackgroundValue, the text
    // VIDEO ASSISTANT and the text colour in textColorWhiteValue.
    runtime.setAndCoerceProperty$Ex(button1Symbol, backgroundColorSymbol, videoBackgroundValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, textPropertySymbol, "VIDEO ASSISTANT", textSymbolName);
    return runtime.setAndCoerceProperty$Ex(button1Symbol, textColorSymbol, textColorWhiteValue, numberSymbol);
  } catch (Throwable ex) {throw rethrow$(ex);}}
 // Network1.OnDisconnect
  public Object Network1$OnDisconnect() throws Throwable {
    runtime.setThisForm();
    // Losing the network opens the NOINTERNET screen.
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("NOINTERNET"), noInternetLocation, "open another screen");
  }
 // symbol-append
  public static SimpleSymbol symbolAppend(Object[] args) {
    // Joins symbol names in argument order; for example, Button1 and $Click give Button1$Click.
    // Names are collected reversed and then reversed in place before string-append. A non-Symbol
    // argument throws ClassCastException.
    try {
      LList symbols = LList.makeList(args, 0);
      LList names = LList.Empty;
      for (Object o = symbols; o != LList.Empty; o = ((Pair) o).getCdr()) {
        names = Pair.make(misc.symbol$To$String((Symbol) ((Pair) o).getCar()), names);
      }
      return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
    } catch (Throwable ex) {
      throw rethrow$(ex);
    }
  } 


  /**
   * Executes the form body. In REPL mode, components, handlers and events are installed
   * immediately; otherwise they are queued for $define. Values produced in REPL mode are written
   * to the context's consumer.
   */
  public final void run(CallContext $ctx) {
    Consumer $result = $ctx.consumer;
    runtime.$instance.run();
    debugForm = Boolean.FALSE;
    // Fresh environments on every run, so any earlier bindings are dropped; the form environment
    // is named after the form symbol.
    formEnvironment = Environment.make(misc.symbol$To$String(formSymbol) );
    globalVarEnvironment = Environment.make(strings.stringAppend(new Object[]{misc.symbol$To$String(formSymbol), "-global-vars"}).toString());
    CHECK_NET_SPEED = null;
    formNameSymbol = formSymbol;
    eventsToRegister = LList.Empty;
    componentsToCreate = LList.Empty;
    globalVarsToCreate = LList.Empty;
    formDoAfterCreation = LList.Empty;
    runtime.$instance.run();
    // In REPL mode the form properties are set immediately; otherwise a Promise of
    // formPropertiesThunk is queued and forced in $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(formSymbol, appIdSymbol, "YOUR_APP_ID", textSymbolName);
      runtime.setAndCoerceProperty$Ex(formSymbol, appNameSymbol, "bsnlftth", textSymbolName);
      runtime.setAndCoerceProperty$Ex(formSymbol, primaryColorSymbol, primaryColorValue, numberSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, primaryColorDarkSymbol, primaryColorDarkValue, numberSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, receiveSharedTextSymbol, "none", textSymbolName);
      runtime.setAndCoerceProperty$Ex(formSymbol, showOptionsMenuSymbol, Boolean.FALSE, booleanSymbol);
      runtime.setAndCoerceProperty$Ex(formSymbol, themeSymbol, "AppTheme.Light", textSymbolName);
      runtime.setAndCoerceProperty$Ex(formSymbol, titleSymbol, "CHECK NET SPEED", textSymbolName);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(formSymbol, titleBarSubTitleSymbol, "ACME NETWORKS", textSymbolName), $result);
    } else {
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    }
    // Cleared here; outside REPL mode $define later assigns the created component through SlotSet.
    Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, buttonReplTypeName, button1Symbol,button1InitThunkRepl ), $result);
    } else {
      addToComponents(formSymbol, buttonTypeName, button1Symbol, button1InitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Binds the Button1$Click ModuleMethod under the same name that lookupHandler builds for
      // Button1 and Click.
      runtime.addToCurrentFormEnvironment(button1ClickSymbol, Button1$Click);
    } else {
      addToFormEnvironment(button1ClickSymbol, Button1$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
    } else {
      addToEvents(button1Symbol, clickSymbol);
    }
    Web_Viewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, webViewerReplTypeName, webViewer1Symbol,webViewer1InitThunkRepl ), $result);
    } else {
      addToComponents(formSymbol, webViewerTypeName, webViewer1Symbol, webViewer1InitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(webViewer1PageLoadedSymbol, Web_Viewer1$PageLoaded);
    } else {
      addToFormEnvironment(webViewer1PageLoadedSymbol, Web_Viewer1$PageLoaded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Web_Viewer1", "PageLoaded");
    } else {
      addToEvents(webViewer1Symbol, pageLoadedSymbol);
    }
    Network1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, networkReplTypeName, network1Symbol,Boolean.FALSE ), $result);
    } else {
      // Network1 has no property thunk, so Boolean.FALSE is queued and $define skips its property
      // step.
      addToComponents(formSymbol, networkTypeName, network1Symbol, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(network1OnDisconnectSymbol, Network1$OnDisconnect);
    } else {
      addToFormEnvironment(network1OnDisconnectSymbol, Network1$OnDisconnect);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Network1", "OnDisconnect");
    } else {
      addToEvents(network1Symbol, onDisconnectSymbol);
    }
    // Runs after every component, handler and event has been queued or installed.
    runtime.initRuntime();

  }

  /**
   * Links a new frame to this form and creates one ModuleMethod per selector. The static thunk
   * fields are replaced on every construction.
   */
  public CHECK_NET_SPEED() {
    ModuleInfo.register(this);
    CHECK_NET_SPEED$frame frame = new CHECK_NET_SPEED$frame();
    // Must be set before any ModuleMethod below is invoked, since every frame case calls through
    // this reference.
    frame.form = this;
    this.getSimpleNameMethod = new ModuleMethod(frame, 1, getSimpleNameSymbol, 4097);
    this.androidLogFormMethod = new ModuleMethod(frame, 2, androidLogFormSymbol, 4097);
    this.addToFormEnvironmentMethod = new ModuleMethod(frame, 3, addToFormEnvironmentSymbol, 8194);
    this.lookupInFormEnvironmentMethod = new ModuleMethod(frame, 4, lookupInFormEnvironmentSymbol, 8193);
    this.isBoundInFormEnvironmentMethod = new ModuleMethod(frame, 6, isBoundInFormEnvironmentSymbol, 4097);
    this.addToGlobalVarEnvironmentMethod = new ModuleMethod(frame, 7, addToGlobalVarEnvironmentSymbol, 8194);
    this.addToEventsMethod = new ModuleMethod(frame, 8, addToEventsSymbol, 8194);
    this.addToComponentsMethod = new ModuleMethod(frame, 9, addToComponentsSymbol, 16388);
    this.addToGlobalVarsMethod = new ModuleMethod(frame, 10, addToGlobalVarsSymbol, 8194);
    this.addToFormDoAfterCreationMethod = new ModuleMethod(frame, 11, addToFormDoAfterCreationSymbol, 4097);
    this.sendErrorMethod = new ModuleMethod(frame, 12, sendErrorSymbol, 4097);
    this.processExceptionMethod = new ModuleMethod(frame, 13, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 14, dispatchEventSymbol, 16388);
    this.dispatchGenericEvent = new ModuleMethod(frame, 15, dispatchGenericEventSymbol, 16388);
    this.lookupHandlerMethod = new ModuleMethod(frame, 16, lookupHandlerSymbol, 8194);
    nullValueThunk = new ModuleMethod(frame, 17, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime2072213640546362828.scm:615");
    this.$define = new ModuleMethod(frame, 18, "$define", 0);
    formPropertiesThunk = new ModuleMethod(frame, 19, null, 0);
    button1InitThunkRepl = new ModuleMethod(frame, 20, null, 0);
    button1InitThunk = new ModuleMethod(frame, 21, null, 0);
    this.Button1$Click = new ModuleMethod(frame, 22, button1ClickSymbol, 0);
    webViewer1InitThunkRepl = new ModuleMethod(frame, 23, null, 0);
    webViewer1InitThunk = new ModuleMethod(frame, 24, null, 0);
    this.Web_Viewer1$PageLoaded = new ModuleMethod(frame, 25, webViewer1PageLoadedSymbol, 0);
    this.Network1$OnDisconnect = new ModuleMethod(frame, 26, network1OnDisconnectSymbol, 0);
  }

  @Override
  public void run() {
    // The body runs with a discarding consumer, so values written by run are dropped.
    CallContext $ctx = CallContext.getInstance();
    Consumer saveConsumer = $ctx.consumer;
    $ctx.consumer = VoidConsumer.instance;
    Throwable th;
    try {
      run($ctx);
      th = null;
    } catch (Throwable th2) {
      th = th2;
    }
    ModuleBody.runCleanup($ctx, th, saveConsumer);
  }

  /**
   * Throws its argument unchanged with the same unchecked trick as the frame's rethrow$. It never
   * returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
