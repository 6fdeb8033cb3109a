/*
 * Declares the view and presenter roles for the finance document screen and the error codes the
 * presenter passes to showError.
 */
package com.project.emitetnt.mvp.fin_docs.fin_doc;

import android.content.Context;

import com.project.emitetnt.iError;
import com.project.emitetnt.model.finance.FinDoc;
import com.project.emitetnt.mvp.base.BasePresenter;
import com.project.emitetnt.mvp.base.BaseView;
import com.project.emitetnt.mvp.base.ProgressingView;

public interface iFinDocContract extends iError {



    /**
     * The fragment picks its message by these values, so each code must stay distinct.
     */
    int ERR_RETROFIT = 3;
    int ERR_INCORRECT_SERVER = 5;
    int ERR_INCORRECT_SERVER_GLOBAL = 6;
    int ERR_EMPTY_DATA = 7;
    int ERR_LOAD_FILE = 8;
    int ERR_TOKEN_INVALIDATE = 9;
    int ERR_TYPE_FILE = 10;

    interface iPresenter extends BasePresenter<iView> {
        void loadDoc(String docId, int listType);
        void downloadFile(String docId, Context context, String fileName);
    }

    /**
     * The inherited interfaces provide setProgress and showError, which the presenter calls
     * alongside these two methods.
     */
    interface iView extends BaseView, ProgressingView {
        void showFinDoc(FinDoc finDoc);
        void showFile(String fileName);
    }
}
