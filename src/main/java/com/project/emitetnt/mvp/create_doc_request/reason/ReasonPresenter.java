/*
 * Presenter of the reason step: it hands the view the form cached by the first step and fetches
 * the server's terms for a chosen urgent type. getForm and getUrgentMessage both read RespForm's
 * form, so getUrgentMessage relies on a form being there. The request dates come from InfoRequest.
 * Server answers are mapped onto the contract's error codes or onto showUrgentMessage.
 */
package com.project.emitetnt.mvp.create_doc_request.reason;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.project.emitetnt.User;
import com.project.emitetnt.model.ClientErrResponse;
import com.project.emitetnt.model.create_doc_request.UrgentRsponse;
import com.project.emitetnt.model.create_doc_request.UrgentType;
import com.project.emitetnt.model.send_request_doc.InfoRequest;
import com.project.emitetnt.mvp.create_doc_request.RespForm;
import com.project.emitetnt.network.LkeServer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The form comes from RespForm, where the first step stored it; only the urgent terms are asked of
 * the server. Every view call is guarded because detachView() may have run meanwhile.
 */
public class ReasonPresenter implements iReasonContract.iPresenter {
    private iReasonContract.iView view;

    public ReasonPresenter(iReasonContract.iView view) {
        this.view = view;
    }

    @Override
    public void getForm() {
        if (view != null) {
            view.setProgress(true);
        }
        // With no cached form the view gets ERR_EMPTY_DATA and no form.
        if (RespForm.getInfo().getForm() != null) {
            if (view != null) {
                view.showForm(RespForm.getInfo().getForm());
            }
        } else {
            if (view != null) {
                view.showError(iReasonContract.ERR_EMPTY_DATA, null);
            }
        }
    }

    @Override
    public void getUrgentMessage(long index) {
        if (view != null) {
            view.setLoadingUrgentMessage(true);
        }
        // The index is converted to int for List.get; it must be a position in getUrgentTypes,
        // which is how the contract defines it.
        UrgentType urgentType = RespForm.getInfo().getForm().getUrgentTypes().get((int) index);
        // The dates are the epoch-millisecond strings FormDocChecker stored; a date the report
        // does not have stays null and is left out of the query.
        LkeServer.getLke().getApi().getUrgentMessage("1", User.getUser().getToken(),
                String.valueOf(urgentType.getId()),
                InfoRequest.getInfo().getDateFrom(),
                InfoRequest.getInfo().getDateTo()).enqueue(new Callback<UrgentRsponse>() {
            @Override
            public void onResponse(Call<UrgentRsponse> call, Response<UrgentRsponse> response) {
                if (view == null) {
                    return;
                }
                // Each status leads to exactly one view call: 200 shows the terms, 401 reports
                // ERR_TOKEN_INVALIDATE, 403 shows the server's refusal text, and anything else
                // reports ERR_SERVER.
                switch (response.code()) {
                    case 200:
                        // A body without a message shows as unknown terms.
                        view.showUrgentMessage(response.body() != null ? response.body().getMessageToUser() : null);
                        break;
                    case 401:
                        view.showError(iReasonContract.ERR_TOKEN_INVALIDATE, null);
                        break;
                    case 403:
                        // The server's own text tells why this urgent type can't be had; it takes
                        // the place of the terms.
                        Gson gson = new GsonBuilder().create();
                        try {
                            // Any exception here, such as an unreadable body or JSON that doesn't
                            // fit ClientErrResponse, falls to the catch and reports ERR_SERVER
                            // instead.
                            ClientErrResponse error = gson.fromJson(response.errorBody().string(), ClientErrResponse.class);
                            view.showUrgentMessage(error.getMessage());
                        } catch (Exception e) {
                            view.showError(iReasonContract.ERR_SERVER, null);
                        }
                        break;
                    default:
                        view.showError(iReasonContract.ERR_SERVER, null);
                        break;
                }
            }

            // Retrofit calls this when no HTTP response was received, such as on a network error,
            // so it maps to ERR_RETROFIT rather than ERR_SERVER.
            @Override
            public void onFailure(Call<UrgentRsponse> call, Throwable t) {
                if (view != null) {
                    view.showError(iReasonContract.ERR_RETROFIT, null);
                }
            }
        });
    }

    /**
     * Lets a recreated view take over; a response already in flight then reaches the new view,
     * since the callbacks read the field when they run.
     */
    @Override
    public void attachView(iReasonContract.iView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }
}
