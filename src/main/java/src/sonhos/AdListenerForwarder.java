/*
 * When an interstitial closes, asks InterstitialManager for the next one, then runs the manager's
 * listener, in that order.
 */
package src.sonhos;

import com.google.android.gms.ads.AdListener;

class AdListenerForwarder extends AdListener {
	final InterstitialManager manager;

	AdListenerForwarder(InterstitialManager manager) {
		this.manager = manager;
	}

	@Override
	public void onAdClosed() {
		// The interstitial was closed: load the next one and go on
		manager.requestNewInterstitial();
		manager.listener.execute();
	}
}
