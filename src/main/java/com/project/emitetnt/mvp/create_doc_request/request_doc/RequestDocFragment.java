/*
 * Final step of the request flow: sends the assembled request as soon as the fragment is created,
 * then shows either a result block or an error. The retained instance keeps the presenter and its
 * pending call across rotation. onCreateView restores the result if the old view already showed
 * it. Tapping the result clears the catalog cache and restarts the app on the main screen as a new
 * task.
 */
package com.project.emitetnt.mvp.create_doc_request.request_doc;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.project.emitetnt.R;
import com.project.emitetnt.databinding.FragmentRequestDocBinding;
import com.project.emitetnt.model.cache.Cache;
import com.project.emitetnt.mvp.auth.AuthActivity;
import com.project.emitetnt.mvp.base.BaseFragment;
import com.project.emitetnt.mvp.bottom_navigation.BottomNavigationActivity;

public class RequestDocFragment extends BaseFragment implements iRequestDocContract.iView {
    private iRequestDocContract.iPresenter presenter;
    private FragmentRequestDocBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept across a configuration change, so the request is sent once, from here, and its
        // reply reaches the view made again.
        setRetainInstance(true);
        presenter = new RequestDocPresenter(this);
        presenter.sendRequest();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This reads the previous binding before it is replaced. On first creation binding is
        // null, so sent is false.
        boolean sent = binding != null && binding.llResult.getVisibility() == View.VISIBLE;
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_request_doc, container, false);
        View view = binding.getRoot();
        // The result block stays hidden until the server answers 200, and shows again on a view
        // made after that.
        binding.llResult.setVisibility(View.GONE);
        if (sent) showResult();
        return view;
    }

    @Override
    public void showResult() {
        setProgress(false);
        // The emitent name comes from the shared Cache, not from the server reply.
        binding.tvEmitentName.setText(Cache.getCache().getEmitentName());
        binding.llResult.setVisibility(View.VISIBLE);
        binding.llResult.setOnClickListener(view -> {
            goMainHome();
        });
    }

    public void goMainHome() {
        // The catalog cache is cleared before the main screen opens as a new task with the back
        // stack cleared.
        Cache.getCache().clearCatalog();
        Intent intent = new Intent(getActivity(), BottomNavigationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void showError(int codeError, String message) {
        setProgress(false);
        // A non-null message wins over the code. This presenter always passes null, so its errors
        // take the switch.
        if (message != null) {
            showDialogResult(message);
        } else {
            switch (codeError) {
                case iRequestDocContract.ERR_RETROFIT:
                case iRequestDocContract.ERR_SERVER:
                    // Both server and Retrofit errors show a dialog whose callback finishes the
                    // host activity.
                    showDialogResult(getResources().getString(R.string.auth_err_server), () -> getActivity().finish());
                    break;
                case iRequestDocContract.ERR_TOKEN_INVALIDATE:
                    showInvalidateTiketInfo();
                    break;
                default:
                    // Any other code shows a dialog that returns rather than closing the activity.
                    showDialogReturn(getResources().getString(R.string.create_doc_unknown_error));
            }
        }
    }

    public void showInvalidateTiketInfo() {
        Intent intent = new Intent(getActivity(), AuthActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, a late server reply finds a null view and is dropped.
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
