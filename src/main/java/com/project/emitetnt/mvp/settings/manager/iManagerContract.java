/*
 * Defines the view and presenter pair for the manager screen and the integer error codes passed to
 * iView.showError. The view also gets progress control through ProgressingView.
 */
package com.project.emitetnt.mvp.settings.manager;

import com.project.emitetnt.model.manager.ManagerInfo;
import com.project.emitetnt.mvp.base.BasePresenter;
import com.project.emitetnt.mvp.base.BaseView;
import com.project.emitetnt.mvp.base.ProgressingView;

public interface iManagerContract {
    /**
     * The presenter sends ERR_RETROFIT, ERR_INCORRECT_SERVER, ERR_EMPTY_DATA, ERR_TOKEN_INVALIDATE
     * and ERR_OTHER.
     */
    int ERR_RETROFIT = 3;
    int ERR_INCORRECT_SERVER = 5;
    int ERR_INCORRECT_SERVER_GLOBAL = 6;
    int ERR_EMPTY_DATA = 7;
    int ERR_LOAD_FILE = 8;
    int ERR_TOKEN_INVALIDATE = 9;
    int ERR_TYPE_FILE = 10;
    int ERR_OTHER = 11;

    interface iView extends BaseView, ProgressingView{
        void showManagerInfo(ManagerInfo managerInfo);
    }

    interface iPresenter extends BasePresenter<iView>{
        void loadManagerInfo();
    }
}
