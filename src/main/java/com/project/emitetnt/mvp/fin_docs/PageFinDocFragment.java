/*
 * Shows one tab of financial documents. The fragment reads its page index from its arguments, asks
 * PageFinDocPresenter for the list, and draws whatever comes back through showFinDocList or
 * showError. The presenter answers from its cache or from the server. Pull-to-refresh forces a
 * server fetch, and each change of the shared FilterFin makes update run the lookup again. Tapping
 * a row swaps the parent's content container for a FinDocFragment. onDestroy detaches the
 * presenter and removes the filter observer, so later presenter callbacks no longer reach this
 * view.
 */
package com.project.emitetnt.mvp.fin_docs;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.project.emitetnt.R;
import com.project.emitetnt.databinding.FragmentPageFinDocsBinding;
import com.project.emitetnt.model.finance.FinDoc;
import com.project.emitetnt.mvp.auth.AuthActivity;
import com.project.emitetnt.mvp.base.BaseFragment;
import com.project.emitetnt.mvp.docs.filter.observer.Observer;
import com.project.emitetnt.mvp.fin_docs.fin_doc.FinDocFragment;

import java.util.List;
import java.util.Locale;

public class PageFinDocFragment extends BaseFragment implements iPageFinDocContract.iView, Observer {

    /**
     * Argument key for the page index, 0 to 2, that PageFinDocsAdapter passes as the tab position;
     * it becomes pageType.
     */
    public static final String ARG_PAGE = "ARG_PAGE";
    /**
     * Page index from the arguments; it stays 0 when none are set. It picks the empty-list text,
     * is passed to the presenter and adapter, and only page 0 shows the total.
     */
    private int pageType;

    private iPageFinDocContract.iPresenter presenter;
    private FragmentPageFinDocsBinding binding;
    private FinDocAdapter adapter;

    public static PageFinDocFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        PageFinDocFragment fragment = new PageFinDocFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pageType = getArguments().getInt(ARG_PAGE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // A new presenter is made each time the view is created, before the first load, so its
        // callbacks reach this view.
        presenter = new PageFinDocPresenter(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_page_fin_docs, container, false);
        View view = binding.getRoot();

        // Page 0 gets the new-checks text, page 1 the checks text, and any other value the acts
        // text.
        binding.tvEmptyList.setText(getString(pageType == 0 ? R.string.fin_doc_empty_list_new_checks : pageType == 1 ? R.string.fin_doc_empty_list_checks : R.string.fin_doc_empty_list_acts));
        binding.rvFinDocs.setLayoutManager(new LinearLayoutManager(getContext()));

        presenter.getFinDocList(pageType);

        // Refresh skips the cache, while the getFinDocList call above only goes to the server when
        // nothing is cached for this page.
        binding.refreshFinDocs.setOnRefreshListener(() -> presenter.updateFinDocList(pageType));

        // Registers for filter changes so that update reloads the list with the new criteria.
        FilterFin.getFilter().addObserver(this);

        return view;
    }

    @Override
    public void showFinDocList(List<FinDoc> finDocList) {

        setProgress(false);
        // A fresh adapter is built for every result, and a row tap calls goDocFragment with that
        // document's id.
        adapter = new FinDocAdapter(finDocList, this::goDocFragment, pageType);
        binding.rvFinDocs.setAdapter(adapter);
        binding.rvFinDocs.invalidate();

        if (finDocList.size() > 0) {

            Log.i("CHECK_ACT", "first = " + finDocList.get(0).getDocTypeName());
            binding.rvFinDocs.setVisibility(View.VISIBLE);
            binding.llEmptyList.setVisibility(View.INVISIBLE);
            // The total is the unpaid remainder, document sum minus paid sum, added over the shown
            // documents; sums of 100 with 30 paid and 50 with 0 paid give 120.
            double all_sum = 0.0;
            for(FinDoc doc: finDocList)
                all_sum += (doc.getDocSum() - doc.getPaidSum());

            // The total is rounded to two fraction digits, in plain notation at any size. For
            // example, 1234567.891 becomes "1234567.89" and then "1 234 567.89".
            if(all_sum > 0) {
                // Locale.US fixes the decimal separator to a dot, which the indexOf below relies
                // on, and the all_sum > 0 check keeps any minus sign out.
                String sum = String.format(Locale.US, "%.2f", all_sum);
                // Insert a space before every group of three digits of the integer part
                int first_point = sum.indexOf(".");
                // An integer part of three or fewer digits needs no space. The first insert splits
                // off the last three digits. The loop then works left from the leftmost space and
                // stops once three or fewer characters remain before it, so "123456.00" becomes
                // "123 456.00" and the loop ends at once.
                if(first_point > 3) {
                    sum = sum.substring(0, first_point - 3) + " " + sum.substring(first_point - 3);
                    for (int i = 0; i < (first_point) / 3; i++) {
                        int end_space = sum.indexOf(" ");
                        if(end_space - 3 > 0) {
                            sum = sum.substring(0, end_space - 3) + " " + sum.substring(end_space - 3);
                        } else {
                            break;
                        }
                    }
                }
                binding.tvAllSum.setText(getString(R.string.fin_doc_all_sum, sum));
                // The total is computed for every page but shown only on page 0.
                binding.tvAllSum.setVisibility(pageType == 0 ? View.VISIBLE : View.GONE);
            } else {
                binding.tvAllSum.setVisibility(View.GONE);
            }

        } else {
            binding.rvFinDocs.setVisibility(View.INVISIBLE);
            binding.llEmptyList.setVisibility(View.VISIBLE);
            binding.tvAllSum.setVisibility(View.GONE);
        }
    }

    public void goDocFragment(String docId) {

        // A null id opens an empty FinDocFragment with no arguments.
        FinDocFragment f = docId == null ? new FinDocFragment() : FinDocFragment.newInstance(docId, pageType);
        // This uses the parent fragment's manager, so the fragment must sit inside a parent whose
        // layout holds R.id.contentContainer; the back-stack entry lets Back return to the list.
        FragmentManager fragmentManager = getParentFragment().getFragmentManager();
        fragmentManager.beginTransaction()
                .addToBackStack(null)
                .replace(R.id.contentContainer, f, f.getClass().getName())
                .commit();
    }

    @Override
    public void showError(int errorType, String error) {

        setProgress(false);
        // A non-null message takes priority over errorType and is shown as given.
        if (error != null) {
            showDialogResult(error);
            return;
        }

        switch (errorType) {
            case iPageFinDocContract.ERR_EMPTY_DATA:
                binding.llEmptyList.setVisibility(View.VISIBLE);
                binding.rvFinDocs.setVisibility(View.GONE);
                break;
            case iPageFinDocContract.ERR_INCORRECT_SERVER_GLOBAL:
                showDialogResult(getString(R.string.auth_err_incorrect_server_global));
                break;
            case iPageFinDocContract.ERR_INCORRECT_SERVER:
                showDialogResult(getString(R.string.auth_err_incorrect_server));
                break;
            case iPageFinDocContract.ERR_RETROFIT:
                showDialogResult(getString(R.string.auth_err_server));
                break;
            case iPageFinDocContract.ERR_TOKEN_INVALIDATE:
                showInvalidateTiketInfo();
                break;
            default:
                break;
        }
    }

    /**
     * Starts AuthActivity on a new task and clears the current one, so Back cannot return to the
     * document list.
     */
    public void showInvalidateTiketInfo(){
        Intent intent = new Intent(getActivity(), AuthActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void setProgress(boolean show) {
        super.setProgress(show);

        // A pull-to-refresh starts its own spinner outside setProgress, so hiding progress must
        // also stop that spinner.
        if(!show && binding.refreshFinDocs.isRefreshing()) binding.refreshFinDocs.setRefreshing(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        FilterFin.getFilter().removeObserver(this);
    }

    @Override
    public void update() {
        presenter.getFinDocList(pageType);
    }
}
