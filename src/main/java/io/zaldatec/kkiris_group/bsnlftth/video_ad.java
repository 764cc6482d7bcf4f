// Placeholder for the screen video_ad, whose contents are not part of this source.
package io.zaldatec.kkiris_group.bsnlftth;

import com.google.appinventor.components.runtime.Form;

/**
 * Adds nothing to Form; HomeTest expects the launched title video_ad, in lowercase.
 */
public class video_ad extends Form {
}
