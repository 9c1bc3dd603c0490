/*
 * Switches the decipher screen between typing and reading modes on each click. In typing mode
 * (liveSearch) it checks the text, turns known dream words into links and locks the field for link
 * taps. In reading mode it restores the editable field and the button label.
 */
package src.sonhos;

import android.text.method.ArrowKeyMovementMethod;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Toast;

class ToggleDecipherListener implements View.OnClickListener {

	final DecipherFragment fragment;

	ToggleDecipherListener(DecipherFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (fragment.liveSearch) {
			String text = fragment.inputText.getText().toString();

			if (fragment.hasText(text)) {

				// The mode changes only if at least one dream word was linked. Otherwise the user
				// stays in typing mode and sees a message.
				if (fragment.linkifyDreamWords(text)) {

					Toast.makeText(fragment.getActivity(), "Clique nas palavras em destaque para ver o significado.", Toast.LENGTH_LONG).show();

					fragment.decipherButton.setText("Editar");
					fragment.liveSearch = false;

					fragment.inputText.setClickable(true);
					fragment.inputText.setSelected(false);
					fragment.inputText.setFocusable(false);

					fragment.inputText.setMovementMethod(LinkMovementMethod.getInstance());

				} else {

					Toast.makeText(fragment.getActivity(), "Nenhum significado para o sonho.", Toast.LENGTH_LONG).show();

				}

			} else {
				Toast.makeText(fragment.getActivity(), "Por favor, descreva seu sonho corretamente.", Toast.LENGTH_LONG).show();
			}
		} else {

			fragment.decipherButton.setText("Decifrar");
			// Resetting the field with its own plain string drops the link spans added earlier.
			fragment.inputText.setText(fragment.inputText.getText().toString());
			fragment.liveSearch = true;

			fragment.inputText.setEnabled(true);
			fragment.inputText.setClickable(true);
			fragment.inputText.setSelected(true);

			fragment.inputText.setFocusableInTouchMode(true);
			fragment.inputText.setCursorVisible(true);
			fragment.inputText.requestFocus();
			fragment.inputText.requestLayout();
			fragment.inputText.setMovementMethod(ArrowKeyMovementMethod.getInstance());
			// Undoes the setFocusable(false) applied when entering reading mode.
			fragment.inputText.setFocusable(true);
		}
	}

}
