/*
 * onCreate wires the four tab buttons to selectTab. On a fresh start it picks the starting tab
 * from the intent's code; after a restart it only restores the tab mark. selectTab clears the
 * container's back stack, puts the tab's fragment in by replace and calls markTab, which records
 * currentTab and colors the buttons. onSaveInstanceState saves that value for the next onCreate.
 */
package com.project.emitetnt.mvp.bottom_navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.project.emitetnt.R;
import com.project.emitetnt.databinding.ActivityHomeBinding;
import com.project.emitetnt.model.cache.Cache;
import com.project.emitetnt.mvp.base.BaseActivity;
import com.project.emitetnt.mvp.business_registration.list_services.BusinessRegFragment;
import com.project.emitetnt.mvp.docs.HomeDocsFragment;
import com.project.emitetnt.mvp.fin_docs.HomeFinDocFragment;
import com.project.emitetnt.mvp.msg_list.list.MsgListFragment;

/**
 * The home screen: four tabs whose screens live in R.id.contentContainer. Detail screens are
 * pushed over a tab in the same container with a back stack, so Back returns to the tab. Results
 * of screens that the tabs start for a result reach them through the base class.
 */
public class BottomNavigationActivity extends BaseActivity {

    private static final String EXTRA_CODE = "extraCode";
    private static final String STATE_TAB = "stateTab";

    /**
     * Codes that open the home screen on another tab than the documents, sent by the result
     * screens of a finance order and of a business-registration request.
     */
    public static final int CODE_FIN_DOCS = 11;
    public static final int CODE_BUSINESS_REG = 12;

    private static final int TAB_DOCS = 0;
    private static final int TAB_FIN_DOCS = 1;
    private static final int TAB_MSG = 2;
    private static final int TAB_BUSINESS_REG = 3;

    private ActivityHomeBinding binding;

    /**
     * -1 matches no tab, so the first selectTab always puts a fragment in.
     */
    private int currentTab = -1;

    /**
     * A static overload that takes a code; the no-argument getIntent() in onCreate is the
     * activity's own intent, not this method.
     */
    public static Intent getIntent(Context context, int code) {
        Intent intent = new Intent(context, BottomNavigationActivity.class);
        intent.putExtra(EXTRA_CODE, code);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);

        binding.btnDocs.setOnClickListener(v -> selectTab(TAB_DOCS));
        binding.btnFinDocs.setOnClickListener(v -> selectTab(TAB_FIN_DOCS));
        binding.btnMsg.setOnClickListener(v -> selectTab(TAB_MSG));
        binding.btnBusiness.setOnClickListener(v -> selectTab(TAB_BUSINESS_REG));

        if (savedInstanceState != null) {
            // The fragment manager has put the screens back itself; only the tab mark is restored.
            markTab(savedInstanceState.getInt(STATE_TAB, TAB_DOCS));
            return;
        }

        // No extra gives 0, and 0 or any other unknown code opens the documents tab.
        switch (getIntent().getIntExtra(EXTRA_CODE, 0)) {
            case CODE_FIN_DOCS:
                // A finance order was just made, so the cached lists are loaded anew to show it.
                Cache.getCache().clearFinDocList();
                selectTab(TAB_FIN_DOCS);
                break;
            case CODE_BUSINESS_REG:
                selectTab(TAB_BUSINESS_REG);
                break;
            default:
                selectTab(TAB_DOCS);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_TAB, currentTab);
    }

    /**
     * Detail screens pushed over the current tab are dropped, so a tab always opens at its top.
     * Tapping the current tab only does that.
     */
    private void selectTab(int tab) {
        FragmentManager fm = getSupportFragmentManager();
        // Pops every entry at once and synchronously, so the lookup below already sees the tab's
        // own fragment rather than a detail screen.
        fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        // Example: on the documents tab with a detail screen pushed, tapping documents pops the
        // detail and stops here, leaving the list as it was.
        if (tab == currentTab && fm.findFragmentById(R.id.contentContainer) != null) return;

        Fragment fragment;
        switch (tab) {
            case TAB_FIN_DOCS:
                fragment = HomeFinDocFragment.newInstance();
                break;
            case TAB_MSG:
                fragment = MsgListFragment.newInstance();
                break;
            case TAB_BUSINESS_REG:
                fragment = BusinessRegFragment.newInstance();
                break;
            default:
                fragment = HomeDocsFragment.newInstance();
        }

        // No back stack entry is added, so Back on a tab screen does not return to the previous
        // tab.
        fm.beginTransaction()
                .replace(R.id.contentContainer, fragment, fragment.getClass().getName())
                .commit();
        // The mark is set right away, while the commit runs later.
        markTab(tab);
    }

    private void markTab(int tab) {
        currentTab = tab;
        markButton(binding.btnDocs, tab == TAB_DOCS);
        markButton(binding.btnFinDocs, tab == TAB_FIN_DOCS);
        markButton(binding.btnMsg, tab == TAB_MSG);
        markButton(binding.btnBusiness, tab == TAB_BUSINESS_REG);
    }

    private void markButton(Button button, boolean selected) {
        // Selected gives a dark background and light text; otherwise the background is transparent
        // and the text takes the disabled color.
        button.setBackgroundColor(getResources().getColor(selected ? R.color.colorPrimaryDark : R.color.colorTransparent));
        button.setTextColor(getResources().getColor(selected ? R.color.colorTextLight : R.color.colorDisabled));
    }
}
