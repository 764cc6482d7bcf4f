// Placeholder for the screen BOOK_YOUR_COMPLAINTS, whose contents are not part of this source.
package io.zaldatec.kkiris_group.bsnlftth;

import com.google.appinventor.components.runtime.Form;

/**
 * Adds nothing to Form; HomeTest launches it and expects the title BOOK_YOUR_COMPLAINTS.
 */
public class BOOK_YOUR_COMPLAINTS extends Form {
}
