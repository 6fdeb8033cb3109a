/*
 * Defines the contract for the login screen: the intent extra keys, the error codes for showError,
 * the view's navigation targets and the presenter's two entry points. SUCCESS is 0, the same code
 * the presenters pass alongside a server message.
 */
package com.project.emitetnt.mvp.auth;

import com.project.emitetnt.iError;
import com.project.emitetnt.mvp.base.BasePresenter;
import com.project.emitetnt.mvp.base.BaseView;
import com.project.emitetnt.mvp.base.ProgressingView;

public interface iAuthContract extends iError {

    /**
     * AuthActivity.getIntent writes these keys and checkAutoLogIn reads them. PIN is read as a
     * boolean.
     */
    String LOGIN = "login";
    String PASS = "password";
    String PIN = "pin";

    int ERR_EMPTY_LOGIN = 1;
    int ERR_EMPTY_PASS = 2;
    int ERR_RETROFIT = 3;
    int ERR_INCORRECT_LOGIN_OR_PASS = 4;
    int ERR_INCORRECT_SERVER = 5;
    int ERR_INCORRECT_SERVER_GLOBAL = 6;
    int SUCCESS = 0;


    interface iView extends BaseView, ProgressingView {

        void goToEmitentList(String selectedClient);

        void goToChangePassword(boolean isNeedAccept);

        void goToAcceptRules();

        void setPin();

    }

    interface iPresenter extends BasePresenter<iView> {

        /**
         * authUser sends the request as given, while checkAndAuth checks for empty fields first.
         */
        void authUser(String login, String password);

        void checkAndAuth(String login, String password);

    }

}
