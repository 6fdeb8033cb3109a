/*
 * BaseFragment supplies it through a method reference in its nextListener field, so every fragment
 * screen shares the same step logic.
 */
package com.project.emitetnt.mvp.create_doc_request.form_doc.listeners;

import androidx.fragment.app.Fragment;

/**
 * Moves the document request flow on to its next step. keepCurrent tells whether Back from the
 * next step should return to the current one.
 */
public interface NextListener {

    void goToNextFragment(boolean keepCurrent, Fragment fragment);

}
