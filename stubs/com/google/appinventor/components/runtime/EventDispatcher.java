// Stand-in for the app builder's component runtime: delivers components' events to their screens.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class EventDispatcher {
  /** Per screen, the component names registered for each event name. */
  private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registry = new WeakHashMap<>();

  public static void registerEventForDelegation(HandlesEventDispatching screen, String componentName, String eventName) {
    registry.computeIfAbsent(screen, s -> new HashMap<>()).computeIfAbsent(eventName, e -> new LinkedHashSet<>()).add(componentName);
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching screen, String componentName, String eventName) {
    Set<String> names = registry.getOrDefault(screen, new HashMap<>()).get(eventName);
    if (names != null) {
      names.remove(componentName);
    }
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  /**
   * Raises an event of a component on the given screen: offers it under each name registered for
   * the event, then to the generic handler, with that screen current. Returns whether a handler took it.
   */
  public static boolean dispatchEvent(HandlesEventDispatching screen, Component component, String eventName, Object... args) {
    Form.activeForm = (Form) screen;
    boolean handled = false;
    Set<String> names = registry.getOrDefault(screen, new HashMap<>()).get(eventName);
    for (String name : names == null ? new ArrayList<String>() : new ArrayList<>(names)) {
      handled |= screen.dispatchEvent(component, name, eventName, args);
    }
    screen.dispatchGenericEvent(component, eventName, !handled, args);
    return handled;
  }
}
