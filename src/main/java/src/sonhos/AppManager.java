/*
 * Gives screens one entry point to the dictionary, the favorites, the ad-free flag, event logging
 * and the detail screen. Each getInstance call builds a new wrapper around the application
 * context, while the parsed dictionary lives in a static field that all of them share.
 */
package src.sonhos;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Set;

public class AppManager {
	static final String PREFS = "sonhos";
	static final String DREAMS_FILE = "sonhos.txt";

	// The dictionary is read once and shared
	private static ArrayList dreams;
	private final Context context;

	private AppManager(Context context) {
		this.context = context.getApplicationContext();
	}

	public static AppManager getInstance(Context context) {
		return new AppManager(context);
	}

	public ArrayList getDreams() {
		if (dreams == null) {
			try {
				dreams = new DreamFileReader().readWords(context.getAssets().open(DREAMS_FILE));
			} catch (IOException e) {
				e.printStackTrace();
				// A failed read isn't cached, so the next call tries the asset again.
				return new ArrayList();
			}
		}
		return dreams;
	}

	public Set<String> getFavorites() {
		return FavoritesStore.getInstance(context).getFavorites();
	}

	/** No billing exists, so nothing sets this flag: the app is unpaid. */
	public boolean isAdFree() {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("adFree", false);
	}

	public void trackEvent(Context context, String category, String action, String label, Long value) {
		Log.i("EVENT", category + "/" + action + "/" + label + "/" + value);
	}

	/** Screen 0, the only one, is the word's detail. */
	public void openScreen(int screen, String key, DreamMeaning item) {
		Intent intent = new Intent(context, DetalhePalavraScreen.class);
		intent.putExtra(key, item);
		// The stored context is the application's, not an activity, so the new-task flag is needed
		// to start an activity from it.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
