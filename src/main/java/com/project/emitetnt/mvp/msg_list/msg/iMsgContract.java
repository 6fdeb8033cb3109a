/*
 * Declares the detail screen's view callbacks, its presenter actions and the error codes passed to
 * showError. ERR_LOAD_FILE marks a failed attachment download or save.
 */
package com.project.emitetnt.mvp.msg_list.msg;

import android.content.Context;

import com.project.emitetnt.model.msg.Msg;
import com.project.emitetnt.mvp.base.BasePresenter;
import com.project.emitetnt.mvp.base.BaseView;
import com.project.emitetnt.mvp.base.ProgressingView;

public interface iMsgContract {

    int ERR_INCORRECT_SERVER = 5;
    int ERR_INCORRECT_SERVER_GLOBAL = 6;
    int ERR_EMPTY_DATA = 7;
    int ERR_TOKEN_INVALIDATE = 8;
    int ERR_LOAD_FILE = 9;
    int ERR_RETROFIT = 3;

    interface iView extends BaseView, ProgressingView {
        void showMsg(Msg msg);
        void showInfoSuccess(int count);
        void showAttachment(String msgId);
    }


    interface iPresenter extends BasePresenter<iMsgContract.iView> {
        void getMsgById(String id);
        /**
         * When isShowProgress is false, the call shows no progress and reports nothing back to the
         * view.
         */
        void setMsgStatus(String id, boolean isRead, boolean isShowProgress);
        void loadAttach(String msgId, Context context);
    }
}
