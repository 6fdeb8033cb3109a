/*
 * getInstrList turns on the busy indicator, sends the request, and ends every outcome in one view
 * call: showInstrList on good data, or showError with a code from iFormListContract and no server
 * text, so the view picks its own message. The view field is the only state; the constructor and
 * attachView set it, and detachView clears it.
 */
package com.project.emitetnt.mvp.create_doc_request.form_list;

import com.project.emitetnt.User;
import com.project.emitetnt.model.iInstr_list.InstrResponse;
import com.project.emitetnt.network.LkeServer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the instruments the user picks from. Every view call is guarded because detachView() may
 * have run while the request was in flight.
 */
public class FormListPresenter implements iFormListContract.iPresenter {
    private iFormListContract.iView view;

    public FormListPresenter(iFormListContract.iView view) {
        this.view = view;
    }

    /**
     * @param date the day of the list, in epoch milliseconds; it is sent as such, the way the app
     *             sends every date (BuildConfig.DATE_FORMAT)
     */
    @Override
    public void getInstrList(long date) {
        if (view != null) {
            view.setProgress(true);
        }
        // The token is read when the request goes out; enqueue returns at once and the callback
        // comes later.
        LkeServer.getLke().getApi().getInstrList("1", User.getUser().getToken(), String.valueOf(date)).enqueue(new Callback<InstrResponse>() {
            @Override
            public void onResponse(Call<InstrResponse> call, Response<InstrResponse> response) {
                if (view == null) {
                    return;
                }
                switch (response.code()) {
                    case 200:
                        // A 200 without a body, or without its Data, counts as empty data.
                        if (response.body() != null && response.body().getData() != null) {
                            view.showInstrList(response.body().getData());
                        } else {
                            view.showError(iFormListContract.ERR_EMPTY_DATA, null);
                        }
                        break;
                    case 401:
                        view.showError(iFormListContract.ERR_TOKEN_INVALIDATE, null);
                        break;
                    default:
                        view.showError(iFormListContract.ERR_SERVER, null);
                        break;
                }
            }

            @Override
            public void onFailure(Call<InstrResponse> call, Throwable t) {
                // Covers failures that bring no HTTP status, such as no connection or a reply that
                // cannot be parsed.
                if (view != null) {
                    view.showError(iFormListContract.ERR_RETROFIT, null);
                }
            }
        });
    }

    @Override
    public void attachView(iFormListContract.iView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }
}
