/*
 * Shows the user's favorite dreams in a list with a banner ad. Each onResume rebuilds the list
 * from the stored favorite positions against the full dream list, so changes made on other screens
 * appear on return. The inflated root view is kept across calls to onCreateView.
 */
package src.sonhos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Set;

public class FavoritesFragment extends BaseAdFragment
{
	private ArrayList favoriteWords = null;
	private FavoritesAdapter adapter;
	
	@Override
	void removeAdView() {
		if (adView != null) {
			adView.destroy();
			ViewGroup parentViewGroup = (ViewGroup) adView.getParent();
			if (parentViewGroup != null) {
				parentViewGroup.removeView(adView);
				parentViewGroup.requestLayout();
			}
			adView = null;
			adAttached = false;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.favoritos, container, false);
		}
		setupAdView(savedInstanceState);

		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		
		ArrayList dreams = AppManager.getInstance(getActivity().getApplicationContext()).getDreams();
		Set<String> favorites = AppManager.getInstance(getActivity().getApplicationContext()).getFavorites();

        ListView list = (ListView) rootView.findViewById(R.id.ListViewPalavrasSonho);
        list.setEmptyView(rootView.findViewById(R.id.empty));

        // Collect the favorite dreams by their stored positions
        favoriteWords = new ArrayList();
        for (String dreamStringPosition : favorites) {
        	int position = Integer.parseInt(dreamStringPosition);
        	// Favorites are stored as position strings. Out-of-range ones, for example '120' when
        	// only 100 dreams are loaded, are skipped instead of failing.
        	if (position >= 0 && position < dreams.size()) 
        		favoriteWords.add(dreams.get(position));
        }

        // Populate the list with the favorite dreams
        adapter = new FavoritesAdapter(getActivity(), R.layout.favoritoitem, favoriteWords);
		list.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}
}
