// Stand-in for the app builder's component runtime: the type of every component, screens included.
package com.google.appinventor.components.runtime;

public interface Component {
}
