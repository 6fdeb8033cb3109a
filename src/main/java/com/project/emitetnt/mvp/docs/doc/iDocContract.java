/*
 * Contract between the document screen and its presenter. It lists the view callbacks the
 * presenter drives, the actions the view asks of the presenter and the int codes they exchange.
 */
package com.project.emitetnt.mvp.docs.doc;

import android.content.Context;

import com.project.emitetnt.iError;
import com.project.emitetnt.model.docs_list.Doc;
import com.project.emitetnt.model.docs_list.doc_info.DocInfo;
import com.project.emitetnt.mvp.base.BasePresenter;
import com.project.emitetnt.mvp.base.BaseView;
import com.project.emitetnt.mvp.base.ProgressingView;

public interface iDocContract extends iError {

    interface iView extends BaseView, ProgressingView {
        void showDoc(Doc doc, DocInfo info);
        void showFile(String fileName);
        void showAttach(String fileName, int type);
        void showEmailResult(String result);
    }

    interface iPresenter extends BasePresenter<iView> {
        void loadDoc(String docId);
        void shareDoc(String docId);
        void downloadAttach(String id,  Context context, String fileName);
        void downloadFile(String id,  Context context, String fileName);
    }


    /**
     * Error codes passed as showError's type. TYPE_PDF and TYPE_IMG below are instead attachment
     * kinds for showAttach, kept in a separate range.
     */
    int ERR_RETROFIT = 3;
    int ERR_INCORRECT_SERVER = 5;
    int ERR_INCORRECT_SERVER_GLOBAL = 6;
    int ERR_EMPTY_DATA = 7;
    int ERR_LOAD_FILE = 8;
    int ERR_TOKEN_INVALIDATE = 9;
    int ERR_TYPE_FILE = 10;
    int TYPE_PDF = 100;
    int TYPE_IMG = 101;
}
