/*
 * Builds one App Inventor screen on the Kawa runtime: a form holding a scrolling arrangement with
 * five buttons, plus a sixth button and an ad banner placed on the form itself. Its handlers open
 * other screens or close the app. Setup runs in one of two modes, chosen by
 * runtime.$Stthis$Mnis$Mnthe$Mnrepl$St. In the REPL, run(CallContext) creates components and sets
 * properties at once. Otherwise it only queues components, events, handlers and property thunks,
 * which $define later replays in a fixed order before initializing each component; events come
 * back through dispatchEvent, which finds handlers by name in the form environment.
 */
package io.zaldatec.kkiris_group.bsnlftth;

import com.google.appinventor.components.runtime.AdmobBanner;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.VerticalScrollArrangement;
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
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Form subclass that is also Runnable; run() executes run(CallContext) with its output discarded,
 * and $define builds the live screen on top of that.
 */
public class HOME extends Form implements Runnable {
   /**
    * Static handle to the current screen instance; run(CallContext) clears it, and $define sets it
    * to this only after run has finished and before any component is created.
    */
   public static HOME HOME;
   /**
    * Thunk whose result becomes the value of the global *the-null-value* in $define; like every
    * static thunk below it is reassigned by each constructor call, so it belongs to the most
    * recently built instance.
    */
   static ModuleMethod nullThunk;
   /**
    * Thunk wrapped in a Promise and queued with addToFormDoAfterCreation when not in the REPL;
    * $define forces it after components and globals exist.
    */
   static ModuleMethod formPropertiesThunk;
   /**
    * Per-component property thunks: the Repl variants are handed to
    * runtime.addComponentWithinRepl, the others become the fourth item of each componentsToCreate
    * entry and are applied by $define once every component exists.
    */
   static ModuleMethod verticalScrollReplThunk;
   static ModuleMethod verticalScrollThunk;
   static ModuleMethod button1ReplThunk;
   static ModuleMethod button1Thunk;
   static ModuleMethod button2ReplThunk;
   static ModuleMethod button2Thunk;
   static ModuleMethod button3ReplThunk;
   static ModuleMethod button3Thunk;
   static ModuleMethod button4ReplThunk;
   static ModuleMethod button4Thunk;
   static ModuleMethod button5ReplThunk;
   static ModuleMethod button5Thunk;
   static ModuleMethod button6ReplThunk;
   static ModuleMethod button6Thunk;
   static ModuleMethod adMobBannerReplThunk;
   static ModuleMethod adMobBannerThunk;
   /**
    * Interned symbols naming Scheme procedures, component properties, component names and handler
    * keys; formEnvironment and the runtime look entries up by these symbols, so each must match
    * its counterpart exactly.
    */
   static final SimpleSymbol SYM_LOOKUP_HANDLER;
   static final SimpleSymbol SYM_DISPATCH_GENERIC_EVENT;
   static final SimpleSymbol SYM_DISPATCH_EVENT;
   static final SimpleSymbol SYM_SEND_ERROR;
   static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
   static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
   static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
   static final SimpleSymbol SYM_ADD_TO_EVENTS;
   static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
   static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
   static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
   static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
   static final SimpleSymbol SYM_ANDROID_LOG_FORM;
   static final SimpleSymbol SYM_GET_SIMPLE_NAME;
   /**
    * Fully qualified class name of the banner component; $define passes such type strings to
    * Invoke.make to build the object.
    */
   static final FString ADMOB_BANNER_TYPE;
   static final SimpleSymbol SYM_AD_UNIT_ID;
   static final SimpleSymbol SYM_ADMOB_BANNER1;
   static final FString ADMOB_BANNER_REPL_TYPE;
   static final SimpleSymbol SYM_BUTTON6_CLICK;
   static final SimpleSymbol SYM_TEXT;
   /**
    * One-element list holding the symbol text, passed with the single screen name when
    * Button6$Click calls callYailPrimitive; the other LOC_ constants serve Buttons 1 to 5 the same
    * way, one entry per argument.
    */
   static final PairWithPosition LOC_OPEN_APPLY_NEW_CONNECTION;
   static final FString BUTTON6_TYPE;
   static final IntNum BUTTON6_BACKGROUND_COLOR;
   static final SimpleSymbol SYM_BUTTON6;
   static final FString BUTTON6_REPL_TYPE;
   static final SimpleSymbol SYM_BUTTON5_CLICK;
   static final PairWithPosition LOC_OPEN_SELECT_BEST_PLAN;
   static final FString BUTTON5_TYPE;
   static final IntNum BUTTON5_TEXT_COLOR;
   static final IntNum BUTTON5_BACKGROUND_COLOR;
   static final SimpleSymbol SYM_BUTTON5;
   static final FString BUTTON5_REPL_TYPE;
   static final SimpleSymbol SYM_BUTTON4_CLICK;
   static final PairWithPosition LOC_OPEN_PAY_BILLS;
   static final FString BUTTON4_TYPE;
   static final IntNum BUTTON4_BACKGROUND_COLOR;
   static final SimpleSymbol SYM_BUTTON4;
   static final FString BUTTON4_REPL_TYPE;
   static final SimpleSymbol SYM_BUTTON3_CLICK;
   static final PairWithPosition LOC_OPEN_BOOK_COMPLAINTS;
   static final FString BUTTON3_TYPE;
   static final IntNum BUTTON3_BACKGROUND_COLOR;
   static final SimpleSymbol SYM_BUTTON3;
   static final FString BUTTON3_REPL_TYPE;
   static final SimpleSymbol SYM_BUTTON2_CLICK;
   static final PairWithPosition LOC_OPEN_CHECK_NET_SPEED;
   static final FString BUTTON2_TYPE;
   static final IntNum BUTTON2_TEXT_COLOR;
   static final SimpleSymbol SYM_TEXT_COLOR;
   static final IntNum BUTTON2_BACKGROUND_COLOR;
   static final SimpleSymbol SYM_BUTTON2;
   static final FString BUTTON2_REPL_TYPE;
   static final SimpleSymbol SYM_CLICK;
   static final SimpleSymbol SYM_BUTTON1_CLICK;
   static final PairWithPosition LOC_OPEN_VIDEO_AD;
   static final FString BUTTON1_TYPE;
   static final SimpleSymbol SYM_TEXT_PROPERTY;
   /**
    * Numeric property values shared by all six button setters, each coerced to number when
    * applied.
    */
   static final IntNum VALUE_ONE;
   static final SimpleSymbol SYM_SHAPE;
   static final IntNum VALUE_100;
   static final IntNum VALUE_20;
   static final SimpleSymbol SYM_FONT_SIZE;
   static final SimpleSymbol SYM_FONT_BOLD;
   static final IntNum BUTTON1_BACKGROUND_COLOR;
   static final SimpleSymbol SYM_BUTTON1;
   static final FString BUTTON1_REPL_TYPE;
   static final FString VERTICAL_SCROLL_TYPE;
   static final SimpleSymbol SYM_WIDTH;
   /**
    * Used as both Height and Width of the scroll arrangement and as the Width of every button.
    */
   static final IntNum VALUE_MINUS_2;
   static final SimpleSymbol SYM_HEIGHT;
   static final IntNum VERTICAL_SCROLL_BACKGROUND_COLOR;
   static final SimpleSymbol SYM_BACKGROUND_COLOR;
   static final SimpleSymbol SYM_VERTICAL_SCROLL_ARRANGEMENT1;
   static final FString VERTICAL_SCROLL_REPL_TYPE;
   /**
    * BackPressed is the event name registered for the form; HOME$BackPressed is the
    * formEnvironment key its handler is stored under.
    */
   static final SimpleSymbol SYM_BACK_PRESSED;
   static final SimpleSymbol SYM_HOME_BACK_PRESSED;
   static final SimpleSymbol SYM_TITLE_BAR_SUB_TITLE;
   static final IntNum VALUE_TWO;
   static final SimpleSymbol SYM_TITLE_BAR_FONT_TYPEFACE;
   static final SimpleSymbol SYM_TITLE;
   static final SimpleSymbol SYM_THEME;
   static final SimpleSymbol SYM_SHOW_OPTIONS_MENU;
   static final SimpleSymbol SYM_BOOLEAN;
   static final SimpleSymbol SYM_SCROLLABLE;
   static final SimpleSymbol SYM_RECEIVE_SHARED_TEXT;
   static final IntNum PRIMARY_COLOR_DARK;
   static final SimpleSymbol SYM_PRIMARY_COLOR_DARK;
   static final IntNum PRIMARY_COLOR;
   static final SimpleSymbol SYM_PRIMARY_COLOR;
   static final SimpleSymbol SYM_CLOSE_SCREEN_ANIMATION;
   static final SimpleSymbol SYM_APP_NAME;
   static final SimpleSymbol SYM_APP_ID;
   static final SimpleSymbol SYM_ABOUT_SCREEN_TITLE;
   static final SimpleSymbol SYM_NUMBER;
   static final IntNum ABOUT_SCREEN_BACKGROUND_COLOR;
   static final SimpleSymbol SYM_ABOUT_SCREEN_BACKGROUND_COLOR;
   /**
    * *the-null-value* is the one global variable $define always queues before it fills
    * globalVarEnvironment.
    */
   static final SimpleSymbol SYM_NULL_VALUE;
   /**
    * Looked up as a named part of an exception object in processException.
    */
   static final SimpleSymbol SYM_GET_MESSAGE;
   static final SimpleSymbol SYM_HOME;
   public Boolean debugForm;
   /**
    * Component fields start null in run(CallContext) and are filled in $define by SlotSet, which
    * uses the component symbol as the field name, so each field name must equal its symbol
    * exactly.
    */
   public AdmobBanner AdMob_Banner1;
   public Button Button1;
   public Button Button2;
   public Button Button3;
   public Button Button4;
   public Button Button5;
   public Button Button6;
   public VerticalScrollArrangement Vertical_Scroll_Arrangement1;
   /**
    * Setup queues built by the addTo methods; each new entry is consed onto the front, so $define
    * reverses componentsToCreate, globalVarsToCreate and formDoAfterCreation to replay them in the
    * order they were added, while eventsToRegister is walked newest first.
    */
   public LList componentsToCreate;
   public LList eventsToRegister;
   public LList formDoAfterCreation;
   /**
    * Maps handler keys and component names to their values; it is created in run(CallContext), so
    * lookups made before then fall back to their default, and isBoundInFormEnvironment needs it to
    * exist.
    */
   public Environment formEnvironment;
   public Symbol formNameSymbol;
   /**
    * Holds global variables by symbol; created in run(CallContext) and filled by $define from
    * globalVarsToCreate.
    */
   public Environment globalVarEnvironment;
   public LList globalVarsToCreate;
   /**
    * Procedure objects for the form's own operations and event handlers, built in the constructor
    * on one shared frame, each with a distinct index.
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
   public final ModuleMethod HOME$BackPressed;
   public final ModuleMethod Button1$Click;
   public final ModuleMethod Button2$Click;
   public final ModuleMethod Button3$Click;
   public final ModuleMethod Button4$Click;
   public final ModuleMethod Button5$Click;
   public final ModuleMethod Button6$Click;

   static {
      // readResolve swaps each new symbol for its interned instance, so these compare by identity
      // with symbols made at run time by string->symbol, which the formEnvironment lookups in
      // dispatchEvent and lookupHandler rely on.
      try {
         SYM_LOOKUP_HANDLER = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
         SYM_DISPATCH_GENERIC_EVENT = (SimpleSymbol)(new SimpleSymbol("dispatchGenericEvent")).readResolve();
         SYM_DISPATCH_EVENT = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
         SYM_SEND_ERROR = (SimpleSymbol)(new SimpleSymbol("send-error")).readResolve();
         SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
         SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
         SYM_ADD_TO_COMPONENTS = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
         SYM_ADD_TO_EVENTS = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
         SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
         SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
         SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
         SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
         SYM_ANDROID_LOG_FORM = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
         SYM_GET_SIMPLE_NAME = (SimpleSymbol)(new SimpleSymbol("get-simple-name")).readResolve();
         ADMOB_BANNER_TYPE = new FString("com.google.appinventor.components.runtime.AdmobBanner");
         SYM_AD_UNIT_ID = (SimpleSymbol)(new SimpleSymbol("AdUnitId")).readResolve();
         SYM_ADMOB_BANNER1 = (SimpleSymbol)(new SimpleSymbol("AdMob_Banner1")).readResolve();
         ADMOB_BANNER_REPL_TYPE = new FString("com.google.appinventor.components.runtime.AdmobBanner");
         SYM_BUTTON6_CLICK = (SimpleSymbol)(new SimpleSymbol("Button6$Click")).readResolve();
         SYM_TEXT = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
         // The position argument only tags the list with a source location; the list itself is
         // (text), one type for the one screen-name argument.
         LOC_OPEN_APPLY_NEW_CONNECTION = PairWithPosition.make(SYM_TEXT, LList.Empty, "/tmp/1598018772066_0.925879281822954-0/youngandroidproject/../src/io/zaldatec/kkiris_group/bsnlftth/HOME.yail", 688221);
         BUTTON6_TYPE = new FString("com.google.appinventor.components.runtime.Button");
         // colours are two-word IntNums holding the unsigned ARGB value
         BUTTON6_BACKGROUND_COLOR = IntNum.make(new int[]{-33385920, 0});
         SYM_BUTTON6 = (SimpleSymbol)(new SimpleSymbol("Button6")).readResolve();
         BUTTON6_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Button");
         SYM_BUTTON5_CLICK = (SimpleSymbol)(new SimpleSymbol("Button5$Click")).readResolve();
         LOC_OPEN_SELECT_BEST_PLAN = PairWithPosition.make(SYM_TEXT, LList.Empty, "/tmp/1598018772066_0.925879281822954-0/youngandroidproject/../src/io/zaldatec/kkiris_group/bsnlftth/HOME.yail", 602197);
         BUTTON5_TYPE = new FString("com.google.appinventor.components.runtime.Button");
         BUTTON5_TEXT_COLOR = IntNum.make(new int[]{-25687811, 0});
         BUTTON5_BACKGROUND_COLOR = IntNum.make(new int[]{-1, 0});
         SYM_BUTTON5 = (SimpleSymbol)(new SimpleSymbol("Button5")).readResolve();
         BUTTON5_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Button");
         SYM_BUTTON4_CLICK = (SimpleSymbol)(new SimpleSymbol("Button4$Click")).readResolve();
         LOC_OPEN_PAY_BILLS = PairWithPosition.make(SYM_TEXT, LList.Empty, "/tmp/1598018772066_0.925879281822954-0/youngandroidproject/../src/io/zaldatec/kkiris_group/bsnlftth/HOME.yail", 507987);
         BUTTON4_TYPE = new FString("com.google.appinventor.components.runtime.Button");
         BUTTON4_BACKGROUND_COLOR = IntNum.make(new int[]{-17215744, 0});
         SYM_BUTTON4 = (SimpleSymbol)(new SimpleSymbol("Button4")).readResolve();
         BUTTON4_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Button");
         SYM_BUTTON3_CLICK = (SimpleSymbol)(new SimpleSymbol("Button3$Click")).readResolve();
         LOC_OPEN_BOOK_COMPLAINTS = PairWithPosition.make(SYM_TEXT, LList.Empty, "/tmp/1598018772066_0.925879281822954-0/youngandroidproject/../src/io/zaldatec/kkiris_group/bsnlftth/HOME.yail", 421979);
         BUTTON3_TYPE = new FString("com.google.appinventor.components.runtime.Button");
         BUTTON3_BACKGROUND_COLOR = IntNum.make(new int[]{-33385920, 0});
         SYM_BUTTON3 = (SimpleSymbol)(new SimpleSymbol("Button3")).readResolve();
         BUTTON3_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Button");
         SYM_BUTTON2_CLICK = (SimpleSymbol)(new SimpleSymbol("Button2$Click")).readResolve();
         LOC_OPEN_CHECK_NET_SPEED = PairWithPosition.make(SYM_TEXT, LList.Empty, "/tmp/1598018772066_0.925879281822954-0/youngandroidproject/../src/io/zaldatec/kkiris_group/bsnlftth/HOME.yail", 335958);
         BUTTON2_TYPE = new FString("com.google.appinventor.components.runtime.Button");
         BUTTON2_TEXT_COLOR = IntNum.make(new int[]{-25687811, 0});
         SYM_TEXT_COLOR = (SimpleSymbol)(new SimpleSymbol("TextColor")).readResolve();
         BUTTON2_BACKGROUND_COLOR = IntNum.make(new int[]{-1, 0});
         SYM_BUTTON2 = (SimpleSymbol)(new SimpleSymbol("Button2")).readResolve();
         BUTTON2_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Button");
         SYM_CLICK = (SimpleSymbol)(new SimpleSymbol("Click")).readResolve();
         SYM_BUTTON1_CLICK = (SimpleSymbol)(new SimpleSymbol("Button1$Click")).readResolve();
         LOC_OPEN_VIDEO_AD = PairWithPosition.make(SYM_TEXT, LList.Empty, "/tmp/1598018772066_0.925879281822954-0/youngandroidproject/../src/io/zaldatec/kkiris_group/bsnlftth/HOME.yail", 241743);
         BUTTON1_TYPE = new FString("com.google.appinventor.components.runtime.Button");
         SYM_TEXT_PROPERTY = (SimpleSymbol)(new SimpleSymbol("Text")).readResolve();
         VALUE_ONE = IntNum.make(1);
         SYM_SHAPE = (SimpleSymbol)(new SimpleSymbol("Shape")).readResolve();
         VALUE_100 = IntNum.make(100);
         VALUE_20 = IntNum.make(20);
         SYM_FONT_SIZE = (SimpleSymbol)(new SimpleSymbol("FontSize")).readResolve();
         SYM_FONT_BOLD = (SimpleSymbol)(new SimpleSymbol("FontBold")).readResolve();
         BUTTON1_BACKGROUND_COLOR = IntNum.make(new int[]{-17215744, 0});
         SYM_BUTTON1 = (SimpleSymbol)(new SimpleSymbol("Button1")).readResolve();
         BUTTON1_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Button");
         VERTICAL_SCROLL_TYPE = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
         SYM_WIDTH = (SimpleSymbol)(new SimpleSymbol("Width")).readResolve();
         VALUE_MINUS_2 = IntNum.make(-2);
         SYM_HEIGHT = (SimpleSymbol)(new SimpleSymbol("Height")).readResolve();
         VERTICAL_SCROLL_BACKGROUND_COLOR = IntNum.make(new int[]{-1, 0});
         SYM_BACKGROUND_COLOR = (SimpleSymbol)(new SimpleSymbol("BackgroundColor")).readResolve();
         SYM_VERTICAL_SCROLL_ARRANGEMENT1 = (SimpleSymbol)(new SimpleSymbol("Vertical_Scroll_Arrangement1")).readResolve();
         VERTICAL_SCROLL_REPL_TYPE = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
         SYM_BACK_PRESSED = (SimpleSymbol)(new SimpleSymbol("BackPressed")).readResolve();
         SYM_HOME_BACK_PRESSED = (SimpleSymbol)(new SimpleSymbol("HOME$BackPressed")).readResolve();
         SYM_TITLE_BAR_SUB_TITLE = (SimpleSymbol)(new SimpleSymbol("TitleBarSubTitle")).readResolve();
         VALUE_TWO = IntNum.make(2);
         SYM_TITLE_BAR_FONT_TYPEFACE = (SimpleSymbol)(new SimpleSymbol("TitleBarFontTypeface")).readResolve();
         SYM_TITLE = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
         SYM_THEME = (SimpleSymbol)(new SimpleSymbol("Theme")).readResolve();
         SYM_SHOW_OPTIONS_MENU = (SimpleSymbol)(new SimpleSymbol("ShowOptionsMenu")).readResolve();
         SYM_BOOLEAN = (SimpleSymbol)(new SimpleSymbol("boolean")).readResolve();
         SYM_SCROLLABLE = (SimpleSymbol)(new SimpleSymbol("Scrollable")).readResolve();
         SYM_RECEIVE_SHARED_TEXT = (SimpleSymbol)(new SimpleSymbol("ReceiveSharedText")).readResolve();
         PRIMARY_COLOR_DARK = IntNum.make(new int[]{-23329536, 0});
         SYM_PRIMARY_COLOR_DARK = (SimpleSymbol)(new SimpleSymbol("PrimaryColorDark")).readResolve();
         PRIMARY_COLOR = IntNum.make(new int[]{-21232128, 0});
         SYM_PRIMARY_COLOR = (SimpleSymbol)(new SimpleSymbol("PrimaryColor")).readResolve();
         SYM_CLOSE_SCREEN_ANIMATION = (SimpleSymbol)(new SimpleSymbol("CloseScreenAnimation")).readResolve();
         SYM_APP_NAME = (SimpleSymbol)(new SimpleSymbol("AppName")).readResolve();
         SYM_APP_ID = (SimpleSymbol)(new SimpleSymbol("AppId")).readResolve();
         SYM_ABOUT_SCREEN_TITLE = (SimpleSymbol)(new SimpleSymbol("AboutScreenTitle")).readResolve();
         SYM_NUMBER = (SimpleSymbol)(new SimpleSymbol("number")).readResolve();
         ABOUT_SCREEN_BACKGROUND_COLOR = IntNum.make(new int[]{-14575886, 0});
         SYM_ABOUT_SCREEN_BACKGROUND_COLOR = (SimpleSymbol)(new SimpleSymbol("AboutScreenBackgroundColor")).readResolve();
         SYM_NULL_VALUE = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
         SYM_GET_MESSAGE = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
         SYM_HOME = (SimpleSymbol)(new SimpleSymbol("HOME")).readResolve();
      } catch (Throwable thrown) {
         // Any failure while interning escapes unchecked during class initialization, so the class
         // cannot load.
         throw rethrow(thrown);
      }
   }

   /**
    * Builds the screen description. Each component gets the same steps: clear its field, then
    * either add it through the runtime in the REPL or queue it with addToComponents. Each handler
    * is either bound in the current form environment and registered for delegation at once, or
    * stored with addToFormEnvironment and queued with addToEvents for $define to register after
    * the form is bound.
    */
   public final void run(CallContext $ctx) {
      // Only REPL-mode results are written to this consumer; when called through run(), it is
      // VoidConsumer and the values are discarded.
      Consumer $result = $ctx.consumer;
      // Runs the runtime module body so its globals, including the REPL flag read below, are set
      // before use.
      runtime.$instance.run();
      this.debugForm = Boolean.FALSE;
      // Environment named after the form symbol, HOME; the global-variable environment below gets
      // HOME-global-vars by appending the suffix to that same name.
      this.formEnvironment = Environment.make(misc.symbol$To$String(SYM_HOME));
      Object[] envNameParts = new Object[]{misc.symbol$To$String(SYM_HOME), "-global-vars"};
      FString globalEnvName = strings.stringAppend(envNameParts);
      // stringAppend yields an FString, which is converted to String for Environment.make; the
      // null check guards only that conversion.
      this.globalVarEnvironment = Environment.make(globalEnvName == null ? null : globalEnvName.toString());
      // HOME stays null until $define finishes run and sets it to this.
      HOME = null;
      this.formNameSymbol = SYM_HOME;
      // Every queue starts empty, so a second call drops anything queued by an earlier one.
      this.eventsToRegister = LList.Empty;
      this.componentsToCreate = LList.Empty;
      this.globalVarsToCreate = LList.Empty;
      this.formDoAfterCreation = LList.Empty;
      runtime.$instance.run();
      // Any value other than Boolean.FALSE, including null, counts as REPL mode, here and in every
      // later branch.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // In the REPL the form properties are applied at once, each coerced to number, text or
         // boolean; only the last setter's result is written to the consumer.
         runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_ABOUT_SCREEN_BACKGROUND_COLOR, ABOUT_SCREEN_BACKGROUND_COLOR, SYM_NUMBER);
         runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_ABOUT_SCREEN_TITLE, "PAGE", SYM_TEXT);
         runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_APP_ID, "0000000000000000", SYM_TEXT);
         runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_APP_NAME, "bsnlftth", SYM_TEXT);
         runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_CLOSE_SCREEN_ANIMATION, "zoom", SYM_TEXT);
         runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_PRIMARY_COLOR, PRIMARY_COLOR, SYM_NUMBER);
         runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK, SYM_NUMBER);
         runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_RECEIVE_SHARED_TEXT, "none", SYM_TEXT);
         runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_SCROLLABLE, Boolean.TRUE, SYM_BOOLEAN);
         runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_SHOW_OPTIONS_MENU, Boolean.FALSE, SYM_BOOLEAN);
         runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_THEME, "AppTheme.Light", SYM_TEXT);
         runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_TITLE, "HOME", SYM_TEXT);
         runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_TITLE_BAR_FONT_TYPEFACE, VALUE_TWO, SYM_NUMBER);
         Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_TITLE_BAR_SUB_TITLE, "NORTHWIND STUDIO", SYM_TEXT), $result);
      } else {
         // Outside the REPL a Promise of formPropertiesThunk is queued instead and forced in
         // $define after components and globals exist.
         this.addToFormDoAfterCreation(new Promise(formPropertiesThunk));
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // Stored under HOME$BackPressed, the same key lookupHandler builds from the registered
         // names HOME and BackPressed.
         runtime.addToCurrentFormEnvironment(SYM_HOME_BACK_PRESSED, this.HOME$BackPressed);
      } else {
         this.addToFormEnvironment(SYM_HOME_BACK_PRESSED, this.HOME$BackPressed);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // Asks EventDispatcher to deliver BackPressed from the component registered as HOME to
         // the current form.
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "HOME", "BackPressed");
      } else {
         // Queued as the pair (HOME . BackPressed); $define registers it once the form itself is
         // bound.
         this.addToEvents(SYM_HOME, SYM_BACK_PRESSED);
      }

      // The arrangement is queued before the buttons because Buttons 1 to 5 name it as their
      // container, and $define looks containers up in formEnvironment as each component is
      // created.
      this.Vertical_Scroll_Arrangement1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_HOME, VERTICAL_SCROLL_REPL_TYPE, SYM_VERTICAL_SCROLL_ARRANGEMENT1, verticalScrollReplThunk), $result);
      } else {
         // Containers are given by symbol; HOME resolves to the form itself once $define has bound
         // it.
         this.addToComponents(SYM_HOME, VERTICAL_SCROLL_TYPE, SYM_VERTICAL_SCROLL_ARRANGEMENT1, verticalScrollThunk);
      }

      // Each button repeats the same steps: clear the field, add or queue the component, then bind
      // and register its Click handler.
      this.Button1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_SCROLL_ARRANGEMENT1, BUTTON1_REPL_TYPE, SYM_BUTTON1, button1ReplThunk), $result);
      } else {
         // Buttons 1 to 5 use Vertical_Scroll_Arrangement1 as their container, so they scroll with
         // it.
         this.addToComponents(SYM_VERTICAL_SCROLL_ARRANGEMENT1, BUTTON1_TYPE, SYM_BUTTON1, button1Thunk);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // Binds the Click handler under Button1$Click, the key that lookupHandler will build from
         // Button1 and Click.
         runtime.addToCurrentFormEnvironment(SYM_BUTTON1_CLICK, this.Button1$Click);
      } else {
         this.addToFormEnvironment(SYM_BUTTON1_CLICK, this.Button1$Click);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button1", "Click");
      } else {
         // Queued as (Button1 . Click); it ends up ahead of (HOME . BackPressed) in
         // eventsToRegister because entries are prepended.
         this.addToEvents(SYM_BUTTON1, SYM_CLICK);
      }

      this.Button2 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_SCROLL_ARRANGEMENT1, BUTTON2_REPL_TYPE, SYM_BUTTON2, button2ReplThunk), $result);
      } else {
         this.addToComponents(SYM_VERTICAL_SCROLL_ARRANGEMENT1, BUTTON2_TYPE, SYM_BUTTON2, button2Thunk);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SYM_BUTTON2_CLICK, this.Button2$Click);
      } else {
         this.addToFormEnvironment(SYM_BUTTON2_CLICK, this.Button2$Click);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button2", "Click");
      } else {
         this.addToEvents(SYM_BUTTON2, SYM_CLICK);
      }

      this.Button3 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_SCROLL_ARRANGEMENT1, BUTTON3_REPL_TYPE, SYM_BUTTON3, button3ReplThunk), $result);
      } else {
         this.addToComponents(SYM_VERTICAL_SCROLL_ARRANGEMENT1, BUTTON3_TYPE, SYM_BUTTON3, button3Thunk);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SYM_BUTTON3_CLICK, this.Button3$Click);
      } else {
         this.addToFormEnvironment(SYM_BUTTON3_CLICK, this.Button3$Click);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button3", "Click");
      } else {
         this.addToEvents(SYM_BUTTON3, SYM_CLICK);
      }

      this.Button4 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_SCROLL_ARRANGEMENT1, BUTTON4_REPL_TYPE, SYM_BUTTON4, button4ReplThunk), $result);
      } else {
         this.addToComponents(SYM_VERTICAL_SCROLL_ARRANGEMENT1, BUTTON4_TYPE, SYM_BUTTON4, button4Thunk);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SYM_BUTTON4_CLICK, this.Button4$Click);
      } else {
         this.addToFormEnvironment(SYM_BUTTON4_CLICK, this.Button4$Click);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button4", "Click");
      } else {
         this.addToEvents(SYM_BUTTON4, SYM_CLICK);
      }

      this.Button5 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_SCROLL_ARRANGEMENT1, BUTTON5_REPL_TYPE, SYM_BUTTON5, button5ReplThunk), $result);
      } else {
         this.addToComponents(SYM_VERTICAL_SCROLL_ARRANGEMENT1, BUTTON5_TYPE, SYM_BUTTON5, button5Thunk);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SYM_BUTTON5_CLICK, this.Button5$Click);
      } else {
         this.addToFormEnvironment(SYM_BUTTON5_CLICK, this.Button5$Click);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button5", "Click");
      } else {
         this.addToEvents(SYM_BUTTON5, SYM_CLICK);
      }

      // Button6 and the banner name the form itself as container, so they sit outside the
      // scrolling arrangement.
      this.Button6 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_HOME, BUTTON6_REPL_TYPE, SYM_BUTTON6, button6ReplThunk), $result);
      } else {
         this.addToComponents(SYM_HOME, BUTTON6_TYPE, SYM_BUTTON6, button6Thunk);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SYM_BUTTON6_CLICK, this.Button6$Click);
      } else {
         this.addToFormEnvironment(SYM_BUTTON6_CLICK, this.Button6$Click);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button6", "Click");
      } else {
         this.addToEvents(SYM_BUTTON6, SYM_CLICK);
      }

      // The banner has no event handler; only its component and property thunk are registered.
      this.AdMob_Banner1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_HOME, ADMOB_BANNER_REPL_TYPE, SYM_ADMOB_BANNER1, adMobBannerReplThunk), $result);
      } else {
         this.addToComponents(SYM_HOME, ADMOB_BANNER_TYPE, SYM_ADMOB_BANNER1, adMobBannerThunk);
      }

      // initRuntime runs after everything is queued or added, in both modes.
      runtime.initRuntime();
   }

   /**
    * Applies fourteen form-level properties through the runtime, each coerced to its declared
    * type, and returns the result of the last setter, the subtitle. The values match those set
    * directly in the REPL branch of run(CallContext).
    */
   static Object setFormProperties() {
      runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_ABOUT_SCREEN_BACKGROUND_COLOR, ABOUT_SCREEN_BACKGROUND_COLOR, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_ABOUT_SCREEN_TITLE, "PAGE", SYM_TEXT);
      runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_APP_ID, "0000000000000000", SYM_TEXT);
      runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_APP_NAME, "bsnlftth", SYM_TEXT);
      runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_CLOSE_SCREEN_ANIMATION, "zoom", SYM_TEXT);
      runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_PRIMARY_COLOR, PRIMARY_COLOR, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_RECEIVE_SHARED_TEXT, "none", SYM_TEXT);
      runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_SCROLLABLE, Boolean.TRUE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_SHOW_OPTIONS_MENU, Boolean.FALSE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_THEME, "AppTheme.Light", SYM_TEXT);
      runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_TITLE, "HOME", SYM_TEXT);
      runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_TITLE_BAR_FONT_TYPEFACE, VALUE_TWO, SYM_NUMBER);
      return runtime.setAndCoerceProperty$Ex(SYM_HOME, SYM_TITLE_BAR_SUB_TITLE, "NORTHWIND STUDIO", SYM_TEXT);
   }

   /**
    * Handler for the form's BackPressed event: makes this the current form, then calls the
    * close-application primitive with no arguments and an empty type list.
    */
   public Object HOME$BackPressed() throws Throwable {
      runtime.setThisForm();
      return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
   }

   /**
    * Sets background color, height and width of the scroll arrangement, which the runtime finds by
    * its symbol; the body is the same as setVerticalScrollProperties.
    */
   static Object setVerticalScrollPropertiesRepl() {
      runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_SCROLL_ARRANGEMENT1, SYM_BACKGROUND_COLOR, VERTICAL_SCROLL_BACKGROUND_COLOR, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_SCROLL_ARRANGEMENT1, SYM_HEIGHT, VALUE_MINUS_2, SYM_NUMBER);
      return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_SCROLL_ARRANGEMENT1, SYM_WIDTH, VALUE_MINUS_2, SYM_NUMBER);
   }

   /**
    * setAndCoerceProperty$Ex resolves the component by name when called, so these settings take
    * effect only once the arrangement exists.
    */
   static Object setVerticalScrollProperties() {
      runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_SCROLL_ARRANGEMENT1, SYM_BACKGROUND_COLOR, VERTICAL_SCROLL_BACKGROUND_COLOR, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_SCROLL_ARRANGEMENT1, SYM_HEIGHT, VALUE_MINUS_2, SYM_NUMBER);
      return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_SCROLL_ARRANGEMENT1, SYM_WIDTH, VALUE_MINUS_2, SYM_NUMBER);
   }

   /**
    * Applies Button1's seven properties in order and returns the result of setting Text; identical
    * to setButton1Properties.
    */
   static Object setButton1PropertiesRepl() {
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, SYM_BACKGROUND_COLOR, BUTTON1_BACKGROUND_COLOR, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, SYM_FONT_SIZE, VALUE_20, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, SYM_HEIGHT, VALUE_100, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, SYM_WIDTH, VALUE_MINUS_2, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, SYM_SHAPE, VALUE_ONE, SYM_NUMBER);
      return runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, SYM_TEXT_PROPERTY, "BSNL - FTTH USAGE", SYM_TEXT);
   }

   /**
    * FontSize 20 and Height 100 plus the shared Width and Shape values are common to all buttons;
    * only the background color and the label vary between them.
    */
   static Object setButton1Properties() {
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, SYM_BACKGROUND_COLOR, BUTTON1_BACKGROUND_COLOR, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, SYM_FONT_SIZE, VALUE_20, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, SYM_HEIGHT, VALUE_100, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, SYM_WIDTH, VALUE_MINUS_2, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, SYM_SHAPE, VALUE_ONE, SYM_NUMBER);
      return runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, SYM_TEXT_PROPERTY, "BSNL - FTTH USAGE", SYM_TEXT);
   }

   /**
    * Stored as Button1$Click; it sets this as the current form, then opens the screen named
    * video_ad, passing the type list LOC_OPEN_VIDEO_AD for that one argument.
    */
   public Object Button1$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("video_ad"), LOC_OPEN_VIDEO_AD, "open another screen");
   }

   /**
    * Same layout as Button1, with its own background and label; TextColor is applied last, so its
    * result is what the method returns.
    */
   static Object setButton2PropertiesRepl() {
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON2, SYM_BACKGROUND_COLOR, BUTTON2_BACKGROUND_COLOR, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON2, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON2, SYM_FONT_SIZE, VALUE_20, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON2, SYM_HEIGHT, VALUE_100, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON2, SYM_WIDTH, VALUE_MINUS_2, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON2, SYM_SHAPE, VALUE_ONE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON2, SYM_TEXT_PROPERTY, "CHECK YOUR NET SPEED", SYM_TEXT);
      return runtime.setAndCoerceProperty$Ex(SYM_BUTTON2, SYM_TEXT_COLOR, BUTTON2_TEXT_COLOR, SYM_NUMBER);
   }

   /**
    * Identical to setButton2PropertiesRepl, including the final TextColor setting.
    */
   static Object setButton2Properties() {
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON2, SYM_BACKGROUND_COLOR, BUTTON2_BACKGROUND_COLOR, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON2, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON2, SYM_FONT_SIZE, VALUE_20, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON2, SYM_HEIGHT, VALUE_100, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON2, SYM_WIDTH, VALUE_MINUS_2, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON2, SYM_SHAPE, VALUE_ONE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON2, SYM_TEXT_PROPERTY, "CHECK YOUR NET SPEED", SYM_TEXT);
      return runtime.setAndCoerceProperty$Ex(SYM_BUTTON2, SYM_TEXT_COLOR, BUTTON2_TEXT_COLOR, SYM_NUMBER);
   }

   /**
    * Opens the screen CHECK_NET_SPEED through the same primitive and argument shape as
    * Button1$Click.
    */
   public Object Button2$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("CHECK_NET_SPEED"), LOC_OPEN_CHECK_NET_SPEED, "open another screen");
   }

   /**
    * Button3's settings, in the same order as Button1's, ending with Text; no TextColor is set.
    */
   static Object setButton3PropertiesRepl() {
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON3, SYM_BACKGROUND_COLOR, BUTTON3_BACKGROUND_COLOR, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON3, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON3, SYM_FONT_SIZE, VALUE_20, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON3, SYM_HEIGHT, VALUE_100, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON3, SYM_WIDTH, VALUE_MINUS_2, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON3, SYM_SHAPE, VALUE_ONE, SYM_NUMBER);
      return runtime.setAndCoerceProperty$Ex(SYM_BUTTON3, SYM_TEXT_PROPERTY, "BOOK YOUR COMPLAINTS", SYM_TEXT);
   }

   /**
    * Identical to setButton3PropertiesRepl.
    */
   static Object setButton3Properties() {
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON3, SYM_BACKGROUND_COLOR, BUTTON3_BACKGROUND_COLOR, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON3, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON3, SYM_FONT_SIZE, VALUE_20, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON3, SYM_HEIGHT, VALUE_100, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON3, SYM_WIDTH, VALUE_MINUS_2, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON3, SYM_SHAPE, VALUE_ONE, SYM_NUMBER);
      return runtime.setAndCoerceProperty$Ex(SYM_BUTTON3, SYM_TEXT_PROPERTY, "BOOK YOUR COMPLAINTS", SYM_TEXT);
   }

   /**
    * Opens the screen BOOK_YOUR_COMPLAINTS after making this the current form.
    */
   public Object Button3$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("BOOK_YOUR_COMPLAINTS"), LOC_OPEN_BOOK_COMPLAINTS, "open another screen");
   }

   /**
    * Button4's settings, in the same order as Button1's, ending with Text.
    */
   static Object setButton4PropertiesRepl() {
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON4, SYM_BACKGROUND_COLOR, BUTTON4_BACKGROUND_COLOR, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON4, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON4, SYM_FONT_SIZE, VALUE_20, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON4, SYM_HEIGHT, VALUE_100, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON4, SYM_WIDTH, VALUE_MINUS_2, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON4, SYM_SHAPE, VALUE_ONE, SYM_NUMBER);
      return runtime.setAndCoerceProperty$Ex(SYM_BUTTON4, SYM_TEXT_PROPERTY, "PAY YOUR BILLS", SYM_TEXT);
   }

   /**
    * Identical to setButton4PropertiesRepl.
    */
   static Object setButton4Properties() {
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON4, SYM_BACKGROUND_COLOR, BUTTON4_BACKGROUND_COLOR, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON4, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON4, SYM_FONT_SIZE, VALUE_20, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON4, SYM_HEIGHT, VALUE_100, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON4, SYM_WIDTH, VALUE_MINUS_2, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON4, SYM_SHAPE, VALUE_ONE, SYM_NUMBER);
      return runtime.setAndCoerceProperty$Ex(SYM_BUTTON4, SYM_TEXT_PROPERTY, "PAY YOUR BILLS", SYM_TEXT);
   }

   /**
    * Opens the screen PAYYOURBILLS after making this the current form.
    */
   public Object Button4$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("PAYYOURBILLS"), LOC_OPEN_PAY_BILLS, "open another screen");
   }

   /**
    * Button5 follows Button2's pattern, with TextColor applied after Text.
    */
   static Object setButton5PropertiesRepl() {
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON5, SYM_BACKGROUND_COLOR, BUTTON5_BACKGROUND_COLOR, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON5, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON5, SYM_FONT_SIZE, VALUE_20, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON5, SYM_HEIGHT, VALUE_100, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON5, SYM_WIDTH, VALUE_MINUS_2, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON5, SYM_SHAPE, VALUE_ONE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON5, SYM_TEXT_PROPERTY, "SELECT BEST PLAN", SYM_TEXT);
      return runtime.setAndCoerceProperty$Ex(SYM_BUTTON5, SYM_TEXT_COLOR, BUTTON5_TEXT_COLOR, SYM_NUMBER);
   }

   /**
    * Identical to setButton5PropertiesRepl.
    */
   static Object setButton5Properties() {
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON5, SYM_BACKGROUND_COLOR, BUTTON5_BACKGROUND_COLOR, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON5, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON5, SYM_FONT_SIZE, VALUE_20, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON5, SYM_HEIGHT, VALUE_100, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON5, SYM_WIDTH, VALUE_MINUS_2, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON5, SYM_SHAPE, VALUE_ONE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON5, SYM_TEXT_PROPERTY, "SELECT BEST PLAN", SYM_TEXT);
      return runtime.setAndCoerceProperty$Ex(SYM_BUTTON5, SYM_TEXT_COLOR, BUTTON5_TEXT_COLOR, SYM_NUMBER);
   }

   /**
    * Opens the screen SELECTBESTPLAN after making this the current form.
    */
   public Object Button5$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("SELECTBESTPLAN"), LOC_OPEN_SELECT_BEST_PLAN, "open another screen");
   }

   /**
    * Button6's settings, in the same order as Button1's; the button lives on the form rather than
    * in the arrangement.
    */
   static Object setButton6PropertiesRepl() {
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON6, SYM_BACKGROUND_COLOR, BUTTON6_BACKGROUND_COLOR, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON6, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON6, SYM_FONT_SIZE, VALUE_20, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON6, SYM_HEIGHT, VALUE_100, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON6, SYM_WIDTH, VALUE_MINUS_2, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON6, SYM_SHAPE, VALUE_ONE, SYM_NUMBER);
      return runtime.setAndCoerceProperty$Ex(SYM_BUTTON6, SYM_TEXT_PROPERTY, "APPLY FOR A NEW CONNECTION", SYM_TEXT);
   }

   /**
    * Identical to setButton6PropertiesRepl.
    */
   static Object setButton6Properties() {
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON6, SYM_BACKGROUND_COLOR, BUTTON6_BACKGROUND_COLOR, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON6, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON6, SYM_FONT_SIZE, VALUE_20, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON6, SYM_HEIGHT, VALUE_100, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON6, SYM_WIDTH, VALUE_MINUS_2, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON6, SYM_SHAPE, VALUE_ONE, SYM_NUMBER);
      return runtime.setAndCoerceProperty$Ex(SYM_BUTTON6, SYM_TEXT_PROPERTY, "APPLY FOR A NEW CONNECTION", SYM_TEXT);
   }

   /**
    * Opens the screen APPLYFORANEWCONNECTION after making this the current form.
    */
   public Object Button6$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("APPLYFORANEWCONNECTION"), LOC_OPEN_APPLY_NEW_CONNECTION, "open another screen");
   }

   /**
    * Sets the banner's AdUnitId, coerced to text; the REPL and queued versions have the same body.
    */
   static Object setAdUnitIdRepl() {
      return runtime.setAndCoerceProperty$Ex(SYM_ADMOB_BANNER1, SYM_AD_UNIT_ID, "ca-app-pub-0000000000000000/0000000000", SYM_TEXT);
   }

   /**
    * Returns the runtime's result for the AdUnitId setting, which needs the banner component to
    * exist when it runs.
    */
   static Object setAdUnitId() {
      return runtime.setAndCoerceProperty$Ex(SYM_ADMOB_BANNER1, SYM_AD_UNIT_ID, "ca-app-pub-0000000000000000/0000000000", SYM_TEXT);
   }

   /**
    * Returns the bare class name, e.g. Button for the runtime Button class; dispatchGenericEvent
    * builds handler keys from it. A null component throws NullPointerException.
    */
   public String getSimpleName(Object component) {
      return component.getClass().getSimpleName();
   }

   /**
    * Logging hook that receives formatted messages from the environment setters and from handler
    * failures; its body here is empty, so the messages go nowhere.
    */
   public void androidLogForm(Object message) {
   }

   public void addToFormEnvironment(Symbol name, Object value) {
      // Each ~A prints its argument as display text, so adding Button1 yields a line starting
      // Adding Button1 to env.
      Object[] logArgs = new Object[]{"Adding ~A to env ~A with value ~A", name, this.formEnvironment, value};
      this.androidLogForm(Format.formatToString(0, logArgs));
      // put binds the symbol in this environment, so a later add of the same name leaves only the
      // newest value.
      this.formEnvironment.put(name, value);
   }

   /**
    * Returns the bound value, or defaultValue when the environment does not exist yet or has no
    * such binding; a name bound to the default itself cannot be told apart from a missing one.
    */
   public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
      return this.formEnvironment != null && this.formEnvironment.isBound(name) ? this.formEnvironment.get(name) : defaultValue;
   }

   /**
    * Callers of this overload compare the result with Boolean.FALSE to detect a missing entry, as
    * dispatchGenericEvent does.
    */
   public Object lookupInFormEnvironment(Symbol name) {
      return this.lookupInFormEnvironment(name, Boolean.FALSE);
   }

   /**
    * Unlike lookupInFormEnvironment it has no null check, so run(CallContext) must have created
    * formEnvironment first.
    */
   public boolean isBoundInFormEnvironment(Symbol name) {
      return this.formEnvironment.isBound(name);
   }

   /**
    * Same logging and put as addToFormEnvironment, but into globalVarEnvironment; $define calls it
    * for each queued global.
    */
   public void addToGlobalVarEnvironment(Symbol name, Object value) {
      Object[] logArgs = new Object[]{"Adding ~A to env ~A with value ~A", name, this.globalVarEnvironment, value};
      this.androidLogForm(Format.formatToString(0, logArgs));
      this.globalVarEnvironment.put(name, value);
   }

   /**
    * Prepends a (component . event) pair; after queuing HOME/BackPressed and then Button1/Click,
    * the list reads ((Button1 . Click) (HOME . BackPressed)).
    */
   public void addToEvents(Object componentName, Object eventName) {
      this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
   }

   /**
    * Prepends a four-item list (container type name thunk); $define reads these by position with
    * car, cadr, caddr and cadddr, so the order of the items must not change.
    */
   public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
      this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate);
   }

   /**
    * Prepends (var thunk); $define applies the thunk with no arguments and stores its result as
    * the variable's value.
    */
   public void addToGlobalVars(Object var, Object valueThunk) {
      this.globalVarsToCreate = lists.cons(LList.list2(var, valueThunk), this.globalVarsToCreate);
   }

   /**
    * Prepends a promise; $define reverses the queue and forces the promises oldest first.
    */
   public void addToFormDoAfterCreation(Object thunk) {
      this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
   }

   /**
    * Sends the error's text to RetValManager; a null error sends null.
    */
   public void sendError(Object error) {
      String errorText = error == null ? null : error.toString();
      RetValManager.sendError(errorText);
   }

   /**
    * Reads getMessage from the exception by name and applies it, then shows an alert on this form
    * with that message, an error type taken from a YailRuntimeError or Runtime Error for any other
    * throwable, and End Application as the action text.
    */
   public void processException(Object ex) {
      try {
         Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
         String messageText = message == null ? null : message.toString();
         boolean isYailError = ex instanceof YailRuntimeError;
         String errorType = isYailError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error";
         RuntimeErrorAlert.alert(this, messageText, errorType, "End Application");
      } catch (Throwable thrown) {
         // A failure while building or showing the alert is rethrown unchecked rather than handled
         // again.
         throw rethrow(thrown);
      }
   }

   /**
    * Entry for events delegated by EventDispatcher. It accepts an event only when the registered
    * name is bound in formEnvironment to the very object that fired it. It then applies the
    * handler stored under the full event name, e.g. Button1 and Click give Button1$Click. The
    * result is true only if the handler ran without throwing.
    */
   @Override
   public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
      SimpleSymbol componentSymbol = misc.string$To$Symbol(registeredComponentName);
      boolean handled;
      // An unbound name means the component was never added to this form, so delegation for that
      // name and event is unregistered and false is returned.
      if (isBoundInFormEnvironment(componentSymbol)) {
         // Identity, not equality: a different object under the same name gets false without
         // unregistering.
         if (lookupInFormEnvironment(componentSymbol) == componentObject) {
            Object handler = this.lookupHandler(registeredComponentName, eventName);

            try {
               // The args array becomes a Scheme list from index 0; the handlers in this form are
               // built to take no arguments, so only argument-free events reach them without
               // error.
               Scheme.apply.apply2(handler, LList.makeList(args, 0));
               handled = true;
            } catch (PermissionException exception) {
               exception.printStackTrace();
               if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
                  this.processException(exception);
               } else {
                  this.PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
               }

               handled = false;
            } catch (Throwable exception) {
               this.androidLogForm(exception.getMessage());
               exception.printStackTrace();
               this.processException(exception);
               handled = false;
            }
         } else {
            handled = false;
         }
      } else {
         EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
         handled = false;
      }

      return handled;
   }

   /**
    * Runs a catch-all handler for a component type, if one is bound. The key joins any$, the
    * component's simple class name, $ and the event name, so a Button firing Click looks up
    * any$Button$Click. The handler receives the component, the notAlreadyHandled flag as a
    * Boolean, and then the event args.
    */
   @Override
   public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
      Object[] symbolParts = new Object[]{"any$", this.getSimpleName(componentObject), "$", eventName};
      SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(symbolParts));
      Object handler = this.lookupInFormEnvironment(handlerSymbol);
      // FALSE is the lookup default for a missing key; none of the keys this class binds begins
      // with any$, so only handlers bound elsewhere run here.
      if (handler != Boolean.FALSE) {
         try {
            Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
         } catch (PermissionException exception) {
            // Permission failures are split the same way as in dispatchEvent: PermissionNeeded on
            // the form is shown, any other goes to PermissionDenied.
            exception.printStackTrace();
            if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
               this.processException(exception);
            } else {
               this.PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
            }

         } catch (Throwable exception) {
            // Failures are logged, printed and shown; unlike dispatchEvent, nothing is returned to
            // report them.
            this.androidLogForm(exception.getMessage());
            exception.printStackTrace();
            this.processException(exception);
         }
      }
   }

   /**
    * Builds the full event name with EventDispatcher.makeFullEventName, turns it into a symbol and
    * returns its binding, or FALSE when there is none; null names are passed on as null strings.
    */
   public Object lookupHandler(Object componentName, Object eventName) {
      String componentText = componentName == null ? null : componentName.toString();
      String eventText = eventName == null ? null : eventName.toString();
      String fullEventName = EventDispatcher.makeFullEventName(componentText, eventText);
      return this.lookupInFormEnvironment(misc.string$To$Symbol(fullEventName));
   }

   /**
    * Turns the queued description into live components. Order matters: run fills the queues and
    * the form is bound under HOME before any component asks for its container. Events are
    * registered and components are built oldest first, so containers exist before children.
    * Globals are then set, queued form properties forced, component property thunks run and each
    * component initialized. A YailRuntimeError in the building stages is shown and skips the rest,
    * and other throwables escape unchecked.
    */
   @Override
   public void $define() {
      try {
         // Scheme must be the default language before run uses Scheme procedures such as apply.
         Language.setDefaults(Scheme.getInstance());

         try {
            this.run();
         } catch (Exception exception) {
            this.androidLogForm(exception.getMessage());
            this.processException(exception);
         }

         // The form must be bound under HOME before the component loop, since the arrangement,
         // Button6 and the banner all name HOME as their container.
         HOME = this;
         this.addToFormEnvironment(SYM_HOME, this);
         LList events = this.eventsToRegister;
         Pair eventPair;
         // eventsToRegister is not reversed, so events are registered newest first; an entry that
         // is not a pair raises WrongType.
         for (Object rest = events; rest != LList.Empty; rest = eventPair.getCdr()) {
            try {
               eventPair = (Pair)rest;
            } catch (ClassCastException e) {
               throw new WrongType(e, "arg0", -2, rest);
            }

            Object eventInfo = eventPair.getCar();
            Object componentName = lists.car.apply1(eventInfo);
            Object eventName = lists.cdr.apply1(eventInfo);
            EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
         }

         try {
            // Reversal restores the order of registration, arrangement before Button1, so each
            // container lookup below finds an object that already exists.
            LList components = lists.reverse(this.componentsToCreate);
            // Prepended, so after the reversal below it comes after any globals queued earlier.
            this.addToGlobalVars(SYM_NULL_VALUE, nullThunk);

            Pair componentPair;
            for (Object rest = components; rest != LList.Empty; rest = componentPair.getCdr()) {
               try {
                  componentPair = (Pair)rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }

               Object componentInfo = componentPair.getCar();
               // Entries are read by position: car is the container, cadr the type, caddr the
               // name.
               Object componentName = lists.caddr.apply1(componentInfo);
               lists.cadddr.apply1(componentInfo);
               Object componentType = lists.cadr.apply1(componentInfo);
               Object containerName = lists.car.apply1(componentInfo);
               Symbol containerSymbol;
               try {
                  containerSymbol = (Symbol)containerName;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
               }

               // If the container is not bound yet, the lookup yields FALSE, and that value is
               // passed to the constructor instead.
               Object componentContainer = this.lookupInFormEnvironment(containerSymbol);
               // Invoke.make builds an instance of the named class with the container as its
               // single constructor argument.
               Object componentObject = Invoke.make.apply2(componentType, componentContainer);
               // Stores the new object in the Java field with the component's name, e.g. Button1,
               // then binds it in formEnvironment so the identity check in dispatchEvent can match
               // it.
               SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
               Symbol componentSymbol;
               try {
                  componentSymbol = (Symbol)componentName;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-form-environment", 0, componentName);
               }

               this.addToFormEnvironment(componentSymbol, componentObject);
            }

            LList globalVars = lists.reverse(this.globalVarsToCreate);
            Pair varPair;
            for (Object rest = globalVars; rest != LList.Empty; rest = varPair.getCdr()) {
               try {
                  varPair = (Pair)rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }

               Object varValue = varPair.getCar();
               Object var = lists.car.apply1(varValue);
               Object valueThunk = lists.cadr.apply1(varValue);
               Symbol varSymbol;
               try {
                  varSymbol = (Symbol)var;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-global-var-environment", 0, var);
               }

               // Each value thunk runs only now, with every component already bound.
               this.addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valueThunk));
            }

            Pair thunkPair;
            // Forced oldest first; outside the REPL this is where the form properties are applied,
            // after all components exist.
            for (Object rest = lists.reverse(this.formDoAfterCreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
               try {
                  thunkPair = (Pair)rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }

               misc.force(thunkPair.getCar());
            }

            // Component property thunks run in creation order; an entry whose fourth item is FALSE
            // is skipped.
            Pair initPair;
            for (Object rest = components; rest != LList.Empty; rest = initPair.getCdr()) {
               try {
                  initPair = (Pair)rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }

               Object componentInfo = initPair.getCar();
               lists.caddr.apply1(componentInfo);
               Object initThunk = lists.cadddr.apply1(componentInfo);
               if (initThunk != Boolean.FALSE) {
                  Scheme.applyToArgs.apply1(initThunk);
               }
            }

            Pair initializePair;
            for (Object rest = components; rest != LList.Empty; rest = initializePair.getCdr()) {
               try {
                  initializePair = (Pair)rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }

               Object componentInfo = initializePair.getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               lists.cadddr.apply1(componentInfo);
               // callInitialize receives each component read back from its field, in creation
               // order, after every property has been set.
               this.callInitialize(SlotGet.field.apply2(this, componentName));
            }

            return;
         } catch (YailRuntimeError exception) {
            this.processException(exception);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Joins the names of the given symbols into one interned symbol, e.g. Button1 and $Click give
    * Button1$Click. Names are collected in reverse and reversed in place before string-append, so
    * argument order is kept. An element that is not a Symbol raises WrongType.
    */
   public static SimpleSymbol symbolAppend(Object[] symbolArgs) {
      try {
         LList symbols = LList.makeList(symbolArgs, 0);
         LList names = LList.Empty;
         Object rest = symbols;
         while (rest != LList.Empty) {
            Pair pair;
            try {
               pair = (Pair)rest;
            } catch (ClassCastException e) {
               throw new WrongType(e, "arg0", -2, rest);
            }

            rest = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
               symbol = (Symbol)car;
            } catch (ClassCastException e) {
               throw new WrongType(e, "symbol->string", 1, car);
            }

            names = Pair.make(misc.symbol$To$String(symbol), names);
         }

         // string-append receives the names as separate arguments through apply, and its result
         // must be a CharSequence for string->symbol.
         Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
         CharSequence sequence;
         try {
            sequence = (CharSequence)appended;
         } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, appended);
         }

         return misc.string$To$Symbol(sequence);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   static Object nullValue() {
      return null;
   }

   /**
    * Registers this module instance, then builds every ModuleMethod on one frame that points back
    * at this form. The last argument packs the argument counts, with the minimum in the low 12
    * bits and the maximum above them. So 4097 means exactly one, 8193 one or two (matching the two
    * lookupInFormEnvironment overloads), 8194 exactly two, 16388 exactly four and 0 none.
    */
   public HOME() {
      ModuleInfo.register(this);
      HOME$frame frame = new HOME$frame();
      frame.form = this;
      this.getSimpleNameMethod = new ModuleMethod(frame, 1, SYM_GET_SIMPLE_NAME, 4097);
      this.androidLogFormMethod = new ModuleMethod(frame, 2, SYM_ANDROID_LOG_FORM, 4097);
      this.addToFormEnvironmentMethod = new ModuleMethod(frame, 3, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
      this.lookupInFormEnvironmentMethod = new ModuleMethod(frame, 4, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
      this.isBoundInFormEnvironmentMethod = new ModuleMethod(frame, 6, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
      this.addToGlobalVarEnvironmentMethod = new ModuleMethod(frame, 7, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
      this.addToEventsMethod = new ModuleMethod(frame, 8, SYM_ADD_TO_EVENTS, 8194);
      this.addToComponentsMethod = new ModuleMethod(frame, 9, SYM_ADD_TO_COMPONENTS, 16388);
      this.addToGlobalVarsMethod = new ModuleMethod(frame, 10, SYM_ADD_TO_GLOBAL_VARS, 8194);
      this.addToFormDoAfterCreationMethod = new ModuleMethod(frame, 11, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
      this.sendErrorMethod = new ModuleMethod(frame, 12, SYM_SEND_ERROR, 4097);
      this.processExceptionMethod = new ModuleMethod(frame, 13, "process-exception", 4097);
      this.dispatchEvent = new ModuleMethod(frame, 14, SYM_DISPATCH_EVENT, 16388);
      this.dispatchGenericEvent = new ModuleMethod(frame, 15, SYM_DISPATCH_GENERIC_EVENT, 16388);
      this.lookupHandlerMethod = new ModuleMethod(frame, 16, SYM_LOOKUP_HANDLER, 8194);
      // Static thunks are reassigned on each construction, so they always belong to the frame of
      // the latest instance.
      nullThunk = new ModuleMethod(frame, 17, null, 0);
      nullThunk.setProperty("source-location", "/tmp/runtime2072213640546362828.scm:615");
      this.$define = new ModuleMethod(frame, 18, "$define", 0);
      formPropertiesThunk = new ModuleMethod(frame, 19, null, 0);
      this.HOME$BackPressed = new ModuleMethod(frame, 20, SYM_HOME_BACK_PRESSED, 0);
      verticalScrollReplThunk = new ModuleMethod(frame, 21, null, 0);
      verticalScrollThunk = new ModuleMethod(frame, 22, null, 0);
      button1ReplThunk = new ModuleMethod(frame, 23, null, 0);
      button1Thunk = new ModuleMethod(frame, 24, null, 0);
      this.Button1$Click = new ModuleMethod(frame, 25, SYM_BUTTON1_CLICK, 0);
      button2ReplThunk = new ModuleMethod(frame, 26, null, 0);
      button2Thunk = new ModuleMethod(frame, 27, null, 0);
      this.Button2$Click = new ModuleMethod(frame, 28, SYM_BUTTON2_CLICK, 0);
      button3ReplThunk = new ModuleMethod(frame, 29, null, 0);
      button3Thunk = new ModuleMethod(frame, 30, null, 0);
      this.Button3$Click = new ModuleMethod(frame, 31, SYM_BUTTON3_CLICK, 0);
      button4ReplThunk = new ModuleMethod(frame, 32, null, 0);
      button4Thunk = new ModuleMethod(frame, 33, null, 0);
      this.Button4$Click = new ModuleMethod(frame, 34, SYM_BUTTON4_CLICK, 0);
      button5ReplThunk = new ModuleMethod(frame, 35, null, 0);
      button5Thunk = new ModuleMethod(frame, 36, null, 0);
      this.Button5$Click = new ModuleMethod(frame, 37, SYM_BUTTON5_CLICK, 0);
      button6ReplThunk = new ModuleMethod(frame, 38, null, 0);
      button6Thunk = new ModuleMethod(frame, 39, null, 0);
      this.Button6$Click = new ModuleMethod(frame, 40, SYM_BUTTON6_CLICK, 0);
      adMobBannerReplThunk = new ModuleMethod(frame, 41, null, 0);
      adMobBannerThunk = new ModuleMethod(frame, 42, null, 0);
   }

   /**
    * Runs run(CallContext) with the current context's consumer replaced by VoidConsumer, so values
    * written in the REPL branches are dropped; the failure, or null on success, is passed to
    * ModuleBody.runCleanup with the saved consumer.
    */
   @Override
   public void run() {
      CallContext context = CallContext.getInstance();
      Consumer savedConsumer = context.consumer;
      context.consumer = VoidConsumer.instance;
      Throwable failure;
      try {
         this.run(context);
         failure = null;
      } catch (Throwable thrown) {
         failure = thrown;
      }

      ModuleBody.runCleanup(context, failure, savedConsumer);
   }

   // Rethrows any throwable without declaring it as checked.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast is unchecked and erased, so any throwable passes through unchanged; callers write
      // throw rethrow(...) only so that Java sees the branch end.
      throw (T)thrown;
   }
}
