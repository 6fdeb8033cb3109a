/*
 * Constants and the two interfaces shared by PinActivity and PinPresenter: intent extra keys, the
 * key code for clear, mode and error codes, and the calls each side makes on the other.
 */
package com.project.emitetnt.mvp.pin;

import com.project.emitetnt.mvp.base.BasePresenter;
import com.project.emitetnt.mvp.base.BaseView;
import com.project.emitetnt.mvp.base.ProgressingView;

public interface iPinContract
{
    String EXTRA_TYPE = "extraType";
    String EXTRA_RESULT = "extraResult";
    /**
     * Sent in place of a digit; selectItem treats this exact char as clear and any other char as a
     * digit.
     */
    char ITEM_CLEAR = '\n';

    int STATE_WRITE_PIN = 1;
    int STATE_READ_PIN = 2;
    int STATE_CHANGE_PIN = 3;
    int STATE_REPEAT_PIN = 4;

    /**
     * Error codes share numbers with the STATE_ codes (1 is both write mode and incorrect type)
     * but travel through showError, not setType.
     */
    int ERR_INCORRECT_TYPE = 1;
    int ERR_INCORRECT_PIN = 2;
    int ERR_NO_REMEMBER_PIN = 3;
    int ERR_PIN_NOT_EQUALS = 9;
    int ERR_NEW_REQUIRED_VERSION = 7;
    int ERR_NEW_NOT_REQUIRED_VERSION = 8;


    interface iPresenter extends BasePresenter<iView>
    {
        void selectItem(char item);

        void setType(int type);

        void checkVersion();
    }

    interface iView extends BaseView, ProgressingView
    {
        void setState(int type);

        void changeStateDot(int pinIndex, boolean enable);

        void showDialogGoAuth(String err, boolean resetPinAndNeedAuth, boolean forceWriteMode);

        void returnResult(boolean result);

        void goToAuth(String login, String pass);
    }
}
