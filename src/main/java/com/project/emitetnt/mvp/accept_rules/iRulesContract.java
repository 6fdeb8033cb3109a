/*
 * Defines the contract between RulesActivity and RulesPresenter: the error codes passed to
 * showError, the view's move to authentication, and the presenter's confirm entry point. Codes 3,
 * 5 and 6 have the same values as the iAuthContract codes of the same names.
 */
package com.project.emitetnt.mvp.accept_rules;

import com.project.emitetnt.mvp.base.BasePresenter;
import com.project.emitetnt.mvp.base.BaseView;
import com.project.emitetnt.mvp.base.ProgressingView;

public interface iRulesContract {

    int ERR_NO_RULES = 1;
    int ERR_RETROFIT = 3;
    int ERR_INCORRECT_SERVER = 5;
    int ERR_INCORRECT_SERVER_GLOBAL = 6;
    int ERR_EMPTY_DATA = 7;
    int ERR_NEW_PASS_NOT_EQUALS = 8;
    int ERR_NEW_PASS_EQUALS_OLD_PASS = 9;
    int ERR_NO_LOGIN_OR_PASS = 10;


    interface iView extends BaseView, ProgressingView {

        void goToAuth(String login, String pass);

    }

    interface iPresenter extends BasePresenter<iView> {

        void confirm(boolean isConfirmed);

    }

}
