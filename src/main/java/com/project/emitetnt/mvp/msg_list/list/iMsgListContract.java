/*
 * Declares the list screen's view and presenter and the error codes the presenter passes to
 * showError. updateMsgList takes a delay in milliseconds, where 0 means a load with progress and
 * error dialogs.
 */
package com.project.emitetnt.mvp.msg_list.list;

import com.project.emitetnt.iError;
import com.project.emitetnt.model.msg.MsgList;
import com.project.emitetnt.mvp.base.BasePresenter;
import com.project.emitetnt.mvp.base.BaseView;
import com.project.emitetnt.mvp.base.ProgressingView;

public interface iMsgListContract extends iError {

    int ERR_RETROFIT = 3;
    int ERR_INCORRECT_SERVER = 5;
    int ERR_INCORRECT_SERVER_GLOBAL = 6;
    int ERR_EMPTY_DATA = 7;
    int ERR_TOKEN_INVALIDATE = 8;


    interface iView extends BaseView, ProgressingView {
        void showMsg(MsgList msgList);
    }


    interface iPresenter extends BasePresenter<iMsgListContract.iView> {

        void updateMsgList(long delay);
    }
}
