/*
 * getPrice turns on the busy indicator, posts the assembled InfoRequest with the user's token, and
 * maps the status to one view call: showPrice on a 200 with a Cost, otherwise showError with a
 * code from iPriceContract. Only a 403 may carry the server's own text. The view field is the only
 * state; the constructor and attachView set it, and detachView clears it.
 */
package com.project.emitetnt.mvp.create_doc_request.price;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.project.emitetnt.User;
import com.project.emitetnt.model.ClientErrResponse;
import com.project.emitetnt.model.send_request_doc.CostResponse;
import com.project.emitetnt.model.send_request_doc.InfoRequest;
import com.project.emitetnt.network.LkeServer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the server what the assembled request costs. Every view call is guarded because
 * detachView() may have run while the request was in flight.
 */
public class PricePresenter implements iPriceContract.iPresenter {
    private iPriceContract.iView view;

    public PricePresenter(iPriceContract.iView view) {
        this.view = view;
    }

    @Override
    public void getPrice(InfoRequest info) {
        if (view != null) {
            view.setProgress(true);
        }
        LkeServer.getLke().getApi().getCost("1", User.getUser().getToken(), info).enqueue(new Callback<CostResponse>() {
            @Override
            public void onResponse(Call<CostResponse> call, Response<CostResponse> response) {
                // A reply that arrives after detachView is dropped here, before any view call.
                if (view == null) {
                    return;
                }
                switch (response.code()) {
                    case 200:
                        // showPrice takes a null cost for an informal request, so a formal one
                        // without a cost is reported as empty data instead.
                        if (response.body() != null && response.body().getData() != null) {
                            view.showPrice(response.body().getData());
                        } else {
                            view.showError(iPriceContract.ERR_EMPTY_DATA, null);
                        }
                        break;
                    case 401:
                        view.showError(iPriceContract.ERR_TOKEN_INVALIDATE, null);
                        break;
                    case 403:
                        // The server's text for the user; PriceFragment shows it in place of the
                        // text of the code.
                        Gson gson = new GsonBuilder().create();
                        try {
                            // errorBody().string() reads the body once. An empty body makes
                            // fromJson return null, and a null body or bad JSON throws; each of
                            // these ends in the catch, so the view gets ERR_SERVER with no text
                            // and uses its own.
                            ClientErrResponse error = gson.fromJson(response.errorBody().string(), ClientErrResponse.class);
                            view.showError(iPriceContract.ERR_SERVER, error.getMessage());
                        } catch (Exception e) {
                            view.showError(iPriceContract.ERR_SERVER, null);
                        }
                        break;
                    default:
                        view.showError(iPriceContract.ERR_SERVER, null);
                        break;
                }
            }

            @Override
            public void onFailure(Call<CostResponse> call, Throwable t) {
                // No HTTP status was received, as with no connection or a reply that cannot be
                // parsed.
                if (view != null) {
                    view.showError(iPriceContract.ERR_RETROFIT, null);
                }
            }
        });
    }

    @Override
    public void attachView(iPriceContract.iView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }
}
