/*
 * Declares how the service info fragment and its presenter talk, plus the error codes the
 * presenter passes as the first argument of showError. The view adds showService and
 * showRequestResult to BaseView and ProgressingView. The presenter's attachView and detachView
 * come from BasePresenter.
 */
package com.project.emitetnt.mvp.business_registration.servise;

import com.project.emitetnt.model.business_reg.BusinessService;
import com.project.emitetnt.mvp.base.BasePresenter;
import com.project.emitetnt.mvp.base.BaseView;
import com.project.emitetnt.mvp.base.ProgressingView;

public interface iServiceInfoContract
{
    //===========================
    // VIEW
    //===========================

    interface iView extends BaseView, ProgressingView
    {
        void showService(BusinessService s);
        void showRequestResult();
    }


    //===========================
    // PRESENTER
    //===========================

    interface iPresenter extends BasePresenter<iView>
    {
        void getServiceByName(String name);
        void sendServiceRequest(String name);
    }


    //===========================
    // ERROR
    //===========================

    int ERR_RETROFIT = 3;
    /**
     * The fragment switches on these values. 3, 5, 6 and 7 have the same numbers as in the
     * change-password contract, but 8 means token invalid here.
     */
    int ERR_INCORRECT_SERVER = 5;
    int ERR_INCORRECT_SERVER_GLOBAL = 6;
    int ERR_EMPTY_DATA = 7;
    int ERR_TOKEN_INVALIDATE = 8;
}
