/*
 * Shows the service rules in a WebView and lets the user continue only after ticking a checkbox.
 * The rules page comes from the URL stored on User, or from a string resource when none is stored.
 * The continue button hands its enabled state to RulesPresenter, which sends the acceptance and
 * answers through goToAuth or showError. goToAuth reopens AuthActivity with the stored login and
 * password, so the login runs again without typing.
 */
package com.project.emitetnt.mvp.accept_rules;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.project.emitetnt.R;
import com.project.emitetnt.User;
import com.project.emitetnt.databinding.ActivityRulesBinding;
import com.project.emitetnt.mvp.auth.AuthActivity;
import com.project.emitetnt.mvp.base.BaseActivity;

public class RulesActivity extends BaseActivity implements iRulesContract.iView {

    private iRulesContract.iPresenter presenter;

    private ActivityRulesBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_rules);

        binding.toolbar.tvTitleFragment.setText(R.string.rules_title);

        binding.lRules.wvRules.getSettings().setJavaScriptEnabled(true);

        // The cabinet rules URL is written to User by AuthPresenter from a 403 login answer. A
        // null value falls back to the resource URL.
        if (User.getUser().getCabinetRules() != null) {
            binding.lRules.wvRules.loadUrl(User.getUser().getCabinetRules());
        } else {
            binding.lRules.wvRules.loadUrl(getResources().getString(R.string.rules_url));
        }

        // The button starts disabled and the presenter ignores confirm(false), so nothing is sent
        // until the checkbox is ticked.
        binding.lRules.btnContinue.setEnabled(false);

        binding.toolbar.btnBack.setOnClickListener(view -> onBackPressed());

        presenter = new RulesPresenter(this);

        // Both the enabled state and the background follow the checkbox. The click listener below
        // then reads isEnabled, so the checkbox state reaches the presenter through the button.
        binding.lRules.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.lRules.btnContinue.setEnabled(isChecked);
            binding.lRules.btnContinue.setBackground(
                    isChecked
                            ? getResources().getDrawable(R.drawable.btn_bgr)
                            : getResources().getDrawable(R.drawable.btn_bgr_disable)
            );
        });

        // Passing isEnabled rather than true keeps the presenter's own guard in force: confirm
        // returns at once on false.
        binding.lRules.btnContinue.setOnClickListener(view ->
                presenter.confirm(binding.lRules.btnContinue.isEnabled())
        );

        // Sets the starting background from the checkbox's current state, before any change has
        // fired the listener above.
        binding.lRules.btnContinue.setBackground(
                binding.lRules.checkbox.isChecked() ?
                        getResources().getDrawable(R.drawable.btn_bgr) :
                        getResources().getDrawable(R.drawable.btn_bgr_disable)
        );
    }

    @Override
    public void goToAuth(String login, String password) {
        // AuthActivity.getIntent adds the extras only when both values are non-null.
        // AuthActivity.checkAutoLogIn then passes them to checkAndAuth.
        Intent intent = AuthActivity.getIntent(this, login, password);
        // A new task, as after a password change, so the login form left under this screen goes.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showError(int error, String message) {
        // RulesPresenter.confirm turns the progress on, and it is turned off here before any
        // dialog.
        setProgress(false);

        // A message from the server's 403 body takes priority over the code. The presenter passes
        // 0 as the code in that case.
        if (message != null) {
            showDialogResult(message);
        } else {
            // A code without a showDialogResult branch only hides the progress.
            switch (error) {
                case iRulesContract.ERR_NO_RULES:
                    showDialogResult(getString(R.string.rules_err_no_rules));
                    break;
                case iRulesContract.ERR_NO_LOGIN_OR_PASS:
                    showDialogResult(getString(R.string.rules_err_no_login_or_pass));
                    break;
                case iRulesContract.ERR_NEW_PASS_NOT_EQUALS:
                    break;
                case iRulesContract.ERR_NEW_PASS_EQUALS_OLD_PASS:
                    break;
                case iRulesContract.ERR_EMPTY_DATA:
                    showDialogResult(getString(R.string.change_pass_err_empty_data));
                    break;
                case iRulesContract.ERR_RETROFIT:
                    showDialogResult(getString(R.string.auth_err_server));
                    break;
                case iRulesContract.ERR_INCORRECT_SERVER_GLOBAL:
                    showDialogResult(getString(R.string.auth_err_incorrect_server_global));
                    break;
                case iRulesContract.ERR_INCORRECT_SERVER:
                    showDialogResult(getString(R.string.auth_err_incorrect_server));
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the presenter's view, so a response that arrives after this screen is gone is
        // dropped by its null checks.
        presenter.detachView();
    }

}
