/*
 * Shows a four-dot PIN keypad whose mode comes from the launching intent, and passes each key to
 * PinPresenter, which keeps the typed digits and decides the outcome. The presenter calls back
 * through iPinContract.iView to light dots, set the prompt text, return a result or raise error
 * and update dialogs. onCreate must create the binding before presenter.setType, because setType
 * at once calls setState on this activity. Fingerprint entry, when offered, ends the screen
 * through the same returnResult path as a matching PIN. On destroy the presenter is detached, so
 * its network callback no longer reaches the view.
 */
package com.project.emitetnt.mvp.pin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.databinding.DataBindingUtil;

import com.project.emitetnt.R;
import com.project.emitetnt.User;
import com.project.emitetnt.databinding.ActivityPinBinding;
import com.project.emitetnt.mvp.auth.AuthActivity;
import com.project.emitetnt.mvp.base.BaseActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PinActivity extends BaseActivity implements iPinContract.iView
{
    private ActivityPinBinding binding;
    private iPinContract.iPresenter presenter;
    /**
     * Mode from the launching intent, one of the STATE_ constants or 0 when none was given;
     * onBackPressed reads it again later.
     */
    private int type;
    /**
     * Created only when showFingerPrint runs, so it can still be null in onDestroy.
     */
    private ExecutorService executor;

    /**
     * Holds the most recently loaded press animation; each use loads a fresh instance, so each
     * view that starts it gets its own.
     */
    private Animation animNumber = null;

    /**
     * Builds the launch intent; type should be one of the STATE_ constants, since any other value
     * ends in the incorrect-type dialog.
     */
    public static Intent getIntent(Context context, int type)
    {
        Intent intent = new Intent(context, PinActivity.class);
        intent.putExtra(iPinContract.EXTRA_TYPE, type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_pin);

        // The binding above must already exist, because presenter.setType below calls setState on
        // this activity, which writes to the binding.
        presenter = new PinPresenter(this);
        animNumber = AnimationUtils.loadAnimation(this, R.anim.pin_number);

        type = getType();
        presenter.setType(type);
        // The password button abandons PIN entry and opens the auth screen with no prefilled login
        // or password.
        binding.lPin.btnLoginByPass.setOnClickListener(view -> goToAuth(null, null));
        // Touch listeners only animate and tint the digit; they return false, so the click
        // listeners below still receive the tap and send the digit to the presenter.
        binding.lPin.tv0.setOnTouchListener(touchToNumber);
        binding.lPin.tv1.setOnTouchListener(touchToNumber);
        binding.lPin.tv2.setOnTouchListener(touchToNumber);
        binding.lPin.tv3.setOnTouchListener(touchToNumber);
        binding.lPin.tv4.setOnTouchListener(touchToNumber);
        binding.lPin.tv5.setOnTouchListener(touchToNumber);
        binding.lPin.tv6.setOnTouchListener(touchToNumber);
        binding.lPin.tv7.setOnTouchListener(touchToNumber);
        binding.lPin.tv8.setOnTouchListener(touchToNumber);
        binding.lPin.tv9.setOnTouchListener(touchToNumber);
        binding.lPin.tv0.setOnClickListener(this::clickToNumber);
        binding.lPin.tv1.setOnClickListener(this::clickToNumber);
        binding.lPin.tv2.setOnClickListener(this::clickToNumber);
        binding.lPin.tv3.setOnClickListener(this::clickToNumber);
        binding.lPin.tv4.setOnClickListener(this::clickToNumber);
        binding.lPin.tv5.setOnClickListener(this::clickToNumber);
        binding.lPin.tv6.setOnClickListener(this::clickToNumber);
        binding.lPin.tv7.setOnClickListener(this::clickToNumber);
        binding.lPin.tv8.setOnClickListener(this::clickToNumber);
        binding.lPin.tv9.setOnClickListener(this::clickToNumber);
        // Clear sends ITEM_CLEAR, which the presenter treats as removing the last digit rather
        // than adding one.
        binding.lPin.tvClear.setOnClickListener(view ->
        {
            view.startAnimation(animNumber = AnimationUtils.loadAnimation(this, R.anim.pin_number));
            vibrate();
            presenter.selectItem(iPinContract.ITEM_CLEAR);
        });

        // Only the write and read modes ask the server for a newer app version; change and repeat
        // skip the check.
        if (type == iPinContract.STATE_WRITE_PIN || type == iPinContract.STATE_READ_PIN)
            presenter.checkVersion();

        binding.lPin.tvVersion.setText(getString(R.string.pin_version, "1.0.20"));

        if (type == iPinContract.STATE_READ_PIN && User.getUser().isFingerPrint())
            binding.lPin.flFinger.setVisibility(View.VISIBLE);
        else
            binding.lPin.flFinger.setVisibility(View.INVISIBLE);

        binding.lPin.flFinger.setVisibility(hasBiometricEnrolled() ? View.VISIBLE : View.INVISIBLE);
        // Fingerprint entry is offered only outside the write, repeat and change states, only
        // with an enrolled biometric, and only with the user's fingerprint flag on. showFingerPrint
        // just binds the prompt to a tap on flFinger and does not open it.
        if (type != iPinContract.STATE_WRITE_PIN && type != iPinContract.STATE_REPEAT_PIN && type != iPinContract.STATE_CHANGE_PIN && hasBiometricEnrolled() && User.getUser().isFingerPrint())
        {
            binding.lPin.flFinger.setVisibility(View.VISIBLE);
            showFingerPrint();
        }
        else
            binding.lPin.flFinger.setVisibility(View.INVISIBLE);

        // Setting a new PIN on a device with an enrolled biometric turns the user's fingerprint
        // flag on without a prompt, so later read-mode screens offer fingerprint entry.
        if (type == iPinContract.STATE_WRITE_PIN && hasBiometricEnrolled())
        {
            User.getUser().setFingerPrint(true);
        }

        // The divider and the password-login button are shown only in read mode.
        binding.lPin.viewLine.setVisibility(type == iPinContract.STATE_READ_PIN ? View.VISIBLE : View.INVISIBLE);
        binding.lPin.btnLoginByPass.setVisibility(type == iPinContract.STATE_READ_PIN ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * True only on API 23 or newer, and only when BiometricManager reports that the device can
     * authenticate now; older devices never reach the canAuthenticate call.
     */
    private boolean hasBiometricEnrolled()
    {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && BiometricManager.from(this).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
    }

    private void showFingerPrint()
    {
        // The prompt's callbacks run on this single background thread rather than the main thread.
        executor = Executors.newSingleThreadExecutor();
        BiometricPrompt biometricPrompt = new BiometricPrompt(this, executor, new BiometricPrompt.AuthenticationCallback()
        {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString)
            {
                super.onAuthenticationError(errorCode, errString);
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result)
            {
                super.onAuthenticationSucceeded(result);
                // A recognised fingerprint ends the screen with a true result, the same way a
                // matching PIN does.
                returnResult(true);
            }

            @Override
            public void onAuthenticationFailed()
            {
                super.onAuthenticationFailed();
            }
        });


        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.pin_finger_title))
                .setNegativeButtonText(getString(R.string.cancel))
                .build();

        // The prompt opens only when the fingerprint area is tapped.
        binding.lPin.flFinger.setOnClickListener(view -> biometricPrompt.authenticate(promptInfo));
    }

    /**
     * ACTION_DOWN has no break, so a press both starts the animation and tints the text as a move
     * would; ACTION_UP restores the normal text colour.
     */
    private View.OnTouchListener touchToNumber = new View.OnTouchListener()
    {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent)
        {
            switch (motionEvent.getAction())
            {
                case MotionEvent.ACTION_UP:
                    ((TextView) view).setTextColor(getResources().getColor(R.color.colorText));
                    break;
                case MotionEvent.ACTION_DOWN:
                    view.startAnimation(animNumber = AnimationUtils.loadAnimation(PinActivity.this, R.anim.pin_number));
                case MotionEvent.ACTION_MOVE:
                    setTouchColor(view, motionEvent);
                    break;

            }
            // Returning false leaves the event unconsumed, so the view's click listener still
            // fires.
            return false;
        }
    };

    /**
     * Tints the digit by the touch point's distance from the view's centre: color runs from 100 at
     * the centre down to 0 at 600 px or more. Only red varies, as 2*color+51, so a touch 300 px
     * off-centre gives color 50 and rgb(151, 77, 104), and the exact centre gives rgb(251, 77,
     * 104).
     */
    private void setTouchColor(View view, MotionEvent motionEvent)
    {
        double color;
        double scale = 600.0;
        // Width and height are halved in integer arithmetic, then the Euclidean distance in pixels
        // is taken.
        double coef = Math.sqrt(Math.pow(motionEvent.getX() - view.getWidth() / 2, 2) + Math.pow(motionEvent.getY() - view.getHeight() / 2, 2));
        if (coef > scale)
            color = 0;
        else
            color = 100 - coef * 100 / scale;

        ((TextView) view).setTextColor(Color.rgb((int) (2 * color + 51),
                (int) (0 * color + 77),
                (int) (0 * color + 104)));
    }

    /**
     * Sends the first character of the tapped view's text as the key; the presenter appends it to
     * the PIN.
     */
    private void clickToNumber(View view)
    {
        vibrate();
        presenter.selectItem(((TextView) view).getText().charAt(0));
    }

    private void vibrate()
    {
        ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(80);
    }

    /**
     * Returns 0 when the intent has no extras or no EXTRA_TYPE; 0 matches no state, so setState
     * falls to its default and shows the incorrect-type dialog, whose OK goes to auth.
     */
    private int getType()
    {
        if (getIntent() == null || getIntent().getExtras() == null)
            return 0;
        return getIntent().getExtras().getInt(iPinContract.EXTRA_TYPE, 0);
    }

    /**
     * Drops the stored PIN, then starts the auth screen with CLEAR_TASK and NEW_TASK so it
     * replaces every activity in the task, and closes this one.
     */
    @Override
    public void goToAuth(String login, String pass)
    {
        User.getUser().setPin(null);
        Intent intent = AuthActivity.getIntent(this, login, pass);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * The result code is RESULT_OK in every case; the pass or fail outcome travels only in the
     * EXTRA_RESULT boolean, so the caller must read that extra.
     */
    @Override
    public void returnResult(boolean result)
    {
        Intent intent = new Intent();
        intent.putExtra(iPinContract.EXTRA_RESULT, result);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Outside change mode, back sends the user to the home screen and leaves this activity in
     * place, so back cannot skip the PIN step; in change mode back behaves normally.
     */
    @Override
    public void onBackPressed()
    {
        if (type == iPinContract.STATE_CHANGE_PIN)
            super.onBackPressed();
        else
        {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Every state change first empties all four dots, then shows the prompt for the new mode; an
     * unknown type shows the incorrect-type error instead of a prompt.
     */
    @Override
    public void setState(int type)
    {
        changeStateDot(1, false);
        changeStateDot(2, false);
        changeStateDot(3, false);
        changeStateDot(4, false);

        switch (type)
        {
            case iPinContract.STATE_WRITE_PIN:
                binding.lPin.tvDescription.setText(getResources().getString(R.string.pin_description_write_pin));
                break;
            case iPinContract.STATE_READ_PIN:
                binding.lPin.tvDescription.setText(getResources().getString(R.string.pin_description_read_pin));
                break;
            case iPinContract.STATE_CHANGE_PIN:
                binding.lPin.tvDescription.setText(getResources().getString(R.string.pin_description_change_pin));
                break;
            case iPinContract.STATE_REPEAT_PIN:
                binding.lPin.tvDescription.setText(getResources().getString(R.string.pin_description_repeat_pin));
                break;
            default:
                showError(iPinContract.ERR_INCORRECT_TYPE, null);
                break;
        }
    }

    /**
     * pinIndex is 1-based and matches the presenter's PIN length after a digit is added; values
     * outside 1 to 4 still reload animNumber but change no dot.
     */
    @Override
    public void changeStateDot(int pinIndex, boolean enable)
    {
        animNumber = AnimationUtils.loadAnimation(PinActivity.this, R.anim.pin_number);
        switch (pinIndex)
        {
            case 1:
                binding.lPin.vPin1.startAnimation(animNumber);
                binding.lPin.vPin1.setBackground(getResources().getDrawable(enable
                        ? R.drawable.pin_entered
                        : R.drawable.pin_default));
                break;
            case 2:
                binding.lPin.vPin2.startAnimation(animNumber);
                binding.lPin.vPin2.setBackground(getResources().getDrawable(enable
                        ? R.drawable.pin_entered
                        : R.drawable.pin_default));
                break;
            case 3:
                binding.lPin.vPin3.startAnimation(animNumber);
                binding.lPin.vPin3.setBackground(getResources().getDrawable(enable
                        ? R.drawable.pin_entered
                        : R.drawable.pin_default));
                break;
            case 4:
                binding.lPin.vPin4.startAnimation(animNumber);
                binding.lPin.vPin4.setBackground(getResources().getDrawable(enable
                        ? R.drawable.pin_entered
                        : R.drawable.pin_default));
                break;
        }
    }

    /**
     * Maps presenter error codes to dialogs; the two booleans passed to showDialogGoAuth decide
     * what its OK button does. Codes not listed here only hide the progress indicator.
     */
    @Override
    public void showError(int code, String err)
    {
        setProgress(false);
        switch (code)
        {
            case iPinContract.ERR_INCORRECT_PIN:
                // Wrong PIN: OK only dismisses, and the user stays on this screen.
                showDialogGoAuth(getResources().getString(R.string.pin_err_incorrect_pin), false, false);
                break;
            case iPinContract.ERR_INCORRECT_TYPE:
                showDialogGoAuth(getResources().getString(R.string.pin_err_incorrect_type), true, false);
                break;
            case iPinContract.ERR_NO_REMEMBER_PIN:
                showDialogGoAuth(getResources().getString(R.string.pin_err_no_remember_pin), true, false);
                break;
            case iPinContract.ERR_PIN_NOT_EQUALS:
                // Mismatched repeat entry: OK switches the presenter back to write mode, which
                // empties the digits and dots so the user picks a new PIN.
                showDialogGoAuth(getResources().getString(R.string.pin_err_equals_pin), true, true);
                break;
            case iPinContract.ERR_NEW_NOT_REQUIRED_VERSION:
                showDialogNewVersion(false);
                break;
            case iPinContract.ERR_NEW_REQUIRED_VERSION:
                showDialogNewVersion(true);
                break;
        }
    }

    private void showDialogBiometric()
    {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(Html.fromHtml("<font color='" + getResources().getColor(R.color.colorText) + "'>" + getString(R.string.pin_finger_dialog_msg) + "</font>"))
                .setTitle(R.string.pin_finger_dialog_title)
                .setPositiveButton(getString(R.string.ok), (dialogInterface, i) -> {
                    User.getUser().setFingerPrint(true);
                    dialogInterface.dismiss();
                })
                .setNegativeButton(getString(R.string.cancel), (dialogInterface, i) ->
                {
                    User.getUser().setFingerPrint(false);
                    dialogInterface.dismiss();
                })
                .create();
        dialog.show();

        Button btnYes = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (btnYes != null)
        {
            btnYes.setTextColor(getResources().getColor(R.color.colorError));
            btnYes.setTypeface(Typeface.DEFAULT_BOLD);
        }
        Button btnNo = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        if (btnNo != null)
        {
            btnNo.setTextColor(getResources().getColor(R.color.colorAccent));
            btnNo.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    /**
     * For a required update the dialog has no negative button and cannot be cancelled, and the
     * update button reopens it after launching the store, so it stays on screen. For an optional
     * update the Later button dismisses it.
     */
    private void showDialogNewVersion(boolean isRequiredUpdate)
    {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.AppDialog)
                .setMessage(Html.fromHtml("<font color='" + getResources().getColor(R.color.colorText) + "'>" +
                        getString(isRequiredUpdate ? R.string.auth_new_version_required_title : R.string.auth_new_version_not_required_title)
                        + "</font>"))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.update), (dialogInterface, i) ->
                {
                    // Opens the app's store listing through the market scheme, then shows the same
                    // dialog again, since the button press dismisses the current one.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.project.emitetnt")));
                    showDialogNewVersion(isRequiredUpdate);
                })
                .setNegativeButton(isRequiredUpdate ? null : getString(R.string.remember_late),
                        !isRequiredUpdate ? ((dialogInterface, i) ->
                        {
                            dialogInterface.dismiss();
                        })
                                : null)
                .create();
        dialog.show();
        Button btnYes = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (btnYes != null)
        {
            btnYes.setTextColor(getResources().getColor(R.color.colorError));
            btnYes.setTypeface(Typeface.DEFAULT_BOLD);
        }
        Button btnNo = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        if (btnNo != null)
        {
            btnNo.setTextColor(getResources().getColor(R.color.colorAccent));
            btnNo.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    /**
     * OK behaviour: with resetPinAndNeedAuth false it only dismisses; with it true, forceWriteMode
     * restarts PIN entry in write mode, and otherwise the user is sent to the auth screen.
     */
    @Override
    public void showDialogGoAuth(String err, boolean resetPinAndNeedAuth, boolean forceWriteMode)
    {
        setProgress(false);
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.AppDialog)
                .setMessage(Html.fromHtml("<font color='" + getResources().getColor(R.color.colorText) + "'>" + err + "</font>"))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.ok), (dialogInterface, a) ->
                {
                    dialogInterface.dismiss();
                    if (resetPinAndNeedAuth)
                    {
                        if (forceWriteMode)
                            presenter.setType(iPinContract.STATE_WRITE_PIN);
                        else
                            goToAuth(null, null);
                    }
                })
                .create();

        dialog.show();

        Button btn = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (btn != null)
        {
            btn.setTextColor(getResources().getColor(R.color.colorError));
            btn.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    /**
     * Detaching the presenter lets its null checks skip version-check callbacks that arrive after
     * the screen is gone, and shutting down the executor lets the biometric callback thread end.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        presenter.detachView();
        if (executor != null)
            executor.shutdown();
    }
}
