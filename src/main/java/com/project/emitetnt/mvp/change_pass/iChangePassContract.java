/*
 * Declares how ChangePassActivity and ChangePassPresenter talk, plus the error codes sent as the
 * first argument of showError. The view offers two navigation targets and a success dialog. The
 * presenter has one action that also carries whether rules must be accepted afterwards.
 */
package com.project.emitetnt.mvp.change_pass;

import com.project.emitetnt.iError;
import com.project.emitetnt.mvp.base.BasePresenter;
import com.project.emitetnt.mvp.base.BaseView;
import com.project.emitetnt.mvp.base.ProgressingView;

public interface iChangePassContract extends iError
{
    //============================
    // VIEW
    //============================

    interface iView extends BaseView, ProgressingView
    {
        void goToAuth(String login, String pass);
        void goToAcceptRules();
        void showDialogSuccess(String login, String password);
    }


    //============================
    // PRESENTER
    //============================

    interface iPresenter extends BasePresenter<iChangePassContract.iView>
    {
        void changePass(String login, String oldPass, String newPass, String repeatPass,
                        boolean isNeedToAcceptRules);
    }


    //===========================
    // ERROR
    //===========================

    int ERR_RETROFIT = 3;
    /**
     * The activity switches on these codes. The presenter also sends 0 together with a server
     * message, which matches none of them.
     */
    int ERR_INCORRECT_SERVER = 5;
    int ERR_INCORRECT_SERVER_GLOBAL = 6;
    int ERR_EMPTY_DATA = 7;
    /**
     * New password and its repeat differ. In the service contract the number 8 means token invalid
     * instead.
     */
    int ERR_NEW_PASS_NOT_EQUALS = 8;
    int ERR_NEW_PASS_EQUALS_OLD_PASS = 9;
}
