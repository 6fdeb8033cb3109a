/*
 * Defines the contract for the emitent list screen: the error codes passed to showError, the
 * view's display and navigation callbacks, and the presenter's two network requests.
 */
package com.project.emitetnt.mvp.emitent_list;

import com.project.emitetnt.iError;
import com.project.emitetnt.model.emitents.AvailableClient;
import com.project.emitetnt.mvp.base.BasePresenter;
import com.project.emitetnt.mvp.base.BaseView;
import com.project.emitetnt.mvp.base.InvalidateTiket;
import com.project.emitetnt.mvp.base.ProgressingView;

import java.util.List;

public interface iEmitentsContract extends iError {

    /**
     * EmitentsPresenter maps 401 to 8, 304 to 9, 403 to 10 and other statuses to 6. An empty
     * result gives 7 and a failed call gives 3.
     */
    int ERR_TOKEN_INVALIDATE = 8;
    int ERR_EMPTY_DATA = 7;
    int ERR_INCORRECT_SERVER = 5;
    int ERR_CODE_304 = 9;
    int ERR_RETROFIT = 3;
    int ERR_INCORRECT_SERVER_GLOBAL = 6;
    int ERR_EMITENT_NOT_FOUND = 10;

    interface iView extends BaseView, ProgressingView, InvalidateTiket {
        void showEmitents(List<AvailableClient> list);
        void goToHomeActivity();
    }

    interface iPresenter extends BasePresenter<iEmitentsContract.iView> {
        void getEmitents(String ticket, boolean isSelectFirst);
        void selectEmitent(String ticket, String emitent);
    }
}
