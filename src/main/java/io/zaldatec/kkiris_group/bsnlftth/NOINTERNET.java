// Placeholder for the screen NOINTERNET, whose contents are not part of this source.
package io.zaldatec.kkiris_group.bsnlftth;

import com.google.appinventor.components.runtime.Form;

/**
 * Adds nothing to Form; CheckNetSpeedTest expects the launched title NOINTERNET.
 */
public class NOINTERNET extends Form {
}
