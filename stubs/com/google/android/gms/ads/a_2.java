// Stand-in for the ads SDK (not served here): the ad listener.
package com.google.android.gms.ads;

public class a_2 {
	/** An ad has loaded. */
	public void a() {
	}

	/** An interstitial was closed. */
	public void b() {
	}
}
