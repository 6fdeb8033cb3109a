/*
 * Defines the view and presenter of the sending step, plus the error codes the view switches on.
 * The view shows progress and the result, and the presenter sends the request.
 */
package com.project.emitetnt.mvp.create_doc_request.request_doc;

import com.project.emitetnt.mvp.base.BasePresenter;
import com.project.emitetnt.mvp.base.BaseView;
import com.project.emitetnt.mvp.base.ProgressingView;

/**
 * Codes passed to iView.showError. iReasonContract has the same values.
 */
public interface iRequestDocContract {
    int ERR_RETROFIT = 3;
    int ERR_TOKEN_INVALIDATE = 4;
    int ERR_EMPTY_DATA = 5;
    int ERR_SERVER = 6;

    interface iView extends BaseView, ProgressingView {
        void showResult();
    }

    interface iPresenter extends BasePresenter<iView> {
        void sendRequest();
    }
}
