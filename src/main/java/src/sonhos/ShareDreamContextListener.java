/*
 * Shares the detail screen's text and word through the static FacebookShare.shareText call, with a
 * fixed app title and the application context.
 */
package src.sonhos;

import android.view.View;

class ShareDreamContextListener implements View.OnClickListener {
	final DetalhePalavraScreen screen;

	ShareDreamContextListener(DetalhePalavraScreen screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		FacebookShare.shareText(screen.text, screen.meaning.getWord(), "Significado dos Sonhos para Android", screen.getApplicationContext());
	}
}
