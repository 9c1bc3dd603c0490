/*
 * Holds the dream-entry screen: ToggleDecipherListener drives the button, and linkifyDreamWords
 * scans the text for every dictionary word and turns each whole match into a link to
 * DetalhePalavraScreen. It also keeps the text in the static dreamText, which that screen's shares
 * send.
 */
package src.sonhos;

import android.app.Fragment;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecipherFragment extends Fragment {
	/** The dream text last deciphered, shared with the word's detail screen. */
	static String dreamText = "";

	boolean liveSearch = true;
	EditText inputText;
	Button decipherButton;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.decifrar, container, false);
		inputText = (EditText) view.findViewById(R.id.inputText);
		decipherButton = (Button) view.findViewById(R.id.decipherButton);
		decipherButton.setOnClickListener(new ToggleDecipherListener(this));
		return view;
	}

	boolean hasText(String text) {
		// Whitespace-only text counts as empty; text must not be null.
		return text.trim().length() > 0;
	}

	/** Turns each dictionary word that stands whole in the text into a link to its meaning. */
	boolean linkifyDreamWords(String text) {
		SpannableString spannable = new SpannableString(text);
		boolean found = false;
		for (Object dream : AppManager.getInstance(getActivity()).getDreams()) {
			final DreamMeaning dreamMeaning = (DreamMeaning) dream;
			// The lookarounds reject a letter on either side: for the word CASA, "CASA," matches
			// regardless of case, but the casa inside casamento doesn't, since an m follows it.
			Matcher matcher = Pattern.compile("(?<!\\p{L})" + Pattern.quote(dreamMeaning.getWord()) + "(?!\\p{L})",
					Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(text);
			while (matcher.find()) {
				spannable.setSpan(new ClickableSpan() {
					@Override
					public void onClick(View widget) {
						AppManager.getInstance(widget.getContext()).openScreen(0, "significadoSelecionado", dreamMeaning);
					}
				}, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				found = true;
			}
		}
		// With no match, both the field and dreamText stay as they were.
		if (found) {
			inputText.setText(spannable);
			dreamText = text;
		}
		return found;
	}
}
