/*
 * Binds ReasonPresenter to its view: the presenter pushes the form, the urgent terms and loading
 * states, and reports failures by the int codes declared here.
 */
package com.project.emitetnt.mvp.create_doc_request.reason;

import com.project.emitetnt.model.create_doc_request.Form;
import com.project.emitetnt.mvp.base.BasePresenter;
import com.project.emitetnt.mvp.base.BaseView;
import com.project.emitetnt.mvp.base.ProgressingView;

/**
 * Contract for the reason and urgency step. The error codes have the same values as in
 * iRequestDocContract.
 */
public interface iReasonContract {
    /**
     * Passed as the first argument of showError; ReasonPresenter always passes null as the
     * message.
     */
    int ERR_RETROFIT = 3;
    int ERR_TOKEN_INVALIDATE = 4;
    int ERR_EMPTY_DATA = 5;
    int ERR_SERVER = 6;

    interface iPresenter extends BasePresenter<iView> {
        /**
         * Gives the view the form loaded on the first step.
         */
        void getForm();

        /**
         * Asks the server for the terms of an urgent type.
         *
         * @param index position of the chosen type in Form.getUrgentTypes()
         */
        void getUrgentMessage(long index);
    }

    /**
     * showError and setProgress, which ReasonPresenter calls, come from BaseView and
     * ProgressingView.
     */
    interface iView extends BaseView, ProgressingView {
        void showForm(Form form);

        void setLoadingUrgentMessage(boolean show);

        /**
         * A null message tells the view that the terms are unknown.
         */
        void showUrgentMessage(String message);
    }
}
