package com.project.emitetnt.mvp.docs;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.project.emitetnt.R;

/**
 * Адаптер для перелистывания страниц документов
 */
public class PageDocsAdapter extends FragmentPagerAdapter {

    private Context context;

    /**
     * Must match the length of tabTitles. Index 0 is the current page and 1 the history page.
     */
    final int PAGE_COUNT = 2;
    private String[] tabTitles;

    public PageDocsAdapter(FragmentManager fm, int behavior, Context context) {
        super(fm, behavior);
        this.context = context;
        tabTitles = new String[]{context.getString(R.string.page_docs_current), context.getString(R.string.page_docs_history)};
    }

    // Возвращает количество открываемых страниц списка
    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    // Возвращает фрагмент, который надо отобразить на экране
    // (номер таба берется автоматически)
    // позиция таба начинается с нуля
    @Override
    public Fragment getItem(int i) {
        // The position becomes the page's type, which the presenter uses to choose which requests
        // the page lists.
        return PageDocsFragment.newInstance(i);
    }

    // задание заглавия таба
    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }
}
