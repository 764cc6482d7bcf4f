// Placeholder for the screen CHECK_YOUR_NET_SPEED, whose contents are not part of this source.
package io.zaldatec.kkiris_group.bsnlftth;

import com.google.appinventor.components.runtime.Form;

/**
 * Adds nothing to Form; tests expect its launched title to read CHECK_YOUR_NET_SPEED.
 */
public class CHECK_YOUR_NET_SPEED extends Form {
}
