/*
 * Loads the emitents available for a ticket and selects one, passing each outcome to an attached
 * view. getEmitents and selectEmitent each send an asynchronous Retrofit request through LkeServer
 * and map the HTTP status to a view call or an iEmitentsContract error code. getEmitents can chain
 * into selectEmitent for the first entry. A successful selection stores the emitent's name and
 * services in the Cache singleton before asking the view to open the home screen. The view is
 * shared state set by the constructor, attachView and detachView, and every callback checks it for
 * null, so responses that arrive while detached are dropped.
 */
package com.project.emitetnt.mvp.emitent_list;

import android.util.Log;

import com.project.emitetnt.model.cache.Cache;
import com.project.emitetnt.model.emitents.AvailableClient;
import com.project.emitetnt.model.emitents.EmitentsResponse;
import com.project.emitetnt.model.select_emitent.SelectEmitentResponse;
import com.project.emitetnt.mvp.docs.FilterDoc;
import com.project.emitetnt.mvp.fin_docs.FilterFin;
import com.project.emitetnt.network.LkeServer;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmitentsPresenter implements iEmitentsContract.iPresenter {

    private iEmitentsContract.iView view;

    /**
     * Creating the presenter resets both document filters and notifies their observers, so any
     * listening lists start from an empty filter.
     */
    public EmitentsPresenter(iEmitentsContract.iView view) {
        this.view = view;
        FilterDoc.getFilter().clear().notifyObserver();
        FilterFin.getFilter().clear().notifyObserver();
    }

    @Override
    public void getEmitents(String ticket, boolean isSelectFirst) {
        if (view != null) {
            view.setProgress(true);
        }
        // The call is enqueued rather than executed, so this method returns at once and the result
        // arrives later in one of the two callbacks.
        Call<EmitentsResponse> call = LkeServer.getLke().getApi().getEmitents("1", ticket);
        call.enqueue(new Callback<EmitentsResponse>() {
            @Override
            public void onResponse(Call<EmitentsResponse> call, Response<EmitentsResponse> response) {
                Log.i("TEST_EMITS", "respons = " + response + ", body = " + response.body());
                switch (response.code()) {
                    case 200:
                        Log.i("TEST_EMITS", "200");
                        // Only the 200 branch takes data from the body. A null or empty client
                        // list becomes ERR_EMPTY_DATA instead of an empty list on screen.
                        List<AvailableClient> list = response.body().getEmitents().getAvailableClients();
                        if (view != null) {
                            if (list == null || list.size() == 0) {
                                view.showError(iEmitentsContract.ERR_EMPTY_DATA, null);
                            } else {
                                view.showEmitents(list);
                                // Auto-selection reuses the same ticket and the first entry's id.
                                // It only happens while a view is attached, because it sits inside
                                // the null check.
                                if (isSelectFirst) {
                                    selectEmitent(ticket, list.get(0).getId());
                                }
                            }
                        }
                        break;
                    // Only this request handles 304; selectEmitent sends it to its default branch.
                    case 304:
                        if (view != null) {
                            view.showError(iEmitentsContract.ERR_CODE_304, null);
                        }
                        break;
                    case 401:
                        if (view != null) {
                            view.showError(iEmitentsContract.ERR_TOKEN_INVALIDATE, null);
                        }
                        break;
                    // Any other status, for example 500, becomes ERR_INCORRECT_SERVER_GLOBAL.
                    default:
                        if (view != null) {
                            view.showError(iEmitentsContract.ERR_INCORRECT_SERVER_GLOBAL, null);
                        }
                }
            }

            @Override
            public void onFailure(Call<EmitentsResponse> call, Throwable err) {
                Log.i("TEST_EMITS", "err = " + err);
                if (view != null) {
                    view.showError(iEmitentsContract.ERR_RETROFIT, null);
                }
            }
        });
    }

    @Override
    public void selectEmitent(String ticket, String emitent) {
        if (view != null) {
            view.setProgress(true);
        }
        Call<SelectEmitentResponse> call = LkeServer.getLke().getApi().selectEmitent("1", ticket, emitent);
        call.enqueue(new Callback<SelectEmitentResponse>() {
            @Override
            public void onResponse(Call<SelectEmitentResponse> call, Response<SelectEmitentResponse> response) {
                Log.i("TEST_EMITS", "respons = " + response + ", body = " + response.body());
                switch (response.code()) {
                    case 200:
                        Log.i("TEST_EMITS", "200");
                        AvailableClient client = response.body().getAvailableClient();
                        if (view != null) {
                            if (client == null) {
                                view.showError(iEmitentsContract.ERR_EMPTY_DATA, null);
                            } else {
                                // The cache is cleared before the new emitent's values are
                                // written, so the clear cannot wipe them. Because this sits inside
                                // the view check, a response received while detached leaves the
                                // cache unchanged and does not navigate.
                                Cache.getCache().clear(false);
                                Cache.getCache().setEmitentName(client.getShortNameOfficial());
                                Cache.getCache().setAvailableServices(client.getAvailableServices());
                                view.goToHomeActivity();
                            }
                        }
                        break;
                    case 401:
                        if (view != null) {
                            view.showError(iEmitentsContract.ERR_TOKEN_INVALIDATE, null);
                        }
                        break;
                    // 403 maps to ERR_EMITENT_NOT_FOUND, a code that only this request produces.
                    case 403:
                        if (view != null) {
                            view.showError(iEmitentsContract.ERR_EMITENT_NOT_FOUND, null);
                        }
                        break;
                    default:
                        if (view != null) {
                            view.showError(iEmitentsContract.ERR_INCORRECT_SERVER_GLOBAL, null);
                        }
                }
            }

            @Override
            public void onFailure(Call<SelectEmitentResponse> call, Throwable t) {
                if (view != null) {
                    view.showError(iEmitentsContract.ERR_RETROFIT, null);
                }
            }
        });
    }

    /**
     * Attaching replaces any earlier view. The callbacks read this field when they run, so pending
     * requests report to the new view.
     */
    @Override
    public void attachView(iEmitentsContract.iView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }
}
