package com.project.emitetnt.mvp.create_doc_request.form_address;

import com.project.emitetnt.model.create_doc_request.Form;
import com.project.emitetnt.mvp.base.BasePresenter;
import com.project.emitetnt.mvp.base.BaseView;
import com.project.emitetnt.mvp.base.ProgressingView;

/**
 * Контракт для формы создания запроса: адреса
 */

public interface iAddressContract {
    /**
     * Error codes for showError, the same values as in iFormDocContract: 3 for a failed call, 4
     * for 401, 5 for an empty body, 6 for other responses.
     */
    int ERR_RETROFIT = 3;
    int ERR_TOKEN_INVALIDATE = 4;
    int ERR_EMPTY_DATA = 5;
    int ERR_SERVER = 6;

    interface iPresenter extends BasePresenter<iView> {
        /**
         * Получить данные формы
         */
        void getForm();
    }

    interface iView extends BaseView, ProgressingView {
        /**
         * Показать форму
         *
         * @param form данные формы
         */
        void showForm(Form form);
    }
}
