/*
 * Removes a favorite from the store by position and from the adapter's list, then refreshes so the
 * row disappears at once.
 */
package src.sonhos;

import android.view.View;

class RemoveFavoriteListener implements View.OnClickListener {
	final FavoritesAdapter adapter;
	final DreamMeaning item;

	RemoveFavoriteListener(FavoritesAdapter adapter, DreamMeaning item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		FavoritesStore.getInstance(adapter.getContext()).remove(item.getPosition());
		adapter.items.remove(item);
		adapter.notifyDataSetChanged();
	}
}
