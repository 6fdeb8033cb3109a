/*
 * Hosts the business-service list. It creates a BusinessRegPresenter bound to itself, asks for
 * services on creation and again on swipe-to-refresh, and receives the outcome through
 * showServices or showError. A row tap swaps in a ServiceInfoFragment and keeps the list on the
 * back stack. An invalid token sends the user to AuthActivity in a new task.
 */
package com.project.emitetnt.mvp.business_registration.list_services;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.project.emitetnt.R;
import com.project.emitetnt.databinding.FragmentBusinessRegBinding;
import com.project.emitetnt.model.business_reg.BusinessService;
import com.project.emitetnt.mvp.auth.AuthActivity;
import com.project.emitetnt.mvp.base.BaseFragment;
import com.project.emitetnt.mvp.business_registration.servise.ServiceInfoFragment;

import java.util.List;

public class BusinessRegFragment extends BaseFragment implements iBusinessRegContract.iView {

    private FragmentBusinessRegBinding binding;
    private iBusinessRegContract.iPresenter presenter;
    private BusinessAdapter adapter;

    public static BusinessRegFragment newInstance() {
        return new BusinessRegFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        presenter = new BusinessRegPresenter(this);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_business_reg, container, false);
        View view = binding.getRoot();

        setTitle(getString(R.string.business_reg_title), true, view);
        setBackPressed(false, view);
        setProfileVisible(true, view);
        setFilterVisible(false, view);

        binding.rvService.setLayoutManager(new LinearLayoutManager(getContext()));

        // A swipe forces a network reload through updateService, bypassing any cached list that
        // getService would use.
        binding.refreshDocs.setOnRefreshListener(() -> {
            presenter.updateService();
        });

        // getService may answer synchronously from the cache before this method returns, so
        // binding must already be assigned, which is why it is inflated above.
        presenter.getService();

        return view;
    }


    @Override
    public void setProgress(boolean visible) {
        super.setProgress(visible);

        // The swipe spinner is started by the refresh gesture rather than by setProgress(true), so
        // it is stopped here once loading ends, whether the load succeeded or failed.
        if (!visible) {
            if (binding.refreshDocs.isRefreshing()) binding.refreshDocs.setRefreshing(false);
        }
    }

    @Override
    public void showServices(List<BusinessService> services) {
        setProgress(false);

        // A new adapter is built for each result instead of updating the old one, and the lambda
        // routes row taps to goBusinessService.
        adapter = new BusinessAdapter(services, (serviceName) -> goBusinessService(serviceName));
        binding.rvService.setAdapter(adapter);
        binding.rvService.invalidate();

        // An empty list shows the placeholder block but leaves its text as it is, unlike the
        // ERR_EMPTY_DATA branch, which sets that text.
        if (services.size() > 0) {
            binding.rvService.setVisibility(View.VISIBLE);
            binding.llEmptyList.setVisibility(View.INVISIBLE);
        } else {
            binding.rvService.setVisibility(View.INVISIBLE);
            binding.llEmptyList.setVisibility(View.VISIBLE);
        }
    }

    private void goBusinessService(String serviceName) {

        FragmentManager fm = getFragmentManager();
        // A null name opens ServiceInfoFragment without arguments; otherwise newInstance passes
        // the name in.
        ServiceInfoFragment fragment = (serviceName == null) ? new ServiceInfoFragment() : ServiceInfoFragment.newInstance(serviceName);

        fm.beginTransaction().addToBackStack(null)
                .replace(R.id.contentContainer, fragment, fragment.getClass().getName())
                .commit();
    }

    @Override
    public void showError(int errCode, String message) {
        setProgress(false);

        switch (errCode) {
            case iBusinessRegContract.ERR_RETROFIT:
                showDialogResult(getString(R.string.auth_err_incorrect_server));
                break;
            case iBusinessRegContract.ERR_INCORRECT_SERVER:
                showDialogResult(getString(R.string.auth_err_incorrect_server));
                break;
            case iBusinessRegContract.ERR_INCORRECT_SERVER_GLOBAL:
                // The server's message is shown when present, and a null one falls back to the
                // generic server error text.
                message = (message == null) ? getString(R.string.auth_err_incorrect_server) : message;
                showDialogResult(message);
                break;
            case iBusinessRegContract.ERR_EMPTY_DATA:
                binding.rvService.setVisibility(View.INVISIBLE);

                binding.tvEmptyList.setText(getString(R.string.business_reg_empty_list));

                binding.llEmptyList.setVisibility(View.VISIBLE);
                break;
            case iBusinessRegContract.ERR_TOKEN_INVALIDATE:
                showInvalidateTiketInfo();
                break;
        }
    }

    public void showInvalidateTiketInfo() {
        Intent intent = new Intent(getActivity(), AuthActivity.class);
        // CLEAR_TASK with NEW_TASK drops the current task, so pressing back on the login screen
        // cannot return to this list.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clearing the presenter's view turns a still-pending network callback into a no-op once
        // the fragment is gone.
        presenter.detachView();
    }
}
