/*
 * Toggles the shown dream's favorite status in the favorites store, keyed by its position in the
 * word list. It then swaps the star button image to match the new state.
 */
package src.sonhos;

import android.view.View;
import android.widget.ImageButton;

class FavoriteToggleListener implements View.OnClickListener {
	final DetalhePalavraScreen screen;
	final ImageButton button;

	FavoriteToggleListener(DetalhePalavraScreen screen, ImageButton button) {
		this.screen = screen;
		this.button = button;
	}

	@Override
	public void onClick(View v) {
		FavoritesStore store = FavoritesStore.getInstance(screen);
		if (store.isFavorite(screen.meaning.getPosition())) {
			store.remove(screen.meaning.getPosition());
			button.setBackgroundResource(android.R.drawable.btn_star_big_off);
		} else {
			store.add(screen.meaning.getPosition());
			button.setBackgroundResource(android.R.drawable.btn_star_big_on);
		}
	}
}
