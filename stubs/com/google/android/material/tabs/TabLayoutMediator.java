/*
 * Stand-in for Material's TabLayoutMediator (an AAR, not served here). The app inlines attach()
 * (StartPageActivity), so the parts it reaches are public: attached, the pager's adapter,
 * populateTabsFromPagerAdapter(), the adapter observer and the two listeners that keep tabs and
 * pager together.
 */
package com.google.android.material.tabs;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class TabLayoutMediator {
    private final TabLayout tabLayout;
    private final ViewPager2 viewPager;
    private final TabConfigurationStrategy strategy;
    public boolean attached;
    /** The pager's adapter, set on attach. */
    public RecyclerView.Adapter adapter;

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    /** One tab per page, the pager's page selected. */
    public void populateTabsFromPagerAdapter() {
        tabLayout.removeAllTabs();
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = new TabLayout.Tab();
            strategy.onConfigureTab(tab, i);
            tabLayout.addTab(tab);
        }
        if (count > 0) {
            tabLayout.select(Math.min(viewPager.getCurrentItem(), count - 1));
        }
    }

    /** Repopulates the tabs when the adapter's data change. */
    public final class PagerAdapterObserver extends RecyclerView.AdapterDataObserver {
        /**
         * Only onChanged repopulates the tabs, where Material's observer also repopulates on
         * item-range inserts, removals, moves and changes.
         */
        @Override
        public void onChanged() {
            populateTabsFromPagerAdapter();
        }
    }

    /** Selects the tab of the page the pager selects. */
    public static class TabLayoutOnPageChangeCallback extends ViewPager2.OnPageChangeCallback {
        private final TabLayout tabLayout;

        public TabLayoutOnPageChangeCallback(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageSelected(int position) {
            tabLayout.select(position);
        }
    }

    /** Turns the pager to the page of the selected tab. */
    public static class ViewPagerOnTabSelectedListener implements TabLayout.OnTabSelectedListener {
        private final ViewPager2 viewPager;

        public ViewPagerOnTabSelectedListener(ViewPager2 viewPager, boolean smoothScroll) {
            this.viewPager = viewPager;
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The smoothScroll flag given to the constructor is dropped, because ViewPager2's
            // one-argument setCurrentItem always scrolls smoothly, where Material passes the flag
            // on.
            viewPager.setCurrentItem(tab.position);
        }
    }

    /** Sets up each tab for its page (the app's dots need nothing). */
    public interface TabConfigurationStrategy {
        void onConfigureTab(TabLayout.Tab tab, int position);
    }
}
