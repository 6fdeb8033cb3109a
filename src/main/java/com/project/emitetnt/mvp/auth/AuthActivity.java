/*
 * Serves as the login screen and as the return point for the rules and password screens.
 * Credentials that are typed in, or received as extras, go to AuthPresenter.checkAndAuth. The
 * presenter answers by asking for a new PIN, opening the client list, the password change or the
 * rules screen, or by showing an error. PIN entry runs in PinActivity for a result under
 * REQUEST_PIN, and a reported success repeats authUser with the credentials stored on User. The
 * User singleton is the shared state: a manual login clears its PIN, and credentials from extras
 * are written into it.
 */
package com.project.emitetnt.mvp.auth;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.project.emitetnt.R;
import com.project.emitetnt.User;
import com.project.emitetnt.databinding.ActivityAuthBinding;
import com.project.emitetnt.mvp.accept_rules.RulesActivity;
import com.project.emitetnt.mvp.base.BaseActivity;
import com.project.emitetnt.mvp.change_pass.ChangePassActivity;
import com.project.emitetnt.mvp.emitent_list.EmitentsActivity;
import com.project.emitetnt.mvp.pin.PinActivity;
import com.project.emitetnt.mvp.pin.iPinContract;
import com.project.emitetnt.mvp.restore.RestoreUserActivity;

public class AuthActivity extends BaseActivity implements iAuthContract.iView {

    private static final int REQUEST_PIN = 1;

    private iAuthContract.iPresenter presenter;

    private ActivityAuthBinding binding;

    /**
     * Both extras are added, or neither. For example, getIntent(ctx, "a", null) gives an intent
     * without extras, so checkAutoLogIn finds getExtras() null and opens the PIN screen only if
     * User holds a PIN.
     */
    public static Intent getIntent(Context context, String login, String password) {
        Intent intent = new Intent(context, AuthActivity.class);

        if (login != null && password != null) {
            intent.putExtra(iAuthContract.LOGIN, login);
            intent.putExtra(iAuthContract.PASS, password);
        }

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_auth);

        presenter = new AuthPresenter(this);

        binding.lAuth.btnLogin.setOnClickListener(v -> {
            // Clearing the PIN makes AuthPresenter call setPin after a 200 instead of opening the
            // list, so a login from the form always asks for a new PIN.
            User.getUser().setPin(null);
            presenter.checkAndAuth(binding.lAuth.etLogin.getText().toString(),
                    binding.lAuth.etPassword.getText().toString());
        });

        binding.lAuth.btnRememberLoginOrPass.setOnClickListener(v -> goToRestoreUser());

        binding.lAuth.btnInformation.setOnClickListener(v -> goToInformation());

        // This runs after the presenter is created, because it may call checkAndAuth at once.
        checkAutoLogIn();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On any touch-down while an EditText has focus, it drops focus and hides the keyboard.
        // The event still goes to super, so the touched button receives its click.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                v.clearFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    // Logs in with credentials passed in the extras, otherwise asks for the PIN
    private void checkAutoLogIn() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            final String loginFromExtra = getIntent().getExtras().getString(iAuthContract.LOGIN);
            final String passwordFromExtra = getIntent().getExtras().getString(iAuthContract.PASS);
            // getBoolean gives false when the PIN extra is absent.
            final boolean pinFromExtra = getIntent().getExtras().getBoolean(iAuthContract.PIN);


            // Credentials from extras take priority over the PIN. They are stored on User before
            // the request, so they stay there even if the request fails.
            if (loginFromExtra != null && passwordFromExtra != null) {
                User.getUser().setLogin(loginFromExtra);
                User.getUser().setPass(passwordFromExtra);
                presenter.checkAndAuth(loginFromExtra, passwordFromExtra);

            } else if (pinFromExtra || (User.getUser().getPin() != null)) {
                showPin();
            }

        } else if (User.getUser().getPin() != null) {
            showPin();
        }
    }

    @Override
    public void showError(int error, String message) {
        setProgress(false);

        if (message != null) {
            showDialogResult(message);
        } else {
            // checkAndAuth calls this once for each empty field, so a form with both fields empty
            // leads to two calls with one shared message.
            switch (error) {
                case iAuthContract.SUCCESS:
                    break;
                case iAuthContract.ERR_EMPTY_LOGIN:
                case iAuthContract.ERR_EMPTY_PASS:
                    showDialogResult(getString(R.string.auth_err_empty_login_and_pass));
                    break;
                case iAuthContract.ERR_RETROFIT:
                    showDialogResult(getString(R.string.auth_err_server));
                    break;
                case iAuthContract.ERR_INCORRECT_LOGIN_OR_PASS:
                    showDialogResult(getString(R.string.auth_err_incorrect_login_or_pass));
                    break;
                case iAuthContract.ERR_INCORRECT_SERVER:
                    showDialogResult(getString(R.string.auth_err_incorrect_server));
                    break;
                case iAuthContract.ERR_INCORRECT_SERVER_GLOBAL:
                    showDialogResult(getString(R.string.auth_err_incorrect_server_global));
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void goToEmitentList(String selectedClient) {
        setProgress(false);
        startActivity(EmitentsActivity.getIntent(this, selectedClient));
        // Finishing here means back from the client list does not return to the login form.
        finish();
    }

    @Override
    public void goToChangePassword(boolean isNeedAccept) {
        setProgress(false);
        // The login screen is not finished and stays under the new screen. ChangePassActivity is
        // told whether the rules still need accepting.
        Intent intent = new Intent(this, ChangePassActivity.class);
        intent.putExtra(ChangePassActivity.IS_NEED_ACCEPT, isNeedAccept);
        startActivity(intent);
    }

    @Override
    public void goToAcceptRules() {
        setProgress(false);
        // The login screen is not finished here. RulesActivity.goToAuth later clears the task and
        // starts a fresh login screen.
        startActivity(new Intent(this, RulesActivity.class));
    }

    @Override
    public void setPin() {
        // setPin and showPin differ only in the mode passed to PinActivity, STATE_WRITE_PIN and
        // STATE_READ_PIN. Both report back under REQUEST_PIN.
        startActivityForResult(PinActivity.getIntent(this, iPinContract.STATE_WRITE_PIN), REQUEST_PIN);
    }

    public void showPin() {
        startActivityForResult(PinActivity.getIntent(this, iPinContract.STATE_READ_PIN), REQUEST_PIN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Leaving PinActivity without result data leaves the form as it is.
        if (data == null) return;

        if (requestCode == REQUEST_PIN) {
            // Only EXTRA_RESULT set to true repeats the login, using the credentials stored on
            // User. The result code is not checked, and the empty-field checks are skipped.
            if (data.getBooleanExtra(iPinContract.EXTRA_RESULT, false)) {
                presenter.authUser(User.getUser().getLogin(), User.getUser().getPass());
            }
        }
    }

    public void goToRestoreUser() {
        startActivity(new Intent(this, RestoreUserActivity.class));
    }

    public void goToInformation() {
        // Opens the information URL in whatever app handles ACTION_VIEW for it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.service_information_url))));
    }

}
