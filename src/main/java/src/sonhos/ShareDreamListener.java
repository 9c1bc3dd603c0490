/*
 * Shares the detail screen's text and word through the screen's own facebookShare instance, with a
 * fixed app title.
 */
package src.sonhos;

import android.view.View;

class ShareDreamListener implements View.OnClickListener {
	final DetalhePalavraScreen screen;

	ShareDreamListener(DetalhePalavraScreen screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		screen.facebookShare.shareDream(screen.text, screen.meaning.getWord(), "Significado dos Sonhos para Android");
	}
}
