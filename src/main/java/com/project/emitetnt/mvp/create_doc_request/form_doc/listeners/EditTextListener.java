/*
 * A TextWatcher for one field that acts only after each change, on the whole new text; it only
 * ever hides the label and never shows it.
 */
package com.project.emitetnt.mvp.create_doc_request.form_doc.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Hides a field's error label while the user types; the checker shows it again on the next check
 * if the value is still wrong.
 */
public class EditTextListener implements TextWatcher {

    private final TextView tvErr;
    private final boolean hideWhenEmpty;

    public EditTextListener(TextView tvErr, EditText et) {
        this(tvErr, et, true);
    }

    /**
     * hideWhenEmpty false is for fields whose only rule is "not empty": there the label stays
     * while the field is still empty and goes once something is typed. Otherwise any change hides
     * it, since the label may tell of a wrong value rather than a missing one.
     */
    public EditTextListener(TextView tvErr, EditText et, boolean hideWhenEmpty) {
        this.tvErr = tvErr;
        this.hideWhenEmpty = hideWhenEmpty;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Example with hideWhenEmpty false: clearing the field leaves length 0 and the label as it
        // is, and typing "a" then hides it. With true, clearing the field hides it too.
        if (hideWhenEmpty || s.length() > 0) {
            tvErr.setVisibility(View.GONE);
        }
    }
}
