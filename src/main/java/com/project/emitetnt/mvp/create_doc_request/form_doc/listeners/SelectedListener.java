/*
 * Item listener for one spinner that only ever hides the label, never shows it.
 */
package com.project.emitetnt.mvp.create_doc_request.form_doc.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

/**
 * Hides a spinner's error label as soon as an item is chosen; the checker shows it again on the
 * next check if the choice is still wrong.
 */
public class SelectedListener implements AdapterView.OnItemSelectedListener {

    private final TextView tvErr;

    public SelectedListener(TextView tvErr) {
        this.tvErr = tvErr;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        tvErr.setVisibility(View.GONE);
    }

    /**
     * Losing the choice leaves the label as it is; showing it again is the checker's job.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
