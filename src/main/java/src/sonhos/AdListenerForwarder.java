package src.sonhos;

import com.google.android.gms.ads.a_2;

class AdListenerForwarder extends a_2 {
	final InterstitialManager manager;

	AdListenerForwarder(InterstitialManager manager) {
		this.manager = manager;
	}

	@Override
	public void b() {
		// The interstitial was closed: load the next one and go on
		manager.requestAdRequest();
		manager.listener.execute();
	}
}
