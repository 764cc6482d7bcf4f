// Placeholder for the screen PAYYOURBILLS, whose contents are not part of this source.
package io.zaldatec.kkiris_group.bsnlftth;

import com.google.appinventor.components.runtime.Form;

/**
 * Adds nothing to Form; HomeTest expects the launched title PAYYOURBILLS.
 */
public class PAYYOURBILLS extends Form {
}
