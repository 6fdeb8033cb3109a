/*
 * Shows a result screen headed by the service name from its launch intent: getIntent packs the
 * name and onCreate reads it back. A tap on llResult restarts the main navigation in a new task,
 * and that tap is the only way out because back is ignored.
 */
package com.project.emitetnt.mvp.business_registration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.project.emitetnt.R;
import com.project.emitetnt.databinding.ActivityBusinessRequestBinding;
import com.project.emitetnt.mvp.base.BaseActivity;
import com.project.emitetnt.mvp.bottom_navigation.BottomNavigationActivity;

public class BusinessRequestActivity extends BaseActivity {
    public static final String ARG_NAME = "ARG_NAME";

    private ActivityBusinessRequestBinding binding;

    private String name;

    public static Intent getIntent(Context context, String name) {
        Intent intent = new Intent(context,BusinessRequestActivity.class);
        intent.putExtra(ARG_NAME, name);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_business_request);

        // If the ARG_NAME extra is absent or null, the section title string is shown instead.
        name = getIntent().getExtras().getString(ARG_NAME, getString(R.string.business_reg_title));
        binding.tvServiceName.setText(name);

        binding.llResult.setOnClickListener(view -> goMainHome());
    }

    private void goMainHome() {
        Intent intent = BottomNavigationActivity.getIntent(this, BottomNavigationActivity.CODE_BUSINESS_REG);

        // Setting CLEAR_TASK together with NEW_TASK empties the current task, so pressing back on
        // the home screen cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        /*block back press*/
    }
}
