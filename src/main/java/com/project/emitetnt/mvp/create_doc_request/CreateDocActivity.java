/*
 * Hosts the document-request screens in the single flContent container, starting with
 * TypeDocFragment, and passes permission and activity results on to whichever fragment is showing
 * there. Back presses are handled by fragment type: on RequestDocFragment the activity reads the
 * shared RespForm form and only goes back when its current datum reports isRaspor.
 */
package com.project.emitetnt.mvp.create_doc_request;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.project.emitetnt.R;
import com.project.emitetnt.databinding.ActivityCreateDocBinding;
import com.project.emitetnt.mvp.base.BaseActivity;
import com.project.emitetnt.mvp.create_doc_request.request_doc.RequestDocFragment;
import com.project.emitetnt.mvp.create_doc_request.type_doc.TypeDocFragment;

public class CreateDocActivity extends BaseActivity {

    private ActivityCreateDocBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_doc);

        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.flContent);

        // A fragment already exists after a configuration change because the fragment manager
        // restores it, so the first screen is added only on a fresh start, which avoids stacking a
        // second copy.
        if (fragment == null) {
            fragment = new TypeDocFragment();
            fm.beginTransaction().add(R.id.flContent, fragment, fragment.getClass().getName()).commit();
        }

    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.flContent);

        // On RequestDocFragment back does nothing unless the whole chain of form, current datum
        // and isRaspor is non-null and true; in that case super.onBackPressed runs twice, so two
        // steps are undone.
        if (fragment instanceof RequestDocFragment) {
            if (RespForm.getInfo() != null && RespForm.getInfo().getForm() != null && RespForm.getInfo().getForm().getCurrentDatum() != null && RespForm.getInfo().getForm().getCurrentDatum().isRaspor()) {
                super.onBackPressed();
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.flContent);
        if (fragment != null) {
            // Only the low 8 bits of the request code reach the fragment, for example 0x00010005
            // arrives as 5.
            fragment.onRequestPermissionsResult(requestCode & 0x000000ff, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.flContent);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
