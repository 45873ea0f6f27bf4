/*
 * Declares the Retrofit endpoints for account and loyalty features: registration, login and
 * refresh, logout, profile, password and username changes, the stored payment card, loyalty
 * statements, discount codes, vouchers and consents. Most methods return ApiLiveData through a
 * registered call adapter. login, login2021, refresh and changePassword instead return a plain
 * Call, which the caller must execute or enqueue itself. POST, DELETE and GET all use the path
 * auth and differ only by HTTP method.
 */
package com.c2c.digital.c2ctravel.data.source.remote.retrofit.services;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.c2c.digital.c2ctravel.data.CustomerActionConsents;
import com.c2c.digital.c2ctravel.data.DiscountCode;
import com.c2c.digital.c2ctravel.data.ElectronicValue;
import com.c2c.digital.c2ctravel.data.LoyaltyStatement;
import com.c2c.digital.c2ctravel.data.PersonalPerformance;
import com.c2c.digital.c2ctravel.data.RemovePaymentResponse;
import com.c2c.digital.c2ctravel.data.User;
import com.c2c.digital.c2ctravel.data.source.ServiceOutcome;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.ChangePasswordPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.ChangePasswordRecoveryPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.ChangeUsernamePOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.LoginPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.UserPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface UserRemoteService {

    @POST("auth/register")
    ApiLiveData<User> register(@Body UserPOJO userPOJO);

    /**
     * Call<Void> discards the response body, so only the status and headers reach the caller.
     */
    @POST("auth")
    Call<Void> login(@Body LoginPOJO loginPOJO);

    @POST("auth/login")
    Call<User> login2021(@Body LoginPOJO loginPOJO);

    /**
     * Takes no body or parameters, so this method supplies nothing that identifies the session.
     */
    @POST("auth/refresh")
    Call<User> refresh();

    @DELETE("auth")
    ApiLiveData<Void> logout();

    @GET("checkSecure")
    ApiLiveData<ServiceOutcome> checkSecure();

    /**
     * The email goes into the path and is URL-encoded by Retrofit, because encoded is not set.
     */
    @GET("auth/check/{email}")
    ApiLiveData<ServiceOutcome> checkUser(@Path("email") String email);

    /**
     * The same auth path as login and logout, but with GET and a userId query value.
     */
    @GET("auth")
    ApiLiveData<Void> getForgotPassword(@Query("userId") String userId);

    @DELETE("user/one-click")
    ApiLiveData<Void> deletePaymentCard();

    @GET("user/one-click")
    ApiLiveData<RemovePaymentResponse> getPaymentCard();

    @PUT("user")
    ApiLiveData<User> updateUser(@Body UserPOJO userPOJO);

    /**
     * The closing reason is fixed in the path as NOREASON, and callers cannot pass another one.
     */
    @PUT("user/close/NOREASON")
    ApiLiveData<Void> deleteUser();

    @GET("user")
    ApiLiveData<User> getUser();

    /**
     * Returns the raw ResponseBody, which the caller must close after reading it.
     */
    @PUT("user/password")
    Call<ResponseBody> changePassword(@Body ChangePasswordPOJO changePasswordPOJO);

    @POST("auth/password")
    ApiLiveData<Void> changePasswordRecovery(@Body ChangePasswordRecoveryPOJO changePasswordRecoveryPOJO);

    @PUT("user/id")
    ApiLiveData<User> changeUsername(@Body ChangeUsernamePOJO changeUsernamePOJO);

    /**
     * The join string is placed into the path exactly as given, after URL encoding.
     */
    @PUT("loyalty/{join}")
    ApiLiveData<User> updateLoyalty(@Path("join") String join);

    /**
     * Each statement period (6, 3 and 12) is hard-coded into its own method's path. Supporting
     * another period needs another method.
     */
    @GET("loyalty/statement/6")
    ApiLiveData<LoyaltyStatement> listLoyaltyTransaction6();

    @GET("loyalty/statement/3")
    ApiLiveData<LoyaltyStatement> listLoyaltyTransaction3();

    @GET("loyalty/statement/12")
    ApiLiveData<LoyaltyStatement> listLoyaltyTransaction12();

    @GET("loyalty/listDiscountCodes")
    ApiLiveData<List<DiscountCode>> discountCodes();

    @GET("loyalty/listVouchers")
    ApiLiveData<List<ElectronicValue>> listVoucher();

    @GET("user/travel/personalPerformance")
    ApiLiveData<PersonalPerformance> personalPerformance();

    @GET("user/consensus")
    ApiLiveData<CustomerActionConsents> getActionConsents();

    /**
     * Sends the whole consents object as the body and receives the resulting consents in reply.
     */
    @POST("user/consensus")
    ApiLiveData<CustomerActionConsents> updateActionConsents(@Body CustomerActionConsents body);
}
