/*
 * On a tap of a favorite row, logs a list-selection event with the lowercased word and opens the
 * meaning screen for that dream entry.
 */
package src.sonhos;

import android.view.View;

class WordClickListener implements View.OnClickListener {
	final FavoritesAdapter adapter;
	final DreamMeaning item;

	WordClickListener(FavoritesAdapter adapter, DreamMeaning item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		AppManager.getInstance(adapter.getContext()).trackEvent(adapter.getContext(), "User_Action", "List_Selection", item.getWord().toLowerCase(), null);
		AppManager.getInstance(adapter.getContext()).openScreen(0, "significadoSelecionado", item);
	}
}
