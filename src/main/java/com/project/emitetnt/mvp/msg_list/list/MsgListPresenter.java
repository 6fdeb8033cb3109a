/*
 * Loads the message list for the list screen. updateMsgList schedules loadMsgList on the main
 * thread after the given delay; loadMsgList requests the list over Retrofit, stores a good result
 * in the shared Cache and passes it to the view. A delay of 0 marks a user-visible load with
 * progress and error dialogs, while any other delay is a quiet refresh whose failures are dropped
 * and not retried. The view field is the only state; once detachView sets it to null, the pending
 * work stops.
 */
package com.project.emitetnt.mvp.msg_list.list;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.project.emitetnt.User;
import com.project.emitetnt.model.cache.Cache;
import com.project.emitetnt.model.msg.MsgResponse;
import com.project.emitetnt.network.LkeServer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MsgListPresenter implements iMsgListContract.iPresenter {

    private iMsgListContract.iView view;

    public MsgListPresenter(iMsgListContract.iView view) {
        this.view = view;
    }

    @Override
    public void updateMsgList(long delay) {
        // Show the cached list at once and load the fresh one without a progress indicator
        if (delay == 0) {
            if (Cache.getCache().getMsgList() != null) {
                view.showMsg(Cache.getCache().getMsgList());
                // Changing 0 to 1 makes the network load after the cached display a quiet one, so
                // a failure does not open a dialog over data already on screen.
                delay = 1;
            }
        }
        long finalDelay = delay;
        // Posting to the main looper runs loadMsgList, and the view calls it makes, on the UI
        // thread even when the delay is 0.
        new Handler(Looper.getMainLooper()).postDelayed(() -> loadMsgList(finalDelay), delay);
    }

    private void loadMsgList(long delay) {
        // Checked when the posted task runs, because the view may have been detached during the
        // delay.
        if (view == null) {
            return;
        }

        if (delay == 0) {
            view.setProgress(true);
        }

        LkeServer.getLke().getApi().getMsgList("1", User.getUser().getToken(), "10000", "1")
                .enqueue(new Callback<MsgResponse>() {
                    @Override
                    public void onResponse(Call<MsgResponse> call, Response<MsgResponse> response) {
                        Log.i("TEST_MSG", "resp" + response.headers());
                        switch (response.code()) {
                            case 200:
                                if (view != null) {
                                    if (response.body() != null && response.body().getData() != null) {
                                        // Cached before it is shown, so a later updateMsgList(0)
                                        // and the detail presenter's lookup can read this list.
                                        Cache.getCache().setMsgList(response.body().getData());
                                        view.showMsg(response.body().getData());
                                    } else {
                                        // Only a foreground load reports an empty or malformed 200
                                        // response; a background refresh ignores it silently.
                                        if (delay == 0) {
                                            view.showError(iMsgListContract.ERR_INCORRECT_SERVER, null);
                                        }
                                    }
                                }
                                break;

                            case 401:
                                if (view != null && delay == 0) {
                                    view.showError(iMsgListContract.ERR_TOKEN_INVALIDATE, null);
                                }
                                break;

                            default:
                                if (view != null) {
                                    if (delay == 0) {
                                        view.showError(iMsgListContract.ERR_INCORRECT_SERVER_GLOBAL, null);
                                    }
                                }
                        }
                    }

                    @Override
                    public void onFailure(Call<MsgResponse> call, Throwable t) {
                        if (view != null) {
                            if (delay == 0) {
                                view.showError(iMsgListContract.ERR_RETROFIT, null);
                            }
                        }
                    }
                });
    }

    @Override
    public void attachView(iMsgListContract.iView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
