/*
 * Declares the view and presenter contract for the form-document screen: the presenter fetches a
 * form, downloads a template to a file name and uploads a document by URI path, while the view
 * shows each result or moves on.
 */
package com.project.emitetnt.mvp.create_doc_request.form_doc;

import android.content.Context;

import com.project.emitetnt.model.create_doc_request.Form;
import com.project.emitetnt.mvp.base.BasePresenter;
import com.project.emitetnt.mvp.base.BaseView;
import com.project.emitetnt.mvp.base.ProgressingView;

public interface iFormDocContract {
    /**
     * Failure kinds get distinct int codes, 3 through 7.
     */
    int ERR_RETROFIT = 3;
    int ERR_TOKEN_INVALIDATE = 4;
    int ERR_EMPTY_DATA = 5;
    int ERR_SERVER = 6;
    int ERR_LOAD_FILE = 7;

    interface iView extends BaseView, ProgressingView {
        void showForm(Form form);

        void showTemplate(String fileName);

        void goNext();
    }

    interface iPresenter extends BasePresenter<iView> {
        void getForm();

        void downloadTemplate(String reportTypeCode, Context context, String fileName);

        void uploadDoc(String uriPath);
    }
}
