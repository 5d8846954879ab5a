/*
 * Inflates the Desawar home layout and keeps its game list and banner pager. gameList is static,
 * so every instance shares it and each onCreateView replaces it.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ombazar.app.R;

/** The Desawar home page: its banner pager and its game list. */
public class DesawarHomeFragment extends Fragment {
    public static RecyclerView gameList;
    public ViewPager bannerPager;
    public int bannerIndex;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_desawar_home, container, false);
        gameList = view.findViewById(R.id.gameList);
        bannerPager = view.findViewById(R.id.bannerPager);
        return view;
    }
}
