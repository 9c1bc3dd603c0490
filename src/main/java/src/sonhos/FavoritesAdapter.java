/*
 * Binds favorite dream entries to list rows. Each row shows the word, opens its meaning when
 * tapped and has a button that removes it from favorites. The listeners receive this adapter so
 * they can reach its context and items.
 */
package src.sonhos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class FavoritesAdapter extends ArrayAdapter
{
    private int layoutId = 0;
    /**
     * This is the list handed to the superclass. RemoveFavoriteListener removes entries from it
     * directly, then notifies the adapter.
     */
    ArrayList items;

    public FavoritesAdapter(Context context, int layoutId, ArrayList items)
    {
    	super(context, layoutId, items);
		this.layoutId = layoutId;
		this.items = items;
    }
    
    @Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LinearLayout layout;
		// New rows wrap the inflated layout in a fresh LinearLayout. Recycled rows are reused and
		// only get new text and listeners.
		if (convertView == null) {
			layout = new LinearLayout(getContext());
			LayoutInflater vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			vi.inflate(layoutId, layout, true);
		} else {
			layout = (LinearLayout) convertView;
		}

		DreamMeaning dreamMeaning = (DreamMeaning) getItem(position);

		TextView wordView = (TextView) layout.findViewById(R.id.TextViewPalavraSonho);
		wordView.setText(dreamMeaning.getWord());

		layout.setOnClickListener(new WordClickListener(this, dreamMeaning));

		ImageButton removeFavButton = (ImageButton) layout.findViewById(R.id.removeFavButton);
		removeFavButton.setOnClickListener(new RemoveFavoriteListener(this, dreamMeaning));

		return layout;
	}

}
