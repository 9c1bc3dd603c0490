// Stand-in for the ads SDK (not served here): the ad request's builder.
package com.google.android.gms.ads;

public class d_2 {
	private String testDevice;

	public d_2 b(String testDevice) {
		this.testDevice = testDevice;
		return this;
	}

	public b_2 a() {
		return new b_2(testDevice);
	}
}
