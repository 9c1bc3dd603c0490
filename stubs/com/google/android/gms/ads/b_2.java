// Stand-in for the ads SDK (not served here): an ad request.
package com.google.android.gms.ads;

public class b_2 {
	final String testDevice;

	b_2(String testDevice) {
		this.testDevice = testDevice;
	}
}
