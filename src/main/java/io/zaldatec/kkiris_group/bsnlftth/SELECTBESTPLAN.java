// Placeholder for the screen SELECTBESTPLAN, whose contents are not part of this source.
package io.zaldatec.kkiris_group.bsnlftth;

import com.google.appinventor.components.runtime.Form;

/**
 * Adds nothing to Form; HomeTest expects the launched title SELECTBESTPLAN when opened.
 */
public class SELECTBESTPLAN extends Form {
}
