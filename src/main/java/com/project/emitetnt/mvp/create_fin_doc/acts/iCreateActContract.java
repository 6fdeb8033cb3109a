/*
 * Contract between the act request screen and its presenter: the presenter loads a form and
 * submits a request, and the view receives the form and a notice that the request was created.
 */
package com.project.emitetnt.mvp.create_fin_doc.acts;

import com.project.emitetnt.model.finance.create_request.ActForm;
import com.project.emitetnt.mvp.base.BasePresenter;
import com.project.emitetnt.mvp.base.BaseView;
import com.project.emitetnt.mvp.base.ProgressingView;

public interface iCreateActContract {

    /**
     * Codes a view receives through showError; they hold the same values as the duplicate
     * contract's codes.
     */
    int ERR_RETROFIT = 3;

    int ERR_INCORRECT_SERVER = 5;
    int ERR_INCORRECT_SERVER_GLOBAL = 6;
    int ERR_EMPTY_DATA = 7;
    int ERR_TOKEN_INVALIDATE = 8;
    int ERR_OTHER = 9;


    interface iView extends BaseView, ProgressingView {

        void showForm(ActForm form);
        void showRequestCreated();

    }

    interface iPresenter extends BasePresenter<iView>{

        void getActForm();
        /**
         * The custom period 9 is sent with the two dates only, every other period with the year
         * only.
         */
        void createAct(int year, int period, long startDate, long finishDate);

    }

}
