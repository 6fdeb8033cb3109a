/*
 * Serves the message detail screen. getMsgById finds the message in the shared Cache filled by the
 * list presenter, shows it and marks it read. setMsgStatus sends a read flag to the server.
 * loadAttach downloads an attachment, writes it to an app-private file on an AsyncTask, then tells
 * the view to open it. Each view call first checks that a view is still attached, since detachView
 * clears it while requests are in flight.
 */
package com.project.emitetnt.mvp.msg_list.msg;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.project.emitetnt.User;
import com.project.emitetnt.model.cache.Cache;
import com.project.emitetnt.model.msg.Msg;
import com.project.emitetnt.model.msg.UnreadMsgCount;
import com.project.emitetnt.network.LkeServer;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MsgPresenter implements iMsgContract.iPresenter {

    private iMsgContract.iView view;

    public MsgPresenter(iMsgContract.iView view) {
        this.view = view;
    }

    @Override
    public void getMsgById(String id) {
        // A linear scan that stops at the first message whose id equals the argument; when none
        // matches, the view receives nothing.
        for (Msg msg : Cache.getCache().getMsgList().getMsgList()) {
            if (msg != null && msg.getMessageId() != null && msg.getMessageId().equals(id)) {
                if (view != null) {
                    view.showMsg(msg);
                }
                // Mark an unread message as read in the background
                if (!msg.isRead()) {
                    // Passing false for isShowProgress makes the update silent: there is no
                    // progress indicator, and neither success nor failure reaches the view.
                    setMsgStatus(id, true, false);
                }
                break;
            }
        }
    }

    @Override
    public void setMsgStatus(String id, boolean isRead, boolean isShowProgress) {
        // isShowProgress decides both the progress indicator and whether the result is reported.
        // With it set and a view attached, each outcome ends in showInfoSuccess or showError.
        if (isShowProgress && view != null) {
            view.setProgress(true);
        }

        LkeServer.getLke().getApi().setMsgStatus("1", User.getUser().getToken(), id, isRead)
                .enqueue(new Callback<UnreadMsgCount>() {
                    @Override
                    public void onResponse(Call<UnreadMsgCount> call, Response<UnreadMsgCount> response) {
                        if (isShowProgress && view != null) {
                            // A 200 response without a body counts as a failure.
                            if (response.code() == 200 && response.body() != null) {
                                view.showInfoSuccess(response.body().getCount());
                            } else {
                                view.showError(iMsgContract.ERR_INCORRECT_SERVER_GLOBAL, null);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<UnreadMsgCount> call, Throwable t) {
                        if (isShowProgress && view != null) {
                            view.showError(iMsgContract.ERR_INCORRECT_SERVER_GLOBAL, null);
                        }
                    }
                });
    }

    @Override
    public void loadAttach(String msgId, Context context) {
        // With no attached view nothing is requested, and the click has no effect.
        if (view != null) {
            view.setProgress(true);
            Log.i("TEST_LOAD", "mesId = " + msgId);
            LkeServer.getLke().getApi().downloadAttachment("1", User.getUser().getToken(), msgId)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            Log.i("TEST_LOAD", "code = " + response.code());
                            Log.i("TEST_LOAD", "resp = " + response);
                            // isSuccessful accepts any 2xx code, and the extra check narrows it to
                            // 200 alone; a 204, for example, falls to the else branch and becomes
                            // ERR_LOAD_FILE.
                            if (response.isSuccessful() && response.code() == 200) {
                                // Save the attachment off the main thread
                                new AsyncTask<Void, Void, Boolean>() {
                                    @Override
                                    protected Boolean doInBackground(Void... voids) {
                                        return saveFile(response.body(), context, msgId);
                                    }

                                    @Override
                                    protected void onPostExecute(Boolean isSuccess) {
                                        super.onPostExecute(isSuccess);
                                        // onPostExecute runs on the main thread, and the view is
                                        // checked again because it may have been detached during
                                        // the copy.
                                        if (view != null) {
                                            if (isSuccess) {
                                                view.showAttachment(msgId);
                                            } else {
                                                view.showError(iMsgContract.ERR_LOAD_FILE, null);
                                            }
                                        }
                                    }
                                }.execute();
                            } else {
                                if (view != null) {
                                    // A 401 means the token was rejected and leads back to
                                    // sign-in; any other status, such as 404, is reported as a
                                    // load error.
                                    if (response.code() == 401) {
                                        view.showError(iMsgContract.ERR_TOKEN_INVALIDATE, null);
                                    } else {
                                        view.showError(iMsgContract.ERR_LOAD_FILE, null);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            if (view != null) {
                                view.showError(iMsgContract.ERR_RETROFIT, null);
                            }
                        }
                    });
        }
    }

    /**
     * Copies the response body into a file named msgId in the app's private storage, replacing any
     * earlier file with that name. It returns true only when the whole stream was written and
     * flushed.
     */
    private boolean saveFile(ResponseBody body, Context context, String msgId) {
        try {
            // Data is copied in chunks of at most 4000 bytes. A 9000-byte body reads as 4000, 4000
            // and 1000, then -1 ends the loop.
            byte[] buffer = new byte[4000];

            // Try-with-resources closes both streams, the output first, even when a read or write
            // throws.
            try (InputStream inputStream = body.byteStream();
                 OutputStream outputStream = context.openFileOutput(msgId, Context.MODE_PRIVATE)) {

                while (true) {
                    int read = inputStream.read(buffer);

                    if (read == -1) {
                        break;
                    }

                    // Only the bytes actually read are written, since the last chunk is usually
                    // shorter than the buffer.
                    outputStream.write(buffer, 0, read);
                }

                outputStream.flush();
            }

            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public void attachView(iMsgContract.iView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
