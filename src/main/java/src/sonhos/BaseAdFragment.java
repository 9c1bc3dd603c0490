/*
 * Fragments that extend this add one banner to R.id.adLayout inside their rootView unless the app
 * is ad-free, and release it in removeAdView, which runs after the view is destroyed.
 */
package src.sonhos;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/** A fragment with a banner at the bottom of its view. */
public abstract class BaseAdFragment extends Fragment {
	View rootView;
	AdView adView;
	boolean adAttached;

	void setupAdView(Bundle savedInstanceState) {
		// adAttached keeps repeated calls from adding a second banner; rootView must be set before
		// the first call.
		if (!adAttached && !AppManager.getInstance(getActivity()).isAdFree()) {
			adView = new AdView(getActivity());
			((ViewGroup) rootView.findViewById(R.id.adLayout)).addView(adView);
			adView.setAdSize(AdSize.BANNER);
			adView.setAdUnitId("YOUR_AD_UNIT_ID");
			adView.loadAd(new AdRequest.Builder().build());
			adAttached = true;
		}
	}

	abstract void removeAdView();

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		removeAdView();
	}
}
