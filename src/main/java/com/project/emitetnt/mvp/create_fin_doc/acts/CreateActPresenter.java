/*
 * Sends the act screen's network calls and reports each outcome to the view. Each operation builds
 * a Retrofit call through LkeServer with the current user's token and enqueues it. The view is
 * kept in one field that attachView and detachView set, and every callback checks it for null, so
 * a detached fragment receives nothing. getActForm passes the form on success, and createAct
 * builds an ActRequest and maps each HTTP status to a view call.
 */
package com.project.emitetnt.mvp.create_fin_doc.acts;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.project.emitetnt.User;
import com.project.emitetnt.model.ClientErrResponse;
import com.project.emitetnt.model.finance.create_request.ActFormResponse;
import com.project.emitetnt.model.finance.create_request.ActRequest;
import com.project.emitetnt.network.LkeServer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the act form and sends act requests. Results are reported to the view as ERR_RETROFIT (no
 * connection), ERR_INCORRECT_SERVER (unknown), ERR_TOKEN_INVALIDATE (re-login) and ERR_OTHER
 * (server message).
 */
public class CreateActPresenter implements iCreateActContract.iPresenter {

    private iCreateActContract.iView view;

    public CreateActPresenter(iCreateActContract.iView view) {
        this.view = view;
    }

    @Override
    public void getActForm() {

        if(view !=null) {
            // Progress is turned on before the call; the fragment's showForm and showError turn it
            // off again.
            view.setProgress(true);
        }
        LkeServer.getLke()
                 .getApi()
                 .getCreateActForm("1", User.getUser().getToken())
                 .enqueue(new Callback<ActFormResponse>() {
                     @Override
                     public void onResponse(Call<ActFormResponse> call, Response<ActFormResponse> response) {
                         Log.i("CREATE_ACT","resp = " + response);
                         Log.i("CREATE_ACT","body = " + response.body());
                         // A 200 with a null body or a null form is not treated as success and
                         // falls to the last branch as ERR_INCORRECT_SERVER.
                         if( response.code() == 200 && response.body() != null && response.body().getActForm() != null) {
                             if(view != null) {
                                 view.showForm(response.body().getActForm());
                             }
                         } else if (response.code() == 401) {
                             if (view != null) {
                                 view.showError(iCreateActContract.ERR_TOKEN_INVALIDATE, null); //проброс на авторизацию
                             }
                         } else {
                             if (view != null) {
                                 view.showError(iCreateActContract.ERR_INCORRECT_SERVER, null); // ошибка неизвестно сервис
                             }

                         }
                     }

                     @Override
                     public void onFailure(Call<ActFormResponse> call, Throwable t) {
                         if(view != null) {
                             view.showError(iCreateActContract.ERR_RETROFIT, null); //нет связи с сервисом
                         }
                     }
                 });


    }

    @Override
    public void createAct (int year, int period, long startDate, long finishDate) {
        if(view != null) {
            view.setProgress(true);
        }

        ActRequest actRequest = new ActRequest();
        actRequest.setPeriod(period);

        // A custom period sends only the two dates, and any other period sends only the year; for
        // example, period 5 with 2020 sends period 5 and year 2020.
        if (period == 9) {
            actRequest.setStartDate(startDate);
            actRequest.setEndDate(finishDate);
        } else {
            actRequest.setYear(year);
        }

        LkeServer.getLke()
                 .getApi()
                 .createActRequest("1", User.getUser().getToken(), actRequest)
                 .enqueue(new Callback<ActFormResponse>() {
                     @Override
                     public void onResponse(Call<ActFormResponse> call, Response<ActFormResponse> response) {

                         if( view != null) {
                             // Statuses are mapped only while a view is attached; with no view the
                             // response is dropped.
                             switch (response.code()) {
                                 case 200:
                                     //запрос успешно создан
                                     view.showRequestCreated();
                                     break;
                                 case 403:
                                     Gson gson = new GsonBuilder().create();
                                    try {
                                        // The 403 body is parsed as ClientErrResponse; any
                                        // exception here, such as a null errorBody, an empty body
                                        // leaving error null, or malformed JSON, becomes
                                        // ERR_INCORRECT_SERVER instead.
                                        ClientErrResponse error = gson.fromJson(response.errorBody().string(), ClientErrResponse.class);
                                        view.showError(iCreateActContract.ERR_OTHER, error.getMessage()); //показываем ошибку с сервера
                                    } catch(Exception e) {
                                        view.showError(iCreateActContract.ERR_INCORRECT_SERVER, null); // ошибка неизвестно чот
                                    }
                                     break;
                                 case 401:
                                     view.showError(iCreateActContract.ERR_TOKEN_INVALIDATE, null); // проброс на авторизация
                                     break;
                                // Every status not handled above is reported as ERR_INCORRECT_SERVER.
                                case 500:
                                default:
                                    view.showError(iCreateActContract.ERR_INCORRECT_SERVER, null); // ошибка неизвестно чот
                             }
                         }
                     }

                     @Override
                     public void onFailure(Call<ActFormResponse> call, Throwable t) {
                         if(view != null) {
                             // onFailure covers cases with no HTTP response, such as no
                             // connection, and they are reported as ERR_RETROFIT.
                             view.showError(iCreateActContract.ERR_RETROFIT, null); // нет связи с сервером
                         }
                     }
                 });
    }

    @Override
    public void attachView(iCreateActContract.iView view) {
        // Replaces the view that callbacks report to; detachView sets it to null so pending
        // callbacks stop reaching a destroyed fragment.
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
