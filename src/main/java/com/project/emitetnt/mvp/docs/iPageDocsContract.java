/*
 * Contract for the document list page: the view shows a list of Doc items, and the presenter loads
 * or refreshes that list for an int type.
 */
package com.project.emitetnt.mvp.docs;

import com.project.emitetnt.model.docs_list.Doc;
import com.project.emitetnt.mvp.base.BasePresenter;
import com.project.emitetnt.mvp.base.BaseView;
import com.project.emitetnt.mvp.base.ProgressingView;

import java.util.List;

public interface iPageDocsContract {

    interface iView extends BaseView, ProgressingView {
         void showDocList(List<Doc> list);
    }

    interface iPresenter extends BasePresenter<iView> {
        void getDocList(int type);
        void updateDocList(int type);
    }

    int ERR_RETROFIT = 3;
    int ERR_INCORRECT_SERVER = 5;
    int ERR_INCORRECT_SERVER_GLOBAL = 6;
    int ERR_EMPTY_DATA = 7;
    /**
     * Here it is 10, while iDocContract uses 9 for the same name, so a code must be read against
     * the contract it came from.
     */
    int ERR_TOKEN_INVALIDATE = 10;
   int ERR_CODE_304 = 11;

    String TUPE_DOC_CURRENT = "В РАБОТЕ";
    /**
     * DocFragment compares a document's status string with this value to offer download and mail.
     */
    String TUPE_DOC_HISTORY = "ОБРАБОТАН";
}
