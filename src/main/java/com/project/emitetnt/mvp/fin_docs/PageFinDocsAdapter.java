/*
 * Supplies the three tabs of the financial documents screen. Each tab is a PageFinDocFragment
 * whose page index is the tab position.
 */
package com.project.emitetnt.mvp.fin_docs;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.project.emitetnt.R;

public class PageFinDocsAdapter extends FragmentPagerAdapter {

    final int PAGE_COUNT = 3;

    private String tabTitles[];
    private Context context;

    public PageFinDocsAdapter(FragmentManager fm, int behavior, Context context) {
        super(fm, behavior);
        this.context = context;
        // Titles are indexed by position in the same order as the fragment's empty-list texts: new
        // checks, checks, acts. A position outside 0 to 2 would throw.
        tabTitles = new String[] { context.getString(R.string.fin_doc_new_checks), context.getString(R.string.fin_doc_checks), context.getString(R.string.fin_doc_acts) };
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public Fragment getItem(int position) {
        return PageFinDocFragment.newInstance(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }
}
