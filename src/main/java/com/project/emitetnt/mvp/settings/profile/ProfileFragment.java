/*
 * Shows the profile menu: onCreateView builds the view, sets up the shared header through
 * BaseFragment helpers and starts ProfilePresenter.loadProfile, which later calls back into
 * showProfile or showError. The three menu rows get click listeners only once showProfile has the
 * loaded Profile, so taps before that do nothing, and each row opens a sub-screen built from that
 * same object. The presenter is detached in onDestroy so network callbacks that arrive late no
 * longer reach this fragment.
 */
package com.project.emitetnt.mvp.settings.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.project.emitetnt.R;
import com.project.emitetnt.databinding.FragmentProfileBinding;
import com.project.emitetnt.model.profile.Profile;
import com.project.emitetnt.mvp.auth.AuthActivity;
import com.project.emitetnt.mvp.base.BaseFragment;
import com.project.emitetnt.mvp.settings.AccountFragment;
import com.project.emitetnt.mvp.settings.EmitentDataFragment;
import com.project.emitetnt.mvp.settings.RightsFragment;

public class ProfileFragment extends BaseFragment implements iProfileContract.iView {

    private FragmentProfileBinding binding;
    private iProfileContract.iPresenter presenter;

    public ProfileFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        View view = binding.getRoot();
        setTitle(getString(R.string.profile_title), false, view);
        setProfileVisible(false, view);
        setBackPressed(true, view);
        // A new presenter is created, and the profile loads again, every time the view is
        // recreated.
        presenter = new ProfilePresenter(this);
        presenter.loadProfile();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void showProfile(Profile profile) {
        setProgress(false);

        binding.rlProfileAccount.setOnClickListener(view -> goNextFragment(AccountFragment.newInstance(profile)));
        binding.rlEmitentsData.setOnClickListener(view -> goNextFragment(EmitentDataFragment.newInstance(profile)));
        binding.rlRights.setOnClickListener(view -> goNextFragment(RightsFragment.newInstance(profile)));
    }

    /**
     * Sub-screens are added on top in the activity's flContent container and pushed to the back
     * stack, so back returns to this menu, which stays beneath them.
     */
    private void goNextFragment(Fragment fr){
        FragmentManager fm = getFragmentManager();
        if(fr != null) fm.beginTransaction().addToBackStack(null)
                .add(R.id.flContent, fr, fr.getClass().getName())
                .commit();
    }

    @Override
    public void showError(int err_code, String err_msg) {
        setProgress(false);
        // A server-supplied message wins over the code; with no message, network failures,
        // unexpected responses and empty data share one generic dialog, while a 401 reported by
        // the presenter arrives as ERR_TOKEN_INVALIDATE.
        if (err_msg != null) {
            showDialogResult(err_msg);
        } else {
            if (err_code == iProfileContract.ERR_RETROFIT
                    || err_code == iProfileContract.ERR_INCORRECT_SERVER
                    || err_code == iProfileContract.ERR_EMPTY_DATA) {
                    showDialogResult(getString(R.string.auth_err_incorrect_server));
            }  else if (err_code == iProfileContract.ERR_TOKEN_INVALIDATE){
                    showInvalidateTiketInfo();
            }
        }
    }

    public void showInvalidateTiketInfo() {
        Intent intent = new Intent(getActivity(), AuthActivity.class);
        // CLEAR_TASK together with NEW_TASK ends the whole current task, so the user lands on
        // AuthActivity with nothing signed-in left behind it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
