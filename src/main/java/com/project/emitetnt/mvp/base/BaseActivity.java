/*
 * Screens extend this for shared helpers: the busy indicator goes through ProgressOverlay with the
 * activity as its owner, message dialogs go through ResultDialog, and the toolbar helper looks its
 * views up by id in the root it is given.
 */
package com.project.emitetnt.mvp.base;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.project.emitetnt.R;
import com.project.emitetnt.User;

/**
 * Base of every screen: busy indicator, message dialogs and the toolbar title.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Any screen may be the first one after the app restarts, so each one makes sure the
        // stored user is loaded before its onCreate.
        User.init(newBase);
    }

    public void setProgress(boolean show) {
        // The activity is its own owner key, so its show and hide calls never cancel a fragment
        // that still wants the overlay.
        ProgressOverlay.set(this, this, show);
    }

    /**
     * A message with an OK button that only closes it.
     */
    public void showDialogResult(String msg) {
        ResultDialog.show(this, msg, null);
    }

    /**
     * A message whose OK also leaves this screen.
     */
    public void showDialogResultAndBack(String msg) {
        ResultDialog.show(this, msg, this::onBackPressed);
    }

    /**
     * Fills the toolbar title in root and makes its back button leave the screen.
     */
    public void setTitle(String title, View root) {
        TextView tvTitle = root.findViewById(R.id.tvTitleFragment);
        // Each view is optional, so layouts without a title or a back button can still call this.
        if (tvTitle != null) tvTitle.setText(title);

        View btnBack = root.findViewById(R.id.btnBack);
        if (btnBack != null) btnBack.setOnClickListener(v -> onBackPressed());
    }
}
