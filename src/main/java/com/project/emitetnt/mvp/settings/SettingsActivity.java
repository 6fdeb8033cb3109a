/*
 * Hosts the settings menu, where each row opens another screen or runs an action. A flag set by
 * createIntent decides whether the emitent, profile and manager rows are shown. PIN change is the
 * only row started for a result, and onActivityResult turns that result into a success or failure
 * dialog. Changing emitent and logging out both start their target in a new task while clearing
 * the current one, and logout clears the stored user first.
 */
package com.project.emitetnt.mvp.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.project.emitetnt.R;
import com.project.emitetnt.User;
import com.project.emitetnt.databinding.ActivitySettingsBinding;
import com.project.emitetnt.mvp.auth.AuthActivity;
import com.project.emitetnt.mvp.base.BaseActivity;
import com.project.emitetnt.mvp.change_pass.ChangePassActivity;
import com.project.emitetnt.mvp.emitent_list.EmitentsActivity;
import com.project.emitetnt.mvp.pin.PinActivity;
import com.project.emitetnt.mvp.pin.iPinContract;
import com.project.emitetnt.mvp.settings.manager.ManagerActivity;
import com.project.emitetnt.mvp.settings.profile.ProfileActivity;

public class SettingsActivity extends BaseActivity {

    private static final String EXTRA_SHOW_CHANGE_EMITENT  = "extraShowChangeEmitent";

    public static final int REQUEST_CHANGE_PIN = 1;

    private ActivitySettingsBinding binding;

    /**
     * Building the launch intent here stores the visibility flag under the private key that
     * onCreate reads.
     */
    public static Intent createIntent(Context context, boolean showChangeEmitent){
        final Intent intent = new Intent(context, SettingsActivity.class);
        intent.putExtra(EXTRA_SHOW_CHANGE_EMITENT, showChangeEmitent);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        setTitle(getResources().getString(R.string.settings_title), binding.getRoot());

        if (getIntent() != null && getIntent().getExtras() != null) {
            // The flag defaults to true when extras exist without the key. When the intent has no
            // extras at all, this block is skipped and the rows keep the visibility set in the
            // layout.
            boolean showChangeEmitent = getIntent().getExtras().getBoolean(EXTRA_SHOW_CHANGE_EMITENT, true);

            // The three rows are switched together, so they are either all visible or all gone.
            if(showChangeEmitent) {
                binding.rlChangeEmitent.setVisibility(View.VISIBLE);
                binding.rlProfile.setVisibility(View.VISIBLE);
                binding.rlManager.setVisibility(View.VISIBLE);
            }else {
                binding.rlChangeEmitent.setVisibility(View.GONE);
                binding.rlProfile.setVisibility(View.GONE);
                binding.rlManager.setVisibility(View.GONE);
            }

        }


        binding.rlServiceInformation.setOnClickListener(view -> goToInformation());
        binding.rlChangeEmitent.setOnClickListener(view -> goEmitents());
        binding.rlChangePass.setOnClickListener(view -> goChangePass());
        binding.rlChangePin.setOnClickListener(view -> goChangePin());
        binding.rlExit.setOnClickListener(view -> logout());
        binding.rlProfile.setOnClickListener(view -> goProfile());
        binding.rlManager.setOnClickListener(view -> goManager());

    }

    public void goToInformation(){
        // The address comes from a string resource and is opened by whichever app handles
        // ACTION_VIEW for it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.service_information_url)));
        startActivity(intent);
    }

    private void goEmitents(){
        Intent intent = new Intent(this, EmitentsActivity.class);
        // CLEAR_TASK only takes effect together with NEW_TASK. Together they finish the whole
        // current task, so Back does not return to settings.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void goChangePass(){
        Intent intent = new Intent(this, ChangePassActivity.class);
        startActivity(intent);
    }

    private void goChangePin(){
        // The request code lets onActivityResult tell the PIN result apart from other results.
        startActivityForResult(PinActivity.getIntent(this, iPinContract.STATE_CHANGE_PIN),
                REQUEST_CHANGE_PIN);
    }

    private void goProfile(){
        Intent intent = new Intent(this, ProfileActivity.class);
        startActivity(intent);
    }

    private void goManager(){
        Intent intent = new Intent(this, ManagerActivity.class);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK, including the user cancelling, shows the failure
        // message.
        if (requestCode == REQUEST_CHANGE_PIN) {
            if (resultCode == RESULT_OK) {
                showDialogResult(getResources().getString(R.string.settings_change_pin_success));
            }else {
                showDialogResult(getResources().getString(R.string.settings_change_pin_failed));
            }
        }
    }

    private void logout(){
        // The stored user is cleared before the auth screen starts, so the new task does not begin
        // with the old user's data.
        User.getUser().clear();
        Intent intent = new Intent(this, AuthActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

}
