/*
 * Shows one dictionary entry: the DreamMeaning arrives in the intent extra, its meaning is read
 * from the dreams asset, and the shares send the dream text last deciphered. The star shows
 * whether its position is a favorite, and each button gets a listener holding this activity. A
 * banner loads unless the app is ad-free. An interstitial loads at once, and its listener finishes
 * the activity, so closing the ad also closes this screen.
 */
package src.sonhos;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.IOException;

/** A word's meaning, with its favorite star, the shares and a banner. */
public class DetalhePalavraScreen extends Activity {
	DreamMeaning meaning;
	String text;
	FacebookShare facebookShare;
	AdView adView;
	boolean adLoaded;
	private InterstitialManager interstitialManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detalhe);

		meaning = (DreamMeaning) getIntent().getSerializableExtra("significadoSelecionado");
		try {
			new DreamFileReader().loadMeaning(meaning, getAssets().open(AppManager.DREAMS_FILE));
		} catch (IOException e) {
			// If the read fails, the meaning keeps whatever the intent carried.
			e.printStackTrace();
		}
		text = DecipherFragment.dreamText;
		facebookShare = new FacebookShare(this);

		((TextView) findViewById(R.id.word)).setText(meaning.getWord());
		((TextView) findViewById(R.id.meaning)).setText(meaning.getMeaning());

		ImageButton favButton = (ImageButton) findViewById(R.id.favButton);
		favButton.setBackgroundResource(FavoritesStore.getInstance(this).isFavorite(meaning.getPosition())
				? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
		favButton.setOnClickListener(new FavoriteToggleListener(this, favButton));
		findViewById(R.id.shareFacebook).setOnClickListener(new ShareDreamListener(this));
		findViewById(R.id.share).setOnClickListener(new ShareDreamContextListener(this));
		findViewById(R.id.close).setOnClickListener(new CloseScreenListener(this));

		if (!AppManager.getInstance(this).isAdFree()) {
			adView = new AdView(this);
			// The banner isn't added to the layout here; AdLayoutListener receives the layout to
			// place it in.
			adView.setAdListener(new AdLayoutListener(this, (LinearLayout) findViewById(R.id.adLayout)));
			adView.setAdSize(AdSize.BANNER);
			adView.setAdUnitId("YOUR_AD_UNIT_ID");
			adView.loadAd(new AdRequest.Builder().build());
		}

		interstitialManager = new InterstitialManager(this);
		interstitialManager.loadInterstitial();
		interstitialManager.setListener(new Executable() {
			@Override
			public void execute() {
				finish();
			}
		});
	}

	/**
	 * When the interstitial shown here closes, the listener set in onCreate finishes the screen.
	 */
	void showInterstitialIfDue() {
		interstitialManager.showInterstitial();
	}
}
