// Stand-in for the ads SDK (not served here): the interstitial. It loads at once and closes as soon
// as it is shown, telling its listener each time.
package com.google.android.gms.ads;

import android.content.Context;

public class g {
	private a_2 listener;
	private boolean loaded;

	public g(Context context) {
	}

	public void a(String adUnitId) {
	}

	public void a(a_2 listener) {
		this.listener = listener;
	}

	public void a(b_2 request) {
		loaded = true;
		listener.a();
	}

	public boolean a() {
		return loaded;
	}

	public void b() {
		loaded = false;
		listener.b();
	}
}
