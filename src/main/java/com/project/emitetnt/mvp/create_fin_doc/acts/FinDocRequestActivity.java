/*
 * Result screen after a financial document request. It shows the name passed through getIntent and
 * ignores the back button. A tap on the result row restarts the task at the bottom navigation's
 * financial documents tab.
 */
package com.project.emitetnt.mvp.create_fin_doc.acts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.project.emitetnt.R;
import com.project.emitetnt.databinding.ActivityFinDocRequestBinding;
import com.project.emitetnt.mvp.base.BaseActivity;
import com.project.emitetnt.mvp.bottom_navigation.BottomNavigationActivity;

public class FinDocRequestActivity extends BaseActivity {

    public static final String ARG_NAME = "ARG_NAME";
    private String name;
    private ActivityFinDocRequestBinding binding;

    public static Intent getIntent(Context context, String name) {
        Intent intent = new Intent(context, FinDocRequestActivity.class);
        intent.putExtra(ARG_NAME, name);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fin_doc_request);
        // The default title covers a missing extra, but getExtras() must be non-null, which holds
        // for intents built by getIntent above.
        name = getIntent().getExtras().getString(ARG_NAME, getString(R.string.create_fin_act_default));
        binding.tvServiceName.setText(name);
        binding.llResult.setOnClickListener(v -> goMainHome());
    }

    private void goMainHome(){
        Intent intent = BottomNavigationActivity.getIntent(this, BottomNavigationActivity.CODE_FIN_DOCS);
        // CLEAR_TASK works only together with NEW_TASK; combined, they leave the new screen as the
        // task's only activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Back does nothing, so the result row is the only way off this screen.
     */
    @Override
    public void onBackPressed() {
        //block
    }
}
