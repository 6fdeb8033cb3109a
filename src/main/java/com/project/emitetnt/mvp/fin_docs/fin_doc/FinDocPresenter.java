/*
 * Backs the finance document screen. loadDoc finds a document in the in-memory Cache and hands it
 * to the view, and downloadFile fetches the document's PDF through LkeServer's API and writes it
 * to the app's private storage. Results go back through the iView callbacks, each guarded by a
 * null check on the view so that a detached fragment is skipped. Retrofit runs the network call
 * asynchronously, and the file write is moved to an AsyncTask whose result is delivered on the
 * main thread.
 */
package com.project.emitetnt.mvp.fin_docs.fin_doc;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import androidx.annotation.NonNull;

import com.project.emitetnt.User;
import com.project.emitetnt.model.cache.Cache;
import com.project.emitetnt.model.finance.FinDoc;
import com.project.emitetnt.network.LkeServer;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FinDocPresenter implements iFinDocContract.iPresenter {

    /**
     * Set by the constructor or attachView and cleared by detachView; each callback reads it at
     * the moment it fires.
     */
    private iFinDocContract.iView view;

    public FinDocPresenter(iFinDocContract.iView view) {
        this.view = view;
    }


    /**
     * Looks the document up in the cached list for this list type; there is no network call. The
     * first row whose id matches is shown, and no match reports ERR_EMPTY_DATA.
     */
    @Override
    public void loadDoc(String docId, int listType) {

        if (view != null) {
            view.setProgress(true);
        }

        try {
            // Any exception while reading the cached list, for example when no list exists for
            // this type, is caught below and reported like a missing document.
            for (FinDoc finDoc : Cache.getCache().getFinDocList(listType).getFinDocInfo().getFinDocs()) {

                // Null rows and rows without an id are skipped, so they do not break the lookup.
                if (finDoc!= null && finDoc.getRowId()!=null && finDoc.getRowId().equals(docId)) {
                    if (view != null) {
                        view.showFinDoc(finDoc);
                        return;
                    }
                }
            }
            if (view != null) {
                view.showError(iFinDocContract.ERR_EMPTY_DATA, null);
            }
        } catch (Exception e) {
            Log.i("TEST_DOC", " err = " + e);
            if (view != null) {
                view.showError(iFinDocContract.ERR_EMPTY_DATA, null);
            }
        }
    }

    @Override
    public void downloadFile(String docId, Context context, String fileName) {

        if (view != null) {
            view.setProgress(true);
        }

        // Authenticates with the current user's token; the call is only built here and is started
        // by enqueue.
        Call<ResponseBody> call = LkeServer.getLke().getApi().downloadFinDoc("1", User.getUser().getToken(), docId);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                Log.i("CHECK_ACT", "code = " + response.code());
                Log.i("CHECK_ACT", "resp = " + response);

                // Only a 200 counts as success; any other 2xx code falls through to the error
                // mapping below and ends as ERR_LOAD_FILE.
                if (response.isSuccessful() && response.code() == 200) {

                    // Writing the body drains the whole stream, so it runs off the main thread,
                    // and onPostExecute reports back on the main thread.
                    new AsyncTask<Void, Void, Boolean>() {
                        @Override
                        protected Boolean doInBackground(Void... params) {
                            return saveFile(response.body(), context, fileName);
                        }

                        @Override
                        protected void onPostExecute(Boolean saved) {
                            super.onPostExecute(saved);

                            if (view != null) {
                                if (saved) {
                                    view.showFile(fileName);
                                } else {
                                    view.showError(iFinDocContract.ERR_LOAD_FILE, null);
                                }
                            }
                        }
                    }.execute();
                } else {
                    if (view != null) {
                        // 401 becomes ERR_TOKEN_INVALIDATE, which sends the fragment back to
                        // AuthActivity; 403 becomes ERR_TYPE_FILE; every other code becomes
                        // ERR_LOAD_FILE.
                        if (response.code() == 401) {
                            view.showError(iFinDocContract.ERR_TOKEN_INVALIDATE, null);
                        } else if (response.code() == 403) {
                            view.showError(iFinDocContract.ERR_TYPE_FILE, null);
                        }
                        else {
                            view.showError(iFinDocContract.ERR_LOAD_FILE, null);
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                if (view != null) {
                    // Transport failures, such as no connection or a timeout, get the generic
                    // server error.
                    view.showError(iFinDocContract.ERR_RETROFIT, null);
                }
            }
        });
    }

    private boolean saveFile(ResponseBody body, Context context, String fileName) {

        // Both streams are closed at the end; closing the body's stream releases the connection.
        try (InputStream inputStream = body.byteStream();
             OutputStream output = context.openFileOutput(fileName, Context.MODE_APPEND)) {
            byte[] buffer = new byte[4000];

            while (true) {
                // read returns the number of bytes filled, up to 4000, or -1 at end of stream, and
                // only that many bytes are written.
                int res = inputStream.read(buffer);
                if (res == -1) {
                    break;
                }
                output.write(buffer, 0, res);
            }
            output.flush();
            return true;

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }


    @Override
    public void attachView(iFinDocContract.iView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
