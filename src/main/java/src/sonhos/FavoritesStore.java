/*
 * Each call reads the stored set, copies it, changes the copy and commits it back. Instances
 * therefore hold no state, and adding a position twice or removing an absent one changes nothing.
 */
package src.sonhos;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/** Favorite words, kept in shared preferences as the strings of their positions. */
public class FavoritesStore {
	private final SharedPreferences prefs;

	private FavoritesStore(Context context) {
		prefs = context.getSharedPreferences(AppManager.PREFS, Context.MODE_PRIVATE);
	}

	public static FavoritesStore getInstance(Context context) {
		return new FavoritesStore(context);
	}

	public Set<String> getFavorites() {
		// The copy matters: a set returned by getStringSet must not be modified in place.
		return new HashSet<String>(prefs.getStringSet("favorites", new HashSet<String>()));
	}

	public boolean isFavorite(int position) {
		return getFavorites().contains(String.valueOf(position));
	}

	public void add(int position) {
		Set<String> favorites = getFavorites();
		favorites.add(String.valueOf(position));
		prefs.edit().putStringSet("favorites", favorites).commit();
	}

	public void remove(int position) {
		Set<String> favorites = getFavorites();
		favorites.remove(String.valueOf(position));
		prefs.edit().putStringSet("favorites", favorites).commit();
	}
}
