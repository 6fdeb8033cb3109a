/*
 * Defines the view and presenter roles for a document page, and the error codes the presenter
 * passes to showError.
 */
package com.project.emitetnt.mvp.fin_docs;

import com.project.emitetnt.model.finance.FinDoc;
import com.project.emitetnt.mvp.base.BasePresenter;
import com.project.emitetnt.mvp.base.BaseView;
import com.project.emitetnt.mvp.base.ProgressingView;

import java.util.List;

public interface iPageFinDocContract {

    /**
     * PageFinDocFragment.showError matches these codes: ERR_EMPTY_DATA shows the empty
     * placeholder, ERR_TOKEN_INVALIDATE restarts sign-in, and the others open dialogs.
     */
    final int ERR_EMPTY_DATA = 7;
    final int ERR_INCORRECT_SERVER_GLOBAL = 6;
    final int ERR_INCORRECT_SERVER = 5;
    final int ERR_RETROFIT = 3;
    final int ERR_TOKEN_INVALIDATE = 10;

    final static String TYPE_FIN_NEW_CHECKS = "К ОПЛАТЕ";
    final static String TYPE_FIN_CHECKS = "СЧЕТА";
    final static String TYPE_FIN_ACTS = "АКТЫ";

    interface iView extends BaseView, ProgressingView {

        void showFinDocList(List<FinDoc> finDocList);
    }

    interface iPresenter extends BasePresenter<iView> {

        /**
         * getFinDocList may answer from the cache, while updateFinDocList always asks the server.
         */
        void getFinDocList(int pageType);
        void updateFinDocList(int pageType);
    }
}
