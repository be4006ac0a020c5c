// Replacement (stubs/) for the support library's ExifInterface under the obfuscated name that
// MasterActivity calls; it hands on to the platform's android.media.ExifInterface.
package android.support.d;

import android.media.ExifInterface;

import java.io.IOException;

public class a_2 {

	private final ExifInterface exif;

	public a_2(String filename) throws IOException {
		exif = new ExifInterface(filename);
	}

	/** The integer value of the tag, or defaultValue when it is absent or not a number. */
	public int a(String tag, int defaultValue) {
		return exif.getAttributeInt(tag, defaultValue);
	}
}
