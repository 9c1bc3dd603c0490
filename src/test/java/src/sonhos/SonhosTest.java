/*
 * Drives the app end to end under Robolectric: activities are built from intents the app started,
 * views are clicked, and toasts, logs, preferences and started intents are checked. The helpers
 * start the launcher, decipher a text and return its links, or open a dictionary entry's detail
 * screen. A shadow makes interstitials count as loaded and close as soon as they show.
 */
package src.sonhos;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SonhosTest {
	final Application app = RuntimeEnvironment.getApplication();

	private Activity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Returns the links left in the field after the click; if nothing matched, the field keeps
	 * plain text and the array is empty.
	 */
	private ClickableSpan[] decipher(Activity main, String dream) {
		EditText input = main.findViewById(R.id.inputText);
		input.setText(dream);
		main.findViewById(R.id.decipherButton).performClick();
		return ((Spanned) input.getText()).getSpans(0, input.length(), ClickableSpan.class);
	}

	private DetalhePalavraScreen detail() {
		// Consumes the next intent started from the application context, which is where openScreen
		// starts the detail screen.
		Intent intent = shadowOf(app).getNextStartedActivity();
		return Robolectric.buildActivity(DetalhePalavraScreen.class, intent).setup().get();
	}

	private DetalhePalavraScreen open(int position) {
		AppManager manager = AppManager.getInstance(app);
		manager.openScreen(0, "significadoSelecionado", (DreamMeaning) manager.getDreams().get(position));
		return detail();
	}

	private String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private void setAdFree() {
		app.getSharedPreferences(AppManager.PREFS, Context.MODE_PRIVATE).edit().putBoolean("adFree", true).commit();
	}

	@Test
	public void startShowsDecipherScreenAndEmptyFavorites() {
		Activity main = start();
		assertEquals("Decifrar", text(main, R.id.decipherButton));
		// R.id.empty is visible because no favorites are stored at start.
		assertEquals(View.VISIBLE, main.findViewById(R.id.empty).getVisibility());
	}

	@Test
	public void decipherLinksWholeDictionaryWordsAndEditRestoresText() {
		Activity main = start();
		ClickableSpan[] links = decipher(main, "Sonhei com uma CASA, um casamento e muita Água");
		// Only two whole words in this text become links; a word inside a longer one, as in
		// casamento, doesn't.
		assertEquals(2, links.length);
		assertEquals("Clique nas palavras em destaque para ver o significado.", ShadowToast.getTextOfLatestToast());
		assertEquals("Editar", text(main, R.id.decipherButton));

		// A second click goes back to editing: the spans are dropped and the plain text returns.
		main.findViewById(R.id.decipherButton).performClick();
		EditText input = main.findViewById(R.id.inputText);
		assertEquals(0, input.getText().getSpans(0, input.length(), ClickableSpan.class).length);
		assertEquals("Sonhei com uma CASA, um casamento e muita Água", input.getText().toString());
		assertEquals("Decifrar", text(main, R.id.decipherButton));
	}

	@Test
	public void decipherWithoutTextOrWordsStaysEditing() {
		Activity main = start();
		// Whitespace alone is rejected before any lookup, and text without dictionary words gets
		// its own message; neither case changes the button.
		decipher(main, "   ");
		assertEquals("Por favor, descreva seu sonho corretamente.", ShadowToast.getTextOfLatestToast());
		assertEquals(0, decipher(main, "Sonhei com nada").length);
		assertEquals("Nenhum significado para o sonho.", ShadowToast.getTextOfLatestToast());
		assertEquals("Decifrar", text(main, R.id.decipherButton));
	}

	@Test
	public void tappingLinkShowsMeaningAndSharesDream() {
		Activity main = start();
		decipher(main, "Vi uma cobra")[0].onClick(main.findViewById(R.id.inputText));
		DetalhePalavraScreen screen = detail();
		assertEquals("COBRA", text(screen, R.id.word));
		assertTrue(text(screen, R.id.meaning).startsWith("A cobra anuncia"));

		screen.findViewById(R.id.shareFacebook).performClick();
		// The first share starts from the screen itself, the second from the application, so only
		// the second chooser carries the new-task flag; both send the word, a newline and the
		// text.
		assertEquals("COBRA\nVi uma cobra", shared(shadowOf(screen).getNextStartedActivity()));
		screen.findViewById(R.id.share).performClick();
		Intent chooser = shadowOf(app).getNextStartedActivity();
		assertTrue((chooser.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		assertEquals("COBRA\nVi uma cobra", shared(chooser));
	}

	private String shared(Intent chooser) {
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("Significado dos Sonhos para Android", send.getStringExtra(Intent.EXTRA_SUBJECT));
		return send.getStringExtra(Intent.EXTRA_TEXT);
	}

	@Test
	public void favoritesListOpensRemovesAndRefreshes() {
		FavoritesStore store = FavoritesStore.getInstance(app);
		store.add(0);
		store.add(2);
		store.add(99);
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		ListView list = controller.get().findViewById(R.id.ListViewPalavrasSonho);
		// Three positions are stored but only two rows show; 99 gives no row.
		assertEquals(2, list.getAdapter().getCount());

		View row = list.getAdapter().getView(0, null, list);
		String word = ((TextView) row.findViewById(R.id.TextViewPalavraSonho)).getText().toString();
		row.performClick();
		// Opening a row logs an EVENT whose third field, the label, is the word in lower case.
		assertEquals(word.toLowerCase(), ShadowLog.getLogsForTag("EVENT").get(0).msg.split("/")[2]);
		assertEquals(word, text(detail(), R.id.word));

		DreamMeaning removed = (DreamMeaning) list.getAdapter().getItem(0);
		// Removing a favorite updates both the list and the store at once.
		row.findViewById(R.id.removeFavButton).performClick();
		assertEquals(1, list.getAdapter().getCount());
		assertFalse(store.isFavorite(removed.getPosition()));

		store.add(3);
		// Pausing and resuming reloads the list from the store, which picks up position 3.
		controller.pause().resume();
		assertEquals(2, ((ListView) controller.get().findViewById(R.id.ListViewPalavrasSonho)).getAdapter().getCount());
	}

	@Test
	public void starShowsAndTogglesStoredFavorite() {
		// The star reflects the stored favorite, and each click flips both the store and the
		// drawable.
		FavoritesStore.getInstance(app).add(1);
		DetalhePalavraScreen screen = open(1);
		View star = screen.findViewById(R.id.favButton);
		assertEquals(android.R.drawable.btn_star_big_on, shadowOf(star.getBackground()).getCreatedFromResId());
		star.performClick();
		assertFalse(FavoritesStore.getInstance(app).isFavorite(1));
		assertEquals(android.R.drawable.btn_star_big_off, shadowOf(star.getBackground()).getCreatedFromResId());
		star.performClick();
		assertTrue(FavoritesStore.getInstance(app).isFavorite(1));
	}

	/** No ad server answers here: this interstitial counts as loaded and closes as soon as it shows. */
	@Implements(InterstitialAd.class)
	public static class LoadedInterstitial {
		/**
		 * The real ad, used here to reach the listener the app set on it.
		 */
		@RealObject InterstitialAd interstitial;

		@Implementation
		protected boolean isLoaded() {
			return true;
		}

		@Implementation
		protected void show() {
			// Closing inside show runs the app's close path, just as a user dismissing the ad
			// would.
			interstitial.getAdListener().onAdClosed();
		}
	}

	@Test
	@Config(shadows = LoadedInterstitial.class)
	public void closeShowsInterstitialAtMostEachFourMinutes() {
		// The time an interstitial was last shown is kept in this file under interstitialTimer.
		SharedPreferences counting = app.getSharedPreferences("sonhosAppViewCounting", Context.MODE_PRIVATE);
		DetalhePalavraScreen screen = open(0);
		screen.findViewById(R.id.close).performClick();
		assertTrue(screen.isFinishing());
		long shown = counting.getLong("interstitialTimer", 0);
		// The first close shows the interstitial and stamps the time.
		assertTrue(shown > 0);

		// A stamp one second old is still inside the window, so the second close shows nothing and
		// leaves the stamp unchanged.
		counting.edit().putLong("interstitialTimer", shown - 1000).commit();
		open(0).findViewById(R.id.close).performClick();
		assertEquals(shown - 1000, counting.getLong("interstitialTimer", 0));

		// A stamp of 1 is long past, yet in ad-free mode the screen still closes without an
		// interstitial.
		counting.edit().putLong("interstitialTimer", 1).commit();
		screen = open(0);
		setAdFree();
		screen.findViewById(R.id.close).performClick();
		assertTrue(screen.isFinishing());
		assertEquals(1, counting.getLong("interstitialTimer", 0));
	}

	@Test
	public void bannersShowOnceUnlessAdFree() {
		DetalhePalavraScreen screen = open(0);
		// Two loads still leave a single banner in the layout.
		screen.adView.getAdListener().onAdLoaded();
		screen.adView.getAdListener().onAdLoaded();
		assertEquals(1, ((ViewGroup) screen.findViewById(R.id.adLayout)).getChildCount());
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		FavoritesFragment favorites = (FavoritesFragment) controller.get().getFragmentManager().findFragmentById(R.id.favorites);
		assertSame(favorites.adView, ((ViewGroup) controller.get().findViewById(R.id.adLayout)).getChildAt(0));
		// Destroying the activity runs removeAdView, which clears the fragment's adView.
		controller.pause().stop().destroy();
		assertNull(favorites.adView);

		// Once the app is ad-free, neither screen adds a banner.
		setAdFree();
		assertEquals(0, ((ViewGroup) open(0).findViewById(R.id.adLayout)).getChildCount());
		assertEquals(0, ((ViewGroup) start().findViewById(R.id.adLayout)).getChildCount());
	}

	@Test
	public void readerSplitsBlocksAndLoadsLastMatchingMeaning() throws Exception {
		// Any number of blank lines splits blocks, and a block's first line, trimmed and
		// uppercased, is its word: this file gives CASA, MAR and CASA at positions 0, 1 and 2.
		String file = "\n casa \nlinha\n\n\n\nmar\nondas\n  azuis \n\nCasa\núltima\n";
		ArrayList words = new DreamFileReader().readWords(new ByteArrayInputStream(file.getBytes("ISO-8859-1")));
		assertEquals(3, words.size());
		assertEquals("CASA", ((DreamMeaning) words.get(0)).getWord());
		assertEquals(1, ((DreamMeaning) words.get(1)).getPosition());

		DreamMeaning sea = (DreamMeaning) words.get(1);
		new DreamFileReader().loadMeaning(sea, new ByteArrayInputStream(file.getBytes("ISO-8859-1")));
		// The meaning is the block's remaining lines, each trimmed and ended with a newline, with
		// the first letter capitalized.
		assertEquals("Ondas\nazuis\n", sea.getMeaning());
		DreamMeaning house = (DreamMeaning) words.get(0);
		new DreamFileReader().loadMeaning(house, new ByteArrayInputStream(file.getBytes("ISO-8859-1")));
		// CASA at position 0 gets the meaning of the last block with that word, not the first.
		assertEquals("Última\n", house.getMeaning());

		DreamMeaning sun = new DreamMeaning();
		sun.setWord("SOL");
		new DreamFileReader().loadMeaning(sun, new ByteArrayInputStream("sol\n\nlua\nbrilho\n".getBytes("ISO-8859-1")));
		// A word whose block has no other lines gets an empty meaning.
		assertEquals("", sun.getMeaning());
	}
}
