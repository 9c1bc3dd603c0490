/*
 * Closes the detail screen on click, first letting it show an interstitial ad if one is due.
 */
package src.sonhos;

import android.view.View;

class CloseScreenListener implements View.OnClickListener {
	final DetalhePalavraScreen screen;

	CloseScreenListener(DetalhePalavraScreen screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		screen.showInterstitialIfDue();
		screen.finish();
	}
}
