/*
 * Shows one page of the document list, current docs (page 0) or history (page 1), as read from the
 * ARG_PAGE argument. It creates a PageDocsPresenter, asks it for the page's docs and receives them
 * back through showDocList or showError; swipe-to-refresh asks the presenter to refetch from the
 * server. It also observes the shared FilterDoc, so each filter change calls update, which
 * re-requests the list so the presenter applies the new criteria. Tapping a row replaces the
 * parent's content container with a DocFragment for that row id.
 */
package com.project.emitetnt.mvp.docs;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.project.emitetnt.R;
import com.project.emitetnt.databinding.FragmentPageDocsBinding;
import com.project.emitetnt.model.docs_list.Doc;
import com.project.emitetnt.mvp.auth.AuthActivity;
import com.project.emitetnt.mvp.base.BaseFragment;
import com.project.emitetnt.mvp.docs.doc.DocFragment;
import com.project.emitetnt.mvp.docs.filter.observer.Observer;

import java.util.List;

public class PageDocsFragment extends BaseFragment implements iPageDocsContract.iView, Observer {

    private iPageDocsContract.iPresenter presenter;
    private DocAdapter adapter;
    private int pageType;
    private FragmentPageDocsBinding binding;

    /**
     * Bundle key for the page index; newInstance stores it and onCreate reads it back.
     */
    public static final String ARG_PAGE = "ARG_PAGE";

    public static PageDocsFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        PageDocsFragment fragment = new PageDocsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments pageType stays 0, so the page acts as the current-docs page.
            pageType = getArguments().getInt(ARG_PAGE);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        presenter = new PageDocsPresenter(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_page_docs, container, false);
        View view = binding.getRoot();

        binding.tvEmptyList.setText(pageType == 0 ? getString(R.string.task_list_empty_list_new) : getString(R.string.task_list_empty_list_old));
        binding.rvDocs.setLayoutManager(new LinearLayoutManager(getContext()));

        // Served from the cached catalog when one exists, otherwise fetched; the refresh listener
        // below always fetches.
        presenter.getDocList(pageType);

        binding.refreshDocs.setOnRefreshListener(() -> presenter.updateDocList(pageType));

        // Registered here and removed in onDestroy, so the page receives filter updates while it
        // is alive.
        FilterDoc.getFilter().addObserver(this);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the presenter's view so a late network callback does not reach this destroyed
        // fragment.
        presenter.detachView();
        FilterDoc.getFilter().removeObserver(this);
    }

    @Override
    public void showDocList(List<Doc> docList) {
        setProgress(false);

        // A new adapter is built for each result, and its row listener routes taps to this
        // fragment's goDocFragment.
        adapter = new DocAdapter(docList, (rowId) -> goDocFragment(rowId));
        binding.rvDocs.setAdapter(adapter);
        binding.rvDocs.invalidate();

        // The empty-state panel replaces the list when the page type or the filter leaves no docs.
        if (docList.size() > 0) {
            binding.rvDocs.setVisibility(View.VISIBLE);
            binding.llEmptyList.setVisibility(View.INVISIBLE);
        } else {
            binding.rvDocs.setVisibility(View.INVISIBLE);
            binding.llEmptyList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setProgress(boolean needToShowProgress) {
        super.setProgress(needToShowProgress);
        // Hiding progress also stops the swipe-refresh spinner if a pull started this load.
        if (!needToShowProgress && binding.refreshDocs.isRefreshing()) {
            binding.refreshDocs.setRefreshing(false);
        }
    }

    @Override
    public void showError(int error, String textError) {
        setProgress(false);

        // Server text wins over the code. ERR_EMPTY_DATA (empty catalog) and ERR_CODE_304 match
        // no case and show nothing; ERR_TOKEN_INVALIDATE opens AuthActivity.
        if (textError != null) {
            showDialogResult(textError);
        } else {
            switch (error) {
                case iPageDocsContract.ERR_RETROFIT:
                    showDialogResult(getString(R.string.auth_err_server));
                    break;
                case iPageDocsContract.ERR_INCORRECT_SERVER:
                    showDialogResult(getString(R.string.auth_err_incorrect_server));
                    break;
                case iPageDocsContract.ERR_INCORRECT_SERVER_GLOBAL:
                    showDialogResult(getString(R.string.auth_err_incorrect_server_global));
                    break;
                case iPageDocsContract.ERR_TOKEN_INVALIDATE:
                    showInvalidateTiketInfo();
                    break;
            }
        }
    }

    public void showInvalidateTiketInfo() {
        Intent intent = new Intent(getActivity(), AuthActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void goDocFragment(String rowId) {
        // Uses the parent fragment's manager so the DocFragment replaces the whole docs screen in
        // contentContainer, not just this page; the back-stack entry lets back return to the list.
        FragmentManager fragmentManager = getParentFragment().getFragmentManager();
        DocFragment fragment;
        if (rowId == null) {
            fragment = new DocFragment();
        } else {
            fragment = DocFragment.newInstance(rowId);
        }
        fragmentManager.beginTransaction().addToBackStack(null).replace(R.id.contentContainer, fragment, fragment.getClass().getName()).commit();
    }

    @Override
    public void update() {
        presenter.getDocList(pageType);
    }

}
