/*
 * Adds the detail screen's banner ad view to a layout once an ad loads, then asks the layout's
 * parent to lay out and redraw.
 */
package src.sonhos;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

class AdLayoutListener extends AdListener {
	final DetalhePalavraScreen screen;
	final LinearLayout layout;

	AdLayoutListener(DetalhePalavraScreen screen, LinearLayout layout) {
		this.screen = screen;
		this.layout = layout;
	}

	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
		// The adLoaded flag keeps later loads from adding the same view again.
		if (!screen.adLoaded) {
			layout.addView(screen.adView);
			screen.adLoaded = true;
		}
		layout.getParent().requestLayout();
		((View) layout.getParent()).refreshDrawableState();
	}
}
