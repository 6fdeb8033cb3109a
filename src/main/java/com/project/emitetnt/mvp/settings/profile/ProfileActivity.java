/*
 * Hosts the profile screen: it inflates activity_profile and places a ProfileFragment in the
 * flContent container, which that fragment later reuses for its own sub-screens.
 */
package com.project.emitetnt.mvp.settings.profile;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.project.emitetnt.R;
import com.project.emitetnt.databinding.ActivityProfileBinding;
import com.project.emitetnt.mvp.base.BaseActivity;

public class ProfileActivity extends BaseActivity {

    private ActivityProfileBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        FragmentManager fm = getSupportFragmentManager();
        Fragment fr = fm.findFragmentById(R.id.flContent);
        // After a configuration change the fragment manager restores the earlier fragment, so a
        // new one is added only when the container is empty, which avoids stacking duplicates.
        if(fr == null){
            fr = new ProfileFragment();
            fm.beginTransaction()
                    .add(R.id.flContent, fr, fr.getClass().getName())
                    .commit();
        }
    }
}
