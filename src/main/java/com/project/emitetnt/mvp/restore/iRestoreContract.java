/*
 * Defines the view/presenter pair for password restore. The view adds showInfo to the base and
 * progress interfaces, the presenter adds tryRestore, and the constants are the codes passed to
 * showError.
 */
package com.project.emitetnt.mvp.restore;

import com.project.emitetnt.iError;
import com.project.emitetnt.mvp.base.BasePresenter;
import com.project.emitetnt.mvp.base.BaseView;
import com.project.emitetnt.mvp.base.ProgressingView;

public interface iRestoreContract extends iError {

    int ERR_RETROFIT                = 3;
    int ERR_SERVER                  = 5;
    int ERR_OTHER                   = 7;
    int ERR_NO_DATA                 = 8;

    interface  iView extends BaseView, ProgressingView{
        void showInfo(String info);
    }

    interface iPresenter extends BasePresenter<iView>{

        void tryRestore(String inn, String mail, String login);

    }

}
