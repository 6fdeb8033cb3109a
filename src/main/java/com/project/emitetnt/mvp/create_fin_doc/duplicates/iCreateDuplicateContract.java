/*
 * Contract between the duplicate request screen and its presenter: the presenter loads a form and
 * submits document ids with an address, and the view shows the form, the success and the errors.
 */
package com.project.emitetnt.mvp.create_fin_doc.duplicates;

import com.project.emitetnt.model.finance.create_request.DuplicateForm;
import com.project.emitetnt.mvp.base.BasePresenter;
import com.project.emitetnt.mvp.base.BaseView;
import com.project.emitetnt.mvp.base.ProgressingView;

import java.util.List;

public interface iCreateDuplicateContract {

    /**
     * Codes sent to showError. ERR_OTHER comes with a server text, while the other codes the
     * presenter sends come without one.
     */
    int ERR_RETROFIT = 3;

    int ERR_INCORRECT_SERVER = 5;
    int ERR_INCORRECT_SERVER_GLOBAL = 6;
    int ERR_EMPTY_DATA = 7;
    int ERR_TOKEN_INVALIDATE = 8;
    int ERR_OTHER = 9;


    interface iView extends BaseView, ProgressingView {

        void showForm(DuplicateForm form);
        void showRequestCreated();

    }

    interface iPresenter extends BasePresenter<iView> {

        void getDuplicateForm();
        void createDuplicate(List<Integer> docIds, String address);

    }

}
