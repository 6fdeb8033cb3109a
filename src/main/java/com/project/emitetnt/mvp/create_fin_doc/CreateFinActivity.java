/*
 * Hosts one screen for creating a financial document, chosen by the TYPE_DOC int extra. ACT opens
 * CreateActFragment, and any other value opens CreateDuplicateFragment. The static getIntent
 * builds the launch intent, and onCreate adds the fragment to flContent only when none is there
 * yet.
 */
package com.project.emitetnt.mvp.create_fin_doc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.project.emitetnt.R;
import com.project.emitetnt.databinding.ActivityCreateFinBinding;
import com.project.emitetnt.mvp.base.BaseActivity;
import com.project.emitetnt.mvp.base.BaseFragment;
import com.project.emitetnt.mvp.create_fin_doc.acts.CreateActFragment;
import com.project.emitetnt.mvp.create_fin_doc.duplicates.CreateDuplicateFragment;

public class CreateFinActivity extends BaseActivity {

    public static final String TYPE_DOC = "TYPE_DOC";
    public static final int ACT = 0;
    public static final int DUPLICATE = 1;

    /**
     * Used as is when the intent has no extras, so a launch without TYPE_DOC opens the act screen.
     */
    private int typeDoc = ACT;

    private ActivityCreateFinBinding binding;

    /**
     * This overload takes arguments, so the no-argument getIntent() calls in onCreate still return
     * the intent that started this activity.
     */
    public static Intent getIntent (Context context, int typeDoc) {
        Intent intent = new Intent(context, CreateFinActivity.class);
        intent.putExtra(TYPE_DOC, typeDoc);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_fin);

        FragmentManager manager = getSupportFragmentManager();
        // After recreation the fragment manager restores the earlier fragment, and adding another
        // would stack a duplicate in flContent.
        Fragment fragment = manager.findFragmentById(R.id.flContent);

        if(getIntent() != null && getIntent().getExtras() != null) {
            typeDoc = getIntent().getExtras().getInt(TYPE_DOC, ACT);
        }

        if(fragment == null) {
            BaseFragment newFragment;
            if (typeDoc == ACT) {
              newFragment = new CreateActFragment();
            } else {
              // Any value other than ACT, not only DUPLICATE, opens the duplicate screen.
              newFragment = new CreateDuplicateFragment();
            }
            manager.beginTransaction()
                   .add(R.id.flContent, newFragment, newFragment.getClass().getName())
                   .commit();
        }
    }
}
