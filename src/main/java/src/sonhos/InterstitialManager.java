/*
 * Loads and shows full-screen interstitial ads unless the app is ad-free, throttling them with a
 * timestamp kept in shared preferences. Callers set an Executable listener before
 * showInterstitial, which runs it whenever no ad is shown. loadInterstitial must run first for an
 * ad to appear.
 */
package src.sonhos;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialManager {
	Context context;
	private InterstitialAd interstitial;
	Executable listener;
	SharedPreferences prefs;
	
	InterstitialManager(Context context) {
		this.context = context;
		this.prefs = context.getSharedPreferences("sonhosAppViewCounting", Context.MODE_PRIVATE);
	}

	/**
	 * Relies on loadInterstitial having created the interstitial.
	 */
	final void requestNewInterstitial() {

		if (!AppManager.getInstance(context).isAdFree()) {

			interstitial.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());
		}
	}
	

	public void loadInterstitial() {
		if (!AppManager.getInstance(context).isAdFree()) {
			
			interstitial = new InterstitialAd(context);
			interstitial.setAdUnitId("YOUR_AD_UNIT_ID");
	        interstitial.setAdListener(new AdListenerForwarder(this));
	        Log.d("INTERS", "createInterstitial");
	        requestNewInterstitial();
		}
	}

	public void setListener(Executable listener) {
		this.listener = listener;	
	}
	
	public void showInterstitial(){
		if (AppManager.getInstance(context).isAdFree()) {
			listener.execute();
		} else if (interstitial != null && interstitial.isLoaded()) {
			// Minimum time in milliseconds between two interstitials
			final int TIMER_INTERSTITIAL = 240000;
			// With no stored time, the default 0 makes diff huge, so the first loaded ad shows.
			// For example, a last show 100000 ms ago is under 240000, so the listener runs
			// instead.
			long timer = prefs.getLong("interstitialTimer", 0);
			long diff = System.currentTimeMillis() - timer;
			Log.d("DIFF", diff + "");
			if (diff < TIMER_INTERSTITIAL) {
				listener.execute();
			} else {
				SharedPreferences.Editor ed = prefs.edit();
				if (ed != null) {
					ed.putLong("interstitialTimer", System.currentTimeMillis());
					ed.commit();
				}
				interstitial.show();
			}
		} else {
			listener.execute();
		}
	}
	
}
