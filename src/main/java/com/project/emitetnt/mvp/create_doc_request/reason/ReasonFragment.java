/*
 * Drives the first screen of the request flow, where the user picks a legal reason and an urgency.
 * onCreate makes the presenter, and onCreateView inflates the layout and asks the presenter for
 * the form. The presenter answers through showForm, showUrgentMessage or showError. showForm hands
 * the binding, the form and two callbacks to a ReasonViewer, which fills the screen. One callback
 * opens dialogs and the other forwards the chosen urgency index back to the presenter.
 */
package com.project.emitetnt.mvp.create_doc_request.reason;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.project.emitetnt.R;
import com.project.emitetnt.databinding.FragmentReasonBinding;
import com.project.emitetnt.model.create_doc_request.Form;
import com.project.emitetnt.mvp.auth.AuthActivity;
import com.project.emitetnt.mvp.base.BaseFragment;

public class ReasonFragment extends BaseFragment implements iReasonContract.iView {
    private iReasonContract.iPresenter presenter;
    private FragmentReasonBinding binding;
    private ReasonViewer reasonViewer;
    /**
     * Lets the viewer open a result dialog without holding a reference to this fragment.
     */
    private ShowInfo showInfo = s -> showDialogResult(s);
    /**
     * The presenter is read when the lambda runs, not when the field is set, so the null presenter
     * at field init does no harm. The presenter's reply comes back through showUrgentMessage or
     * showError.
     */
    private GetUrgentMsg getUrgentMsg = index -> presenter.getUrgentMessage(index);


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before onCreateView, which calls presenter.getForm().
        presenter = new ReasonPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reason, container, false);
        View view = binding.getRoot();
        setTitle(getString(R.string.reason_title), false, binding.getRoot());

        presenter.getForm();
        // Nothing has been chosen yet, so both the urgency spinner and the response text start
        // hidden.
        setLoadingUrgentMessage(false);
        return view;
    }

    @Override
    public void showForm(Form form) {
        setProgress(false);
        // The binding comes from onCreateView, so this reply must arrive after the view exists.
        // nextListener is passed as it stands to the viewer's Next button.
        reasonViewer = new ReasonViewer(binding, form, showInfo, getUrgentMsg);
        reasonViewer.show(nextListener);
    }

    @Override
    public void setLoadingUrgentMessage(boolean show) {
        binding.pbLoadingUrgentMsg.setVisibility(show ? View.VISIBLE : View.GONE);
        // The response text is hidden both when loading starts and when it ends, so an old answer
        // never stays beside a new request.
        binding.tvFastResponse.setVisibility(View.GONE);
    }

    @Override
    public void showUrgentMessage(String message) {
        setLoadingUrgentMessage(false);

        final String text;
        // A null message from the presenter falls back to a generic "unknown" text rather than an
        // empty label.
        if (message == null) {
            text = getString(R.string.reason_err_unknown_urgent);
        } else {
            text = message;
        }
        binding.tvFastResponse.setText(text);
        binding.tvFastResponse.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(int codeError, String message) {
        setProgress(false);
        setLoadingUrgentMessage(false);
        // Any other code only clears the progress indicators.
        switch (codeError) {
            case iReasonContract.ERR_SERVER:
                showDialogReturn(getString(R.string.auth_err_incorrect_server));
                break;
            case iReasonContract.ERR_EMPTY_DATA:
                showDialogReturn(getString(R.string.address_err_empty_data));
                break;
            case iReasonContract.ERR_TOKEN_INVALIDATE:
                showInvalidateTiketInfo();
                break;
        }
    }

    /**
     * Opens the login screen as a new task with the back stack cleared, so Back cannot return into
     * this flow.
     */
    public void showInvalidateTiketInfo() {
        Intent intent = new Intent(getActivity(), AuthActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter drops its reference to this view.
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
