/*
 * Builds a plain-text send intent whose subject is the title and whose body is the word, a newline
 * and the dream (COBRA, newline, Vi uma cobra), and starts it through a chooser.
 */
package src.sonhos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Sends the dream to the system's share sheet, which offers Facebook where it is installed. */
public class FacebookShare {
	private final Activity activity;

	public FacebookShare(Activity activity) {
		this.activity = activity;
	}

	public void shareDream(String text, String word, String title) {
		shareText(text, word, title, activity);
	}

	public static void shareText(String text, String word, String title, Context context) {
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_SUBJECT, title);
		send.putExtra(Intent.EXTRA_TEXT, word + "\n" + text);
		Intent chooser = Intent.createChooser(send, title);
		// A non-activity context needs the new-task flag to start the chooser.
		if (!(context instanceof Activity)) {
			chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(chooser);
	}
}
