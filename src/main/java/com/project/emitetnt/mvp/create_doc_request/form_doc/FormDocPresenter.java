/*
 * Makes the network calls of the type-and-info request screen and reports their outcomes to the
 * attached view. Each call sends "1" and the user's token through LkeServer's API and turns on the
 * view's progress. Each callback checks view for null, because detachView may clear it before a
 * response arrives. getForm stores the received form in RespForm, which FormDocChecker later
 * updates with the chosen report type. uploadDoc stores the server's file data in InfoRequest
 * before telling the view to go on, and downloadTemplate writes the template to internal storage
 * on a background task before showing it.
 */
package com.project.emitetnt.mvp.create_doc_request.form_doc;

import android.content.Context;
import android.os.AsyncTask;

import com.project.emitetnt.User;
import com.project.emitetnt.model.create_doc_request.FormResponse;
import com.project.emitetnt.model.create_doc_request.UploadFileResponse;
import com.project.emitetnt.model.send_request_doc.InfoRequest;
import com.project.emitetnt.mvp.create_doc_request.RespForm;
import com.project.emitetnt.network.LkeServer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FormDocPresenter implements iFormDocContract.iPresenter {
    /**
     * Set by the constructor and attachView and cleared by detachView. Each callback reads it at
     * the moment it runs.
     */
    private iFormDocContract.iView view;

    public FormDocPresenter(iFormDocContract.iView view) {
        this.view = view;
    }

    /**
     * Получить данные заполнения для формы запроса
     */
    @Override
    public void getForm() {
        if (view != null) view.setProgress(true); // начало загрузки данных
        // enqueue returns at once and the outcome arrives in the callbacks below, so the form is
        // not yet available when getForm returns.
        LkeServer.getLke().getApi().getCreateDocForm("1", User.getUser().getToken()).enqueue(new Callback<FormResponse>() {
            @Override
            public void onResponse(Call<FormResponse> call, Response<FormResponse> response) {
                // 200 with a form: stored and shown; 200 without a form: ERR_EMPTY_DATA; 401:
                // ERR_TOKEN_INVALIDATE; any other code: ERR_SERVER; network failure: ERR_RETROFIT.
                switch (response.code()) {
                    case 200: { // ввод данных
                        if (view != null) {
                            if (response.body() != null && response.body().getForm() != null) {
                                // Stored before it is shown, so that FormDocChecker.check finds a
                                // form in RespForm when it later sets the chosen report type on
                                // it.
                                RespForm.getInfo().setForm(response.body().getForm());
                                view.showForm(response.body().getForm());
                            } else
                                view.showError(iFormDocContract.ERR_EMPTY_DATA, null); // пустые данные
                        }
                        break;
                    }
                    case 401: { // токен недействителен, возврат к шагу авторизации
                        if (view != null) view.showError(iFormDocContract.ERR_TOKEN_INVALIDATE, null);
                        break;
                    }
                    default: { // прочие ошибки от сервера
                        if (view != null) view.showError(iFormDocContract.ERR_SERVER, null);
                        break;
                    }
                }
            }

            @Override
            public void onFailure(Call<FormResponse> call, Throwable t) {
                if (view != null) view.showError(iFormDocContract.ERR_RETROFIT, null); // ошибка запроса
            }
        });
    }

    @Override
    public void uploadDoc(String path) {
        if (view != null) view.setProgress(true); // начало загрузки данных
        File file = new File(path); // load file

        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("image/*"),
                        file);
        LkeServer.getLke().getApi().uploadFile("1", User.getUser().getToken(), requestFile).enqueue(new Callback<UploadFileResponse>() {
            @Override
            public void onResponse(Call<UploadFileResponse> call, Response<UploadFileResponse> response) {
                // Success needs code 200 and non-null data in the body. Any other code, 401
                // included, gives ERR_LOAD_FILE, whereas getForm reports 401 on its own.
                if (response.code() == 200 && response.body() != null && response.body().data != null) {
                    // файл загружен, сохранить данные о нём
                    InfoRequest.getInfo().setFileData(response.body().data);
                    if (view != null) view.goNext();
                } else if (view != null) {
                    view.showError(iFormDocContract.ERR_LOAD_FILE, null);
                }
            }

            @Override
            public void onFailure(Call<UploadFileResponse> call, Throwable t) {
                if (view != null) view.showError(iFormDocContract.ERR_LOAD_FILE, null);
            }
        });
    }

    /**
     * Скачать бланк с шаблоном для заполнения
     */
    @Override
    public void downloadTemplate(String reportTypeCode, Context c, String fileName) {
        if (view != null) view.setProgress(true); // начало загрузки данных
        LkeServer.getLke().getApi().downloadTemplate("1", User.getUser().getToken(), reportTypeCode).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                // isSuccessful covers codes 200 to 299, so the added check accepts only 200. The
                // body is then written off the main thread, and onPostExecute reports back on the
                // main thread.
                if (response.isSuccessful() && response.code() == 200) {
                    new AsyncTask<Void, Void, Boolean>() {
                        @Override
                        protected Boolean doInBackground(Void... voids) {
                            // response is declared final so this inner class can read it. c and
                            // fileName are read the same way, as effectively final parameters.
                            return saveFile(response.body(), c, fileName);
                        }

                        @Override
                        protected void onPostExecute(Boolean saved) {
                            super.onPostExecute(saved);
                            if (view != null) {
                                if (saved)
                                    view.showTemplate(fileName);
                                else {
                                    view.showError(iFormDocContract.ERR_LOAD_FILE, null);
                                }
                            }
                        }
                    }.execute();
                } else {
                    if (view != null) { // ошибка
                        // 401 gives ERR_TOKEN_INVALIDATE; any other unsuccessful code gives
                        // ERR_LOAD_FILE.
                        if (response.code() == 401) view.showError(iFormDocContract.ERR_TOKEN_INVALIDATE, null);
                        else
                            view.showError(iFormDocContract.ERR_LOAD_FILE, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (view != null) view.showError(iFormDocContract.ERR_RETROFIT, null);
            }
        });
    }

    /**
     * Сохранить файл на устройство
     *
     * @param body     источник файла
     * @param c        контекст для сохранения во внутреннем хранилище приложения
     * @param fileName имя файла
     * @return результат сохранения
     */
    private boolean saveFile(ResponseBody body, Context c, String fileName) {
        // Both streams are closed at the end, and closing the body's stream releases the
        // connection. openFileOutput with MODE_PRIVATE writes to the app's internal files
        // directory and replaces an existing file of that name. fileName must be a plain name
        // without a path separator.
        try (InputStream inputStream = body.byteStream();
             OutputStream outputStream = c.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            // Copies in chunks of up to 4000 bytes. read returns -1 at the end of the stream, and
            // each write uses the count actually read, so a short last chunk is written without
            // padding.
            byte[] buffer = new byte[4000];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) break;
                outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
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
    public void attachView(iFormDocContract.iView view) {
        // Callbacks still pending from earlier calls report to whichever view is attached when
        // they run.
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }
}
