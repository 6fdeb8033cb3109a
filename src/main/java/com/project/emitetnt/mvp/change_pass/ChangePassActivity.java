/*
 * Screen for changing the logged-in user's password. onCreate reads whether rules must be accepted
 * afterwards, fills the toolbar and password-rules text, and on click hands the login and the
 * three field values to ChangePassPresenter. The presenter replies with showError,
 * showDialogSuccess or goToAcceptRules. The success dialog's OK button leads to goToAuth with the
 * new credentials. Both navigation paths finish this activity.
 */
package com.project.emitetnt.mvp.change_pass;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.project.emitetnt.R;
import com.project.emitetnt.User;
import com.project.emitetnt.databinding.ActivityChangePassBinding;
import com.project.emitetnt.mvp.accept_rules.RulesActivity;
import com.project.emitetnt.mvp.auth.AuthActivity;
import com.project.emitetnt.mvp.auth.iAuthContract;
import com.project.emitetnt.mvp.base.BaseActivity;

public class ChangePassActivity extends BaseActivity
        implements iChangePassContract.iView
{
    /**
     * This is the intent extra key for the rules flag. When the extra is absent, the flag stays
     * false.
     */
    public static final String IS_NEED_ACCEPT = "isNeedAccept";

    private ActivityChangePassBinding binding;
    private iChangePassContract.iPresenter presenter;
    private boolean isNeedToAcceptRules;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (getIntent() != null)
        {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null)
                isNeedToAcceptRules = bundle.getBoolean(IS_NEED_ACCEPT, false);
        }

        // The binding must exist before the listeners and the presenter are wired below.
        binding = DataBindingUtil.setContentView(ChangePassActivity.this, R.layout.activity_change_pass);
        binding.toolbar.tvTitleFragment.setText(R.string.change_pass_title);

        if (User.getUser().getPassRules() != null)
            binding.lChange.tvRulesPass.setText(User.getUser().getPassRules());

        binding.toolbar.btnBack.setOnClickListener(v -> goBack());

        presenter = new ChangePassPresenter(this);
        // Field texts are read when the button is clicked, not when the listener is created. The
        // login comes from User, not from the screen.
        binding.lChange.btnChange.setOnClickListener(v -> presenter.changePass(User.getUser().getLogin(),
                binding.lChange.etOldPass.getText().toString(),
                binding.lChange.etNewPass.getText().toString(),
                binding.lChange.etRepeatPass.getText().toString(),
                isNeedToAcceptRules));
    }



    @Override
    public void goToAuth(String login, String pass)
    {
        Intent intent = new Intent(ChangePassActivity.this, AuthActivity.class);
        // CLEAR_TASK with NEW_TASK wipes the back stack, so the auth screen starts fresh.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Credentials are attached only when both are non-null. From the success dialog these are
        // the login and the new password.
        if (login != null && pass != null)
        {
            intent.putExtra(iAuthContract.LOGIN, login);
            intent.putExtra(iAuthContract.PASS, pass);
        }
        startActivity(intent);
        finish();
    }


    @Override
    public void goToAcceptRules()
    {
        startActivity(new Intent(ChangePassActivity.this, RulesActivity.class));
        finish();
    }


    @Override
    public void setProgress(boolean show)
    {
        super.setProgress(show);
    }


    //===================================================
    // DIALOG
    //===================================================

    @Override
    public void showError(int code, String msg)
    {
        setProgress(false);
        // A server message wins over the code. The presenter sends code 0 with the 403 text, and 0
        // matches no case below, so this early return is what shows it.
        if (msg != null)
        {
            showDialogResult(msg);
            return;
        }

        // A code not listed here with a null message only hides the progress.
        switch (code)
        {
            case iChangePassContract.ERR_RETROFIT:
                showDialogResult(getString(R.string.auth_err_server));
                break;

            case iChangePassContract.ERR_INCORRECT_SERVER:
                showDialogResult(getString(R.string.auth_err_incorrect_server));
                break;

            case iChangePassContract.ERR_INCORRECT_SERVER_GLOBAL:
                showDialogResult(getString(R.string.auth_err_incorrect_server_global));
                break;

            case iChangePassContract.ERR_EMPTY_DATA:
                showDialogResult(getString(R.string.change_pass_err_empty_data));
                break;

            case iChangePassContract.ERR_NEW_PASS_EQUALS_OLD_PASS:
                showDialogResult(getString(R.string.change_pass_err_pass_equals_old_pass));
                break;

            case iChangePassContract.ERR_NEW_PASS_NOT_EQUALS:
                showDialogResult(getString(R.string.change_pass_err_pass_not_equals));
                break;
        }
    }


    public void goBack()
    {
        onBackPressed();
    }


    @Override
    public void showDialogSuccess(String login, String pass)
    {
        setProgress(false);
        // setCancelable(false) makes OK the only way out of the dialog, and OK always leads to
        // goToAuth.
        AlertDialog dialog = new AlertDialog.Builder(ChangePassActivity.this, R.style.AppDialog)
                .setMessage(Html.fromHtml("<font color='" + getResources().getColor(R.color.colorText) + "'>"
                        + getResources().getString(R.string.change_pass_success) + "</font>"))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.ok), (dialogInterface, i) ->
                {
                    dialogInterface.dismiss();
                    goToAuth(login, pass);
                })
                .create();
        dialog.show();

        // getButton is called after show() because the dialog creates its buttons only when shown.
        // The null check covers a missing button.
        Button btnOk = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (btnOk!=null)
        {
            btnOk.setTextColor(getResources().getColor(R.color.colorError));
            btnOk.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }


    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The presenter's view is cleared so a late change-password response does not reach a
        // destroyed activity.
        presenter.detachView();
    }
}
