/*
 * Loads a document and its files for the document screen and reports back through
 * iDocContract.iView. loadDoc finds the document in the in-memory cache, then loadDocInfo fetches
 * its extra parameters. shareDoc, downloadFile and downloadAttach each start one asynchronous
 * Retrofit call whose callback maps the HTTP status to a view method. Downloads are written to
 * private storage by saveFile on a background AsyncTask before the view gets the file name. The
 * only state is the view reference, which detachView clears so that later callbacks do nothing.
 */
package com.project.emitetnt.mvp.docs.doc;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.project.emitetnt.User;
import com.project.emitetnt.model.cache.Cache;
import com.project.emitetnt.model.docs_list.Doc;
import com.project.emitetnt.model.docs_list.SendDocEmailResponse;
import com.project.emitetnt.model.docs_list.doc_info.DocInfo;
import com.project.emitetnt.network.LkeServer;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DocPresenter implements iDocContract.iPresenter {
    /**
     * Null after detachView; every callback checks it before touching the UI.
     */
    private iDocContract.iView view;

    public DocPresenter(iDocContract.iView view) {
        this.view = view;
    }

    /**
     * Looks the document up by rowId in the cached catalog and uses only the first match. No
     * matching row, or any exception, such as a missing catalog, becomes ERR_EMPTY_DATA.
     */
    @Override
    public void loadDoc(String docId) {
        if(view!=null) view.setProgress(true);
        try {
            Log.i("TEST_DOC", "id  =" + docId);
            Log.i("TEST_DOC", "doc  =" + Cache.getCache().getCatalog().getDocList());
            for (Doc doc : Cache.getCache().getCatalog().getDocList()) {
                // With no view attached no row matches, so no request is made and nothing is
                // reported.
                if (doc != null && doc.getRowId() != null && doc.getRowId().equals(docId) && view != null) {
                    loadDocInfo(doc);
                    return;
                }
            }
            if(view!=null) view.showError(iDocContract.ERR_EMPTY_DATA, null);
        }catch (Exception err){
            Log.i("TEST_DOC", " err = "+err);
            if(view!=null) view.showError(iDocContract.ERR_EMPTY_DATA, null);
        }
    }

    private void loadDocInfo(Doc doc){
        // The server identifies the document by its request id, not its row id; the token comes
        // from the current user.
        Call<DocInfo> call = LkeServer.getLke().getApi().loadDocInfo("1",User.getUser().getToken(), doc.getRequestId());
        call.enqueue(new Callback<DocInfo>() {
            @Override
            public void onResponse(Call<DocInfo> call, Response<DocInfo> response) {
                Log.i("TEST_DOC", "resp = "+response);
                Log.i("TEST_DOC", "body = "+response.body());
                // Only 401 is an error here. Any other status, like a failure below, still shows
                // the document from its cached fields, so a 500 reply gives showDoc(doc, null).
                switch (response.code()){
                    case 200:
                        if(view!=null) view.showDoc(doc, response.body());
                        break;
                    case 401:
                        if(view!=null)  view.showError(iDocContract.ERR_TOKEN_INVALIDATE, null);
                        break;
                    default:
                        if(view!=null) view.showDoc(doc, null);
                }
            }

            @Override
            public void onFailure(Call<DocInfo> call, Throwable t) {

                if(view!=null) view.showDoc(doc, null);
            }
        });
    }

    @Override
    public void shareDoc(String docId) {
        if(view!=null) view.setProgress(true);
        Call<SendDocEmailResponse> call = LkeServer.getLke().getApi().sentDocToEmail("1",User.getUser().getToken(), docId);
        call.enqueue(new Callback<SendDocEmailResponse>() {
            @Override
            public void onResponse(Call<SendDocEmailResponse> call, Response<SendDocEmailResponse> response) {
                switch (response.code()){
                    case 200:
                        if(view!=null) {
                            // A 200 reply without a message to the user counts as empty data.
                            if(response.body()==null||response.body().getMessageToUser()==null) view.showError(iDocContract.ERR_EMPTY_DATA, null);
                            else view.showEmailResult(response.body().getMessageToUser());
                        }
                        break;
                    case 401:
                        if(view!=null)  view.showError(iDocContract.ERR_TOKEN_INVALIDATE, null);
                        break;
                    default:
                        if(view!=null) view.showError(iDocContract.ERR_INCORRECT_SERVER_GLOBAL, null);
                }
            }

            @Override
            public void onFailure(Call<SendDocEmailResponse> call, Throwable t) {
                if(view!=null) view.showError(iDocContract.ERR_RETROFIT, null);
            }
        });
    }

    @Override
    public void downloadAttach(String requestId, Context context, String fileName) {
        if(view!=null) view.setProgress(true);
        Call<ResponseBody> call = LkeServer.getLke().getApi().downloadAttach( "1",User.getUser().getToken(), requestId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // PDF is the default and stays so for error replies, which never reach showAttach.
                int type = iDocContract.TYPE_PDF;
                // Content-Type of a received file must equal one of the three types exactly; a
                // value with parameters such as "; charset" is rejected. An error reply is left to
                // the status check below.
                if(response.isSuccessful() && (response.headers()==null||response.headers().get("Content-Type")==null||
                        !(response.headers().get("Content-Type").equals("image/jpeg") || response.headers().get("Content-Type").equals("application/pdf")|| response.headers().get("Content-Type").equals("image/png")))){
                    if(view!=null) view.showError(iDocContract.ERR_TYPE_FILE, null);
                    return;
                }
                else if(response.isSuccessful()) {
                    // For example, image/png gives TYPE_IMG and application/pdf gives TYPE_PDF.
                    type = response.headers().get("Content-Type").equals("image/jpeg") || response.headers().get("Content-Type").equals("image/png")?iDocContract.TYPE_IMG:iDocContract.TYPE_PDF;
                }

                if (response.isSuccessful() && response.code() == 200) {
                    // Copied to a final local because the anonymous AsyncTask can capture only
                    // effectively final variables.
                    int finalType = type;
                    // saveFile does blocking I/O, so it runs in doInBackground; onPostExecute
                    // reports back on the main thread.
                    new AsyncTask<Void, Void, Boolean>() {
                        @Override
                        protected Boolean doInBackground(Void... voids) {
                            return saveFile(response.body(), context,fileName );
                        }

                        @Override
                        protected void onPostExecute(Boolean writtenToDisk) {
                            super.onPostExecute(writtenToDisk);
                            if(view!=null) {
                                if (writtenToDisk) view.showAttach(fileName, finalType);
                                else view.showError(iDocContract.ERR_LOAD_FILE, null);
                            }
                        }
                    }.execute();
                } else {
                    if(view!=null)
                        if(response.code() == 401)  view.showError(iDocContract.ERR_TOKEN_INVALIDATE, null);
                        else view.showError(iDocContract.ERR_LOAD_FILE, null);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if(view!=null) view.showError(iDocContract.ERR_RETROFIT, null);
            }
        });
    }

    @Override
    public void downloadFile(String id, Context context, String fileName) {
        if(view!=null) view.setProgress(true);
        // Unlike downloadAttach, there is no Content-Type check; any 200 body is saved.
        Call<ResponseBody> call = LkeServer.getLke().getApi().downloadDoc( "1",User.getUser().getToken(), id);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.i("TEST_LOAD", "code = "+response.code());
                Log.i("TEST_LOAD", "resp = "+response);
                if (response.isSuccessful() && response.code() == 200) {
                    new AsyncTask<Void, Void, Boolean>() {
                        @Override
                        protected Boolean doInBackground(Void... voids) {
                            return saveFile(response.body(), context,fileName );
                        }

                        @Override
                        protected void onPostExecute(Boolean writtenToDisk) {
                            super.onPostExecute(writtenToDisk);
                            if(view!=null) {
                                if (writtenToDisk) view.showFile(fileName);
                                else view.showError(iDocContract.ERR_LOAD_FILE, null);
                            }
                        }
                    }.execute();
                } else {
                    // Also reached by a successful status other than 200: a 204 reply, for
                    // example, becomes ERR_LOAD_FILE.
                    if(view!=null)
                        if(response.code() == 401)  view.showError(iDocContract.ERR_TOKEN_INVALIDATE, null);
                        else view.showError(iDocContract.ERR_LOAD_FILE, null);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if(view!=null) view.showError(iDocContract.ERR_RETROFIT, null);
            }
        });
    }

    /**
     * Copies the body into a private file in 4000-byte chunks; MODE_PRIVATE replaces an existing
     * file of that name. Returns true only when the whole stream was copied and flushed, and false
     * on an I/O error.
     */
    private boolean saveFile(ResponseBody body, Context context, String fileName) {
        // Both streams are closed at the end; closing the body's stream releases the connection.
        try(InputStream inputStream = body.byteStream();
            OutputStream outputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE)){
            byte[] buffer = new byte[4000];

            while (true) {
                int read = inputStream.read(buffer);
                // -1 marks the end of the stream. A read may return fewer bytes than the buffer
                // holds, so only the bytes read are written.
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void attachView(iDocContract.iView view) {
        // Rebinds the presenter to a view; the constructor already sets the first one.
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
