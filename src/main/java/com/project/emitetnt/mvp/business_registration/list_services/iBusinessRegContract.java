/*
 * Defines the list screen's error codes and the view and presenter roles. The view adds
 * showServices to the base display and progress calls. The presenter offers a cache-first load
 * through getService and a forced reload through updateService.
 */
package com.project.emitetnt.mvp.business_registration.list_services;

import com.project.emitetnt.iError;
import com.project.emitetnt.model.business_reg.BusinessService;
import com.project.emitetnt.mvp.base.BasePresenter;
import com.project.emitetnt.mvp.base.BaseView;
import com.project.emitetnt.mvp.base.ProgressingView;

import java.util.List;

public interface iBusinessRegContract extends iError {

    /**
     * The fragment's switch relies on them staying distinct.
     */
    int ERR_RETROFIT = 3;
    int ERR_INCORRECT_SERVER = 5;
    int ERR_INCORRECT_SERVER_GLOBAL = 6;
    int ERR_EMPTY_DATA = 7;
    int ERR_TOKEN_INVALIDATE = 8;

    interface iView extends BaseView, ProgressingView {
        void showServices(List<BusinessService> services);
    }

    interface iPresenter extends BasePresenter<iView> {
        void getService();

        void updateService();
    }
}
