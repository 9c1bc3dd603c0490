// Stand-in for the ads SDK (not served here): the banner, a plain label that loads at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class AdView extends TextView {
	private a_2 listener;

	public AdView(Context context) {
		super(context);
		setText("Publicidade");
		setBackgroundColor(Color.LTGRAY);
		setTextColor(Color.BLACK);
	}

	public void a(a_2 listener) {
		this.listener = listener;
	}

	public void a(b_2 request) {
		if (listener != null) {
			listener.a();
		}
	}

	/** Destroys the banner: it tells nothing more. */
	public void a() {
		listener = null;
	}
}
