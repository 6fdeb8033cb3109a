/*
 * Collects the three restore fields from a data-bound layout and passes them to its presenter when
 * the button is pressed. It then shows the presenter's answer as a dialog: success goes through
 * showDialogResultAndBack, and each error code becomes a localized message. The presenter is
 * created here with this activity as its view and is detached in onDestroy, so late network
 * replies are ignored.
 */
package com.project.emitetnt.mvp.restore;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.project.emitetnt.R;
import com.project.emitetnt.databinding.ActivityRestoreBinding;
import com.project.emitetnt.mvp.base.BaseActivity;

public class RestoreUserActivity extends BaseActivity implements iRestoreContract.iView {

    private ActivityRestoreBinding binding;

    private iRestoreContract.iPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restore);

        presenter = new RestorePresenter(this);

        binding.btnRestore.setOnClickListener(view -> tryRestore());

    }

    @Override
    public void showInfo(String info) {
        setProgress(false);
        showDialogResultAndBack(info);
    }

    private void tryRestore(){
        // The keyboard is hidden for each of the three fields because any one of them may hold
        // focus.
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.etInn.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(binding.etMail.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(binding.etLogin.getWindowToken(), 0);
        presenter.tryRestore(binding.etInn.getText().toString(), binding.etMail.getText().toString(), binding.etLogin.getText().toString());
    }

    @Override
    public void showError(int errCode, String errMessage) {
        setProgress(false);
        // Retrofit and server failures share one message. ERR_OTHER prefers the server's own text
        // and falls back to a generic string when that text is null. Any other code shows no
        // dialog but still stops the progress indicator.
        switch (errCode){
            case iRestoreContract.ERR_RETROFIT:
            case iRestoreContract.ERR_SERVER:
                showDialogResult(getString(R.string.auth_err_server));
                break;
            case iRestoreContract.ERR_OTHER:
                showDialogResult(errMessage == null ? getString(R.string.unknown_err) : errMessage);
                break;
            case iRestoreContract.ERR_NO_DATA:
                showDialogResult(getString(R.string.restore_pass_err_no_data));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the presenter's view makes a still-running request's callbacks skip the
        // destroyed activity.
        presenter.detachView();
    }
}
