/*
 * Pairs the filter screen's view and presenter and defines its error codes. The view adds
 * showFilter to the base view and progress contracts, and the presenter adds createFilterInfo.
 */
package com.project.emitetnt.mvp.fin_docs.fin_filter;

import com.project.emitetnt.mvp.base.BasePresenter;
import com.project.emitetnt.mvp.base.BaseView;
import com.project.emitetnt.mvp.base.ProgressingView;

import java.util.List;

public interface iFilterFinContract {

    interface iView extends BaseView, ProgressingView {

        /**
         * The service and status lists are changed by the receiving activity, which inserts an
         * "all" entry at index 0.
         */
        void showFilter(List<String> services, List<String> serviceStatuses, List<String> contractNums);
    }

    interface iPresenter extends BasePresenter<iView> {

        void createFilterInfo();
    }

    int ERR_RETROFIT = 3;
    int ERR_INCORRECT_SERVER = 5;
    int ERR_INCORRECT_SERVER_GLOBAL = 6;
    /**
     * The code FilterFinPresenter reports when building the lists fails.
     */
    int ERR_EMPTY_DATA = 7;
    int ERR_CODE_304 = 11;
    int ERR_TOKEN_INVALIDATE = 10;
}
