/*
 * Hosts the documents screen: a toolbar with filter controls, a two-page ViewPager of document
 * lists and a create button, all configured from the cached available-services flags. The filter
 * button opens FilterDocActivity for a result; an OK result with extras is copied into the shared
 * FilterDoc and broadcast through notifyObserver, while an OK result without extras clears it. The
 * filter icon, the clear button and the filter button's click target are kept in step with the
 * filter state, so reopening the filter pre-fills the last applied values.
 */
package com.project.emitetnt.mvp.docs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.project.emitetnt.R;
import com.project.emitetnt.databinding.FragmentHomeDocsBinding;
import com.project.emitetnt.model.cache.Cache;
import com.project.emitetnt.mvp.auth.AuthActivity;
import com.project.emitetnt.mvp.base.BaseFragment;
import com.project.emitetnt.mvp.create_doc_request.CreateDocActivity;
import com.project.emitetnt.mvp.docs.filter.FilterDocActivity;

public class HomeDocsFragment extends BaseFragment {

    /**
     * Extra keys shared by the intent sent to the filter screen and the result read back; a
     * missing key reads as null or 0, the unset value.
     */
    public static String PARAM_TYPE_REQUEST = "paramTypeRequest";
    public static String PARAM_DATE_REQUEST_START = "paramDateRequestStart";
    public static String PARAM_DATE_REQUEST_FINISH = "paramDateRequestFinish";
    public static String PARAM_DATE_RESPONSE_START = "paramDateResponseStart";
    public static String PARAM_DATE_RESPONSE_FINISH = "paramDateResponseFinish";

    public static HomeDocsFragment newInstance() {
        return new HomeDocsFragment();
    }

    /**
     * Request code matched in onActivityResult to pick out the filter screen's result.
     */
    private static int REQUEST_FILTER = 1;

    private FragmentHomeDocsBinding binding;

    private Intent intentFilterDoc;

    /**
     * Puts only set criteria into the intent. With every argument null or 0 the intent carries no
     * extras, so getExtras returns null and onActivityResult clears the filter instead of applying
     * it.
     */
    public static Intent getParamIntent(String typeRequest, long dateRequestStart, long dateRequestFinish, long dateResponseStart, long dateResponseFinish) {
        Intent intent = new Intent();
        if (typeRequest != null) intent.putExtra(PARAM_TYPE_REQUEST, typeRequest);
        if (dateRequestStart != 0) intent.putExtra(PARAM_DATE_REQUEST_START, dateRequestStart);
        if (dateRequestFinish != 0) intent.putExtra(PARAM_DATE_REQUEST_FINISH, dateRequestFinish);
        if (dateResponseStart != 0) intent.putExtra(PARAM_DATE_RESPONSE_START, dateResponseStart);
        if (dateResponseFinish != 0) intent.putExtra(PARAM_DATE_RESPONSE_FINISH, dateResponseFinish);

        return intent;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_docs, container, false);
        View view = binding.getRoot();
        setTitle(getResources().getString(R.string.docs_title), true, view);
        setProfileVisible(true, view);
        setBackPressed(false, view);
        // Without cached services the user is sent to AuthActivity and no view is returned.
        if (Cache.getCache().getAvailableServices() == null) {
            showInvalidateTiketInfo();
            return null;
        }

        binding.toolbar.btnFilter.setVisibility(Cache.getCache().getAvailableServices().isHasDocumentsService() ? View.VISIBLE : View.GONE);
        binding.toolbar.btnFilterClear.setVisibility(Cache.getCache().getAvailableServices().isHasDocumentsService() ? View.VISIBLE : View.GONE);

        binding.toolbar.btnFilterClear.setOnClickListener(v -> clearFilter());
        binding.toolbar.btnFilter.setOnClickListener(v -> goFilter(null));

        // Overrides the visibility set just above: the clear button shows only while the shared
        // filter holds a criterion, and the same check picks the active filter icon.
        binding.toolbar.btnFilterClear.setVisibility(FilterDoc.getFilter().isNeedFilter() ? View.VISIBLE : View.GONE);
        binding.toolbar.btnFilter.setBackground(getResources().getDrawable(FilterDoc.getFilter().isNeedFilter() ? R.drawable.ic_filter_active : R.drawable.ic_filter));

        if (Cache.getCache().getAvailableServices() != null) {
            if (Cache.getCache().getAvailableServices().isHasDocumentsService()) {
                // Both pages are child fragments, and each page subscribes to FilterDoc on its
                // own.
                PageDocsAdapter adapter = new PageDocsAdapter(getChildFragmentManager(), -2, getContext());
                binding.vpDocList.setAdapter(adapter);
                binding.tabLayout.setupWithViewPager(binding.vpDocList);
            }
        }

        binding.llNoRight.setVisibility(Cache.getCache().getAvailableServices().isHasDocumentsService() ? View.GONE : View.VISIBLE);

        // Permission is read once here; the button's look and its click action both stay fixed
        // until the view is recreated.
        binding.btnCreateTask.setBackground(getResources().getDrawable(Cache.getCache().getAvailableServices().isCanSendDocRequests() ? R.drawable.btn_bgr_circle_enable : R.drawable.btn_bgr_circle_disable));
        binding.btnCreateTask.setOnClickListener(Cache.getCache().getAvailableServices().isCanSendDocRequests() ? v -> createTask() : v -> showDialogErrorRight());

        return view;
    }

    private void goFilter(Bundle param) {
        intentFilterDoc = new Intent(getContext(), FilterDocActivity.class);

        // Missing keys are written out with their defaults, so the filter screen always receives
        // all five extras.
        if (param != null) {
            intentFilterDoc.putExtra(PARAM_TYPE_REQUEST, param.getString(PARAM_TYPE_REQUEST, null));
            intentFilterDoc.putExtra(PARAM_DATE_REQUEST_START, param.getLong(PARAM_DATE_REQUEST_START, 0));
            intentFilterDoc.putExtra(PARAM_DATE_REQUEST_FINISH, param.getLong(PARAM_DATE_REQUEST_FINISH, 0));
            intentFilterDoc.putExtra(PARAM_DATE_RESPONSE_START, param.getLong(PARAM_DATE_RESPONSE_START, 0));
            intentFilterDoc.putExtra(PARAM_DATE_RESPONSE_FINISH, param.getLong(PARAM_DATE_RESPONSE_FINISH, 0));
        }

        startActivityForResult(intentFilterDoc, REQUEST_FILTER);
    }

    public void createTask() {
        Intent intent = new Intent(getContext(), CreateDocActivity.class);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled result changes nothing; only RESULT_OK either applies or clears the filter.
        if (requestCode == REQUEST_FILTER && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getExtras() != null) {
                searchUsedFilter(data.getExtras());
            } else {
                clearFilter();
            }
        }
    }

    private void searchUsedFilter(Bundle param) {
        // Rebinding the click keeps these params for the next goFilter call, so the filter screen
        // opens pre-filled.
        binding.toolbar.btnFilter.setOnClickListener(v -> goFilter(param));
        binding.toolbar.btnFilter.setBackground(getResources().getDrawable(param == null ? R.drawable.ic_filter : R.drawable.ic_filter_active));
        binding.toolbar.btnFilterClear.setVisibility(View.VISIBLE);

        if (param != null) {
            // getLong returns 0 for a missing key, which the filter treats as an unset bound;
            // notifyObserver then makes each subscribed page rebuild its list.
            FilterDoc.getFilter()
                    .setTypeRequest(param.getString(PARAM_TYPE_REQUEST, null))
                    .setStartDateRequest(param.getLong(PARAM_DATE_REQUEST_START))
                    .setFinishDateRequest(param.getLong(PARAM_DATE_REQUEST_FINISH))
                    .setStartDateResponse(param.getLong(PARAM_DATE_RESPONSE_START))
                    .setFinishDateResponse(param.getLong(PARAM_DATE_RESPONSE_FINISH))
                    .notifyObserver();
        }
    }

    /**
     * Restores the idle toolbar, resets the filter and notifies observers so the pages show
     * unfiltered lists again.
     */
    private void clearFilter() {
        binding.toolbar.btnFilter.setBackground(getResources().getDrawable(R.drawable.ic_filter));
        binding.toolbar.btnFilterClear.setVisibility(View.GONE);
        binding.toolbar.btnFilter.setOnClickListener(v -> goFilter(null));
        FilterDoc.getFilter().clear().notifyObserver();

    }


    public void showDialogErrorRight() {
        setProgress(false);

        // The server-supplied reason wins; the local no-rights text is used only when it is null.
        String error = Cache.getCache().getAvailableServices().getCanNotSendRequestsReason();
        if (error == null) error = getResources().getString(R.string.docs_err_no_right);
        showDialogResult(error);

    }

    public void showInvalidateTiketInfo() {
        Intent intent = new Intent(getActivity(), AuthActivity.class);
        // CLEAR_TASK with NEW_TASK finishes the current task's activities, so AuthActivity starts
        // a fresh task and back cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

}
