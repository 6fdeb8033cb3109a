/*
 * Declares the view-presenter contract for the instrument-list step. The presenter loads
 * instruments for a date, the view receives them through showInstrList, and the interface also
 * defines the error codes.
 */
package com.project.emitetnt.mvp.create_doc_request.form_list;

import com.project.emitetnt.model.iInstr_list.Instr;
import com.project.emitetnt.mvp.base.BasePresenter;
import com.project.emitetnt.mvp.base.BaseView;
import com.project.emitetnt.mvp.base.ProgressingView;

import java.util.List;

public interface iFormListContract {

    int ERR_RETROFIT = 3;
    int ERR_TOKEN_INVALIDATE = 4;
    int ERR_EMPTY_DATA = 5;
    int ERR_SERVER = 6;

    interface iPresenter extends BasePresenter<iFormListContract.iView> {
        void getInstrList(long date);
    }

    interface iView extends BaseView, ProgressingView {
        void showInstrList(List<Instr> instrList);
    }
}
