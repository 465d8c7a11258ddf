/*
 * Hosts a two-page ViewPager2 of pop feeds, page 0 for new pops and page 1 for favorites, with tab
 * labels and icons supplied by TabLayoutMediator. Selecting a page writes whether favorites are
 * showing into the activity-scoped PopFeedViewModel, so anything else holding that activity's
 * model sees the same choice.
 */
package com.lanvivik.android.PopFeedPage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lanvivik.android.R;

public class TabFragment extends Fragment {

    private ViewPager2 pager;
    private PopFeedViewModel viewModel;

    /**
     * Any position other than 0 counts as favorites, matching createFragment.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            viewModel.setFavoritesSelected(position!=0);

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pop_feed3, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reverses the setup in onViewCreated; pager stays null until the next onViewCreated.
        pager.unregisterOnPageChangeCallback(pageChangeCallback);
        pager.setAdapter(null);
        pager = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {


        TabPagerAdapter adapter = new TabPagerAdapter(this);

        TabLayout tabLayout = view.findViewById(R.id.tab_layout);

        // Must be set before the page callback is registered below, since onPageSelected writes to
        // it.
        viewModel = new ViewModelProvider(requireActivity()).get(PopFeedViewModel.class);


        pager = view.findViewById(R.id.pager);
        pager.setAdapter(adapter);
        // Swiping is off, so pages change through tab taps or code.
        pager.setUserInputEnabled(false);

        // attach needs the adapter already set on the pager, hence this order.
        new TabLayoutMediator(tabLayout, pager, (tab, position) -> {


            String tabName;
            if (position == 0) {

                tab.setIcon(R.drawable.ic_spurpopicon);
                tabName = "New";
            } else {
                tab.setIcon(R.drawable.ic_baseline_bookmarks);
                tabName = "Favorites";

            }

            tab.setText(tabName);
        }).attach();

        pager.registerOnPageChangeCallback(pageChangeCallback);

    }


    public static class TabPagerAdapter extends FragmentStateAdapter {

        public TabPagerAdapter(Fragment fragment) {
            super(fragment);
        }

        @Override
        public Fragment createFragment(int position) {

            // Page 0 gets false and page 1 gets true, the same test onPageSelected uses.
            return PopFeedFragment.newInstance(position != 0);

        }

        @Override
        public int getItemCount() {
            return 2;
        }

    }




}
