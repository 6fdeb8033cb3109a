/*
 * Declares the Retrofit endpoints of the server: each method maps to a relative path prefixed with
 * v{version}, and LkeServer turns the interface into a working client through getApi. Callers fill
 * the version segment, so ProfilePresenter passing "1" makes getProfile resolve to
 * v1/Profile/GetProfile, and most calls carry the session value in a ticket header. Responses are
 * decoded by the Gson converter into model types, except methods returning ResponseBody, which
 * hand back raw bytes. Every method returns an unexecuted Call that the caller must enqueue or
 * execute.
 */
package com.project.emitetnt.network;

import com.project.emitetnt.model.auth.AuthResponse;
import com.project.emitetnt.model.business_reg.BusinessServiceResponse;
import com.project.emitetnt.model.change_pass.ChangePassResponse;
import com.project.emitetnt.model.create_doc_request.FormResponse;
import com.project.emitetnt.model.create_doc_request.UploadFileResponse;
import com.project.emitetnt.model.create_doc_request.UrgentRsponse;
import com.project.emitetnt.model.docs_list.DocsListResponse;
import com.project.emitetnt.model.docs_list.SendDocEmailResponse;
import com.project.emitetnt.model.docs_list.doc_info.DocInfo;
import com.project.emitetnt.model.emitents.EmitentsResponse;
import com.project.emitetnt.model.finance.FinDocResponse;
import com.project.emitetnt.model.finance.create_request.ActFormResponse;
import com.project.emitetnt.model.finance.create_request.ActRequest;
import com.project.emitetnt.model.finance.create_request.DuplicateFormResponse;
import com.project.emitetnt.model.finance.create_request.DuplicateRequest;
import com.project.emitetnt.model.iInstr_list.InstrResponse;
import com.project.emitetnt.model.manager.ManagerResponse;
import com.project.emitetnt.model.msg.MsgResponse;
import com.project.emitetnt.model.msg.UnreadMsgCount;
import com.project.emitetnt.model.msg.UnreadMsgCountResponse;
import com.project.emitetnt.model.profile.ProfileResponse;
import com.project.emitetnt.model.restore.RestorePassResponse;
import com.project.emitetnt.model.rules.RulesResponse;
import com.project.emitetnt.model.select_emitent.SelectEmitentResponse;
import com.project.emitetnt.model.send_request_doc.CostResponse;
import com.project.emitetnt.model.send_request_doc.InfoRequest;
import com.project.emitetnt.model.version.VersionResponse;

import javax.annotation.Nullable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface LkeApi {

    /**
     * Sign-in call: login, password and the int dateFormat all go in the query string of a GET,
     * and no ticket header is sent.
     */
    @GET("v{version}/user/auth")
    Call<AuthResponse> authUser(@Path("version") String version,
                                @Query("login") String login,
                                @Query("password") String password,
                                @Query("dateFormat") int dateFormat);

    /**
     * Takes the same login and password pair as authUser, again as query values, and posts with no
     * body.
     */
    @POST("v{version}/user/AcceptRules")
    Call<RulesResponse> acceptRules(@Path("version") String version,
                                    @Query("login") String login,
                                    @Query("password") String password);

    /**
     * Sends inn, email and login as query values; Retrofit leaves out any query parameter whose
     * argument is null.
     */
    @POST("v{version}/user/RecoverPassword")
    Call<RestorePassResponse> restorePass(@Path("version") String version,
                                          @Query("inn") String inn,
                                          @Query("email") String email,
                                          @Query("login") String login);

    /**
     * Reads user/GetRights into an EmitentsResponse, with the session identified by the ticket
     * header.
     */
    @GET("v{version}/user/GetRights")
    Call<EmitentsResponse> getEmitents(@Path("version") String version,
                                       @Header("ticket") String ticket);

    /**
     * The chosen clientId travels as a query value next to the ticket header, with an empty POST
     * body.
     */
    @POST("v{version}/user/SelectClient")
    Call<SelectEmitentResponse> selectEmitent(@Path("version") String version,
                                              @Header("ticket") String ticket,
                                              @Query("clientId") String clientId);

    /**
     * Used by ProfilePresenter.loadProfile, which treats status 200, 401 and 403 differently, so
     * the server's status code matters as much as the decoded ProfileResponse.
     */
    @GET("v{version}/Profile/GetProfile")
    Call<ProfileResponse> getProfile(@Path("version") String version,
                                     @Header("ticket") String ticket);

    /**
     * Sends login with the old and new passwords as query values and no ticket header.
     */
    @POST("v{version}/user/ChangePassword")
    Call<ChangePassResponse> changePass(@Path("version") String version,
                                        @Query("login") String login,
                                        @Query("oldPassword") String oldPassword,
                                        @Query("newPassword") String newPassword);

    /**
     * As a primitive int, the platform query value is always sent.
     */
    @GET("v{version}/user/GetMobileAppVersion")
    Call<VersionResponse> getVersion(@Path("version") String version,
                                     @Query("platform") int platformTypeAndroid);

    /**
     * Paging is driven by rowsCount and direction, both passed as strings exactly as the caller
     * formats them.
     */
    @GET("v{version}/MessagesCenter/GetScrollableMessagesList")
    Call<MsgResponse> getMsgList(@Path("version") String version,
                                 @Header("ticket") String ticket,
                                 @Query("rowsCount") String rowsCount,
                                 @Query("direction") String direction);

    @GET("v{version}/MessagesCenter/CountUnreadMessages")
    Call<UnreadMsgCountResponse> getUnreadMsgCount(@Path("version") String version,
                                                   @Header("ticket") String ticket);

    /**
     * The boolean isRead is written into the query as true or false.
     */
    @POST("v{version}/MessagesCenter/ReadUnreadMessage")
    Call<UnreadMsgCount> setMsgStatus(@Path("version") String version,
                                      @Header("ticket") String ticket,
                                      @Query("messageId") String msgId,
                                      @Query("isRead") boolean readStatus);

    @POST("v{version}/MessagesCenter/DownloadAttachment")
    Call<ResponseBody> downloadAttachment(@Path("version") String version,
                                          @Header("ticket") String ticket,
                                          @Query("messageId") String msgId);

    /**
     * onDate is a string in whatever date format the caller builds; nothing converts it here.
     */
    @GET("v{version}/Docs/GetInstrList")
    Call<InstrResponse> getInstrList(@Path("version") String version,
                                     @Header("ticket") String ticket,
                                     @Query("onDate") String onDate);

    /**
     * Same paging pair as getMsgList, rowsCount and direction as strings, plus the ticket header.
     */
    @GET("v{version}/Docs/GetScrollableDocsList")
    Call<DocsListResponse> getDocList(@Path("version") String version,
                                      @Header("ticket") String ticket,
                                      @Query("rowsCount")  String rowsCount,
                                      @Query("direction") String direction);

    /**
     * Uses the same reportId query key as downloadDoc.
     */
    @POST("v{version}/Docs/SendReportToUser")
    Call<SendDocEmailResponse> sentDocToEmail(@Path("version") String version,
                                              @Header("ticket") String ticket,
                                              @Query("reportId") String docId);

    @GET("v{version}/Docs/GetReportFile.Pdf")
    @Streaming
    Call<ResponseBody> downloadDoc(@Path("version") String version,
                                   @Header("ticket") String ticket,
                                   @Query("reportId") String docId);

    /**
     * Selected by reportTypeCode; body handling follows the same rules as downloadDoc.
     */
    @GET("v{version}/Docs/GetReportTemplateFile.Pdf")
    @Streaming
    Call<ResponseBody> downloadTemplate(@Path("version") String version,
                                        @Header("ticket") String ticket,
                                        @Query("reportTypeCode") String codeName);

    @GET("v{version}/Docs/GetRequestFormMetadata")
    Call<FormResponse> getCreateDocForm(@Path("version") String version,
                                        @Header("ticket") String ticket);

    /**
     * The part name string closes the quoted name and appends a fileName parameter, so the part's
     * Content-Disposition header carries the same fixed file name on every upload; the media type
     * comes from the RequestBody.
     */
    @Multipart
    @POST("v{version}/Docs/UploadFile")
    Call<UploadFileResponse> uploadFile(@Path("version") String version,
                                        @Header("ticket") String ticket,
                                        @Part("file\"; fileName=\"myFile.png\" ") RequestBody file);

    /**
     * The urgentServiceId key is filled from serviceCode; dateFrom and dateTo are strings in the
     * caller's format.
     */
    @GET("v{version}/Docs/GetUrgentMessage")
    Call<UrgentRsponse> getUrgentMessage(@Path("version") String version,
                                         @Header("ticket") String ticket,
                                         @Query("urgentServiceId") String serviceCode,
                                         @Query("dateFrom") String dateFrom,
                                         @Query("dateTo") String dateTo);

    /**
     * The InfoRequest body is serialized to JSON by the Gson converter, and the reply stays a raw
     * ResponseBody for the caller to inspect.
     */
    @POST("v{version}/Docs/PostUnformalRequest")
    Call<ResponseBody> sendInformalRequestDoc(@Path("version") String version,
                                              @Header("ticket") String ticket,
                                              @Body InfoRequest req);

    /**
     * Differs from sendInformalRequestDoc only in its path; body and result types are the same.
     */
    @POST("v{version}/Docs/PostFormalRequest")
    Call<ResponseBody> sendFormalRequestDoc(@Path("version") String version,
                                            @Header("ticket") String ticket,
                                            @Body InfoRequest req);

    @GET("v{version}/Profile/GetManagers")
    Call<ManagerResponse> getManagerInfo(@Path("version") String version,
                                         @Header("ticket") String ticket);

    @GET("v{version}/Reg/GetRegServicesList")
    Call<BusinessServiceResponse> getBusinessService(@Path("version") String version,
                                                     @Header("ticket") String ticket);

    /**
     * The serviceName key is filled from the serviceCode argument; the reply stays a raw
     * ResponseBody.
     */
    @POST("v{version}/Reg/SendServiceRequest")
    Call<ResponseBody> sendServiceRequest(@Path("version") String version,
                                          @Header("ticket") String ticket,
                                          @Query("serviceName") String serviceCode);

    /**
     * Takes the same InfoRequest body as the two send calls but decodes a CostResponse.
     */
    @POST("v{version}/Docs/GetRequestCost")
    Call<CostResponse> getCost(@Path("version") String version,
                                @Header("ticket") String ticket,
                                @Body InfoRequest req);

    /**
     * listType is a primitive int, so filter.listType is always present in the query, zero
     * included.
     */
    @GET("v{version}/Finance/GetScrollableDocsList")
    Call<FinDocResponse> getFinDocList(@Path("version") String version,
                                       @Header("ticket") String ticket,
                                       @Query("rowsCount") String rowsCount,
                                       @Query("direction") String direction,
                                       @Nullable @Query("filter.listType") int listType);

    @GET("v{version}/Finance/DownloadDocument")
    Call<ResponseBody> downloadFinDoc(@Path("version") String version,
                                      @Header("ticket") String ticket,
                                      @Query("docId") String docId);



    /**
     * Streamed like downloadDoc; the requestId key is filled from the docId argument.
     */
    @GET("v{version}/Docs/GetRequestFile")
    @Streaming
    Call<ResponseBody> downloadAttach(@Path("version") String version,
                                      @Header("ticket") String ticket,
                                      @Query("requestId") String docId);

    /**
     * Shares the requestId key with downloadAttach but decodes the reply into DocInfo.
     */
    @GET("v{version}/Docs/GetRequestData")
    Call<DocInfo> loadDocInfo(@Path("version") String version,
                              @Header("ticket") String ticket,
                              @Query("requestId") String requestId);

    @GET("v{version}/Finance/GetOrderReconciliationActMetadata")
    Call<ActFormResponse> getCreateActForm(@Path("version") String version,
                                           @Header("ticket") String ticket);

    @GET("v{version}/Finance/GetOrderDocumentsMetadata")
    Call<DuplicateFormResponse> getCreateDuplicateForm(@Path("version") String version,
                                           @Header("ticket") String ticket);

    /**
     * Posts an ActRequest as JSON and decodes the reply with the same ActFormResponse type as the
     * metadata call.
     */
    @POST("v{version}/Finance/OrderReconciliationAct")
    Call<ActFormResponse> createActRequest(@Path("version") String version,
                                          @Header("ticket") String ticket,
                                          @Body ActRequest req);

    /**
     * Posts a DuplicateRequest as JSON; as with createActRequest, the reply uses the metadata
     * response type.
     */
    @POST("v{version}/Finance/OrderDocuments")
    Call<DuplicateFormResponse> createDuplicateRequest(@Path("version") String version,
                                                       @Header("ticket") String ticket,
                                                       @Body DuplicateRequest req);
}
