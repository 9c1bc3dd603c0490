/*
 * Only inflates the main layout, whose fragments build the decipher screen, the favorites list and
 * the banner.
 */
package src.sonhos;

import android.app.Activity;
import android.os.Bundle;

/** The launcher: the decipher screen above the favorites list. */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
	}
}
