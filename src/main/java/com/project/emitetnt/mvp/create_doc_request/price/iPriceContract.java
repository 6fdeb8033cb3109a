/*
 * Groups the price step's presenter and view interfaces with its error codes, which use the same
 * values 3 to 6 as the instrument-list contract. The fields and nested interfaces have no access
 * modifier, so only classes in this package, PriceFragment among them, can use them.
 */
package com.project.emitetnt.mvp.create_doc_request.price;

import com.project.emitetnt.model.send_request_doc.Cost;
import com.project.emitetnt.model.send_request_doc.InfoRequest;
import com.project.emitetnt.mvp.base.BasePresenter;
import com.project.emitetnt.mvp.base.BaseView;
import com.project.emitetnt.mvp.base.ProgressingView;

public class iPriceContract {

    static final int ERR_RETROFIT = 3;
    static final int ERR_TOKEN_INVALIDATE = 4;
    static final int ERR_EMPTY_DATA = 5;
    static final int ERR_SERVER = 6;

    interface iPresenter extends BasePresenter<iView> {
        void getPrice(InfoRequest info);
    }

    interface iView extends BaseView, ProgressingView {
        void showPrice(Cost cost);

       void setProgress(boolean isProgress, boolean isDialog);

    }
}
