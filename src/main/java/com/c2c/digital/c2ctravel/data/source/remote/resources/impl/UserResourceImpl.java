/*
 * Forwards each user-account operation to a UserRemoteService proxy that Retrofit builds in the
 * constructor, adding no logic of its own. Two return styles coexist. Most methods return
 * ApiLiveData, produced by the ApiCallAdapter registered in RetrofitClient. changePassword, login,
 * login2021 and refresh return a plain Retrofit Call, which that adapter factory declines, so
 * Retrofit's default Call adapter serves it and the caller must execute or enqueue it. Instances
 * come from RetrofitFactory.getUserResource, which falls back to the default Retrofit when the
 * factory has none.
 */
package com.c2c.digital.c2ctravel.data.source.remote.resources.impl;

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
import com.c2c.digital.c2ctravel.data.source.remote.resources.UserResource;
import com.c2c.digital.c2ctravel.data.source.remote.responsewrapper.ApiLiveData;
import com.c2c.digital.c2ctravel.data.source.remote.retrofit.services.UserRemoteService;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;

public class UserResourceImpl extends UserResource {

    UserRemoteService userRemoteService;

    public UserResourceImpl(Retrofit retrofit) {
        userRemoteService = retrofit.create(UserRemoteService.class);
    }

    /**
     * Returns an unstarted Call. Nothing is sent until the caller runs execute() or enqueue(), and
     * one Call runs only once, so a retry needs clone().
     */
    @Override
    public Call<ResponseBody> changePassword(ChangePasswordPOJO changePasswordPOJO) {
        return userRemoteService.changePassword(changePasswordPOJO);
    }

    /**
     * Void makes Retrofit discard any body, so callers learn only the outcome, never a payload.
     */
    @Override
    public ApiLiveData<Void> changePasswordRecovery
            (ChangePasswordRecoveryPOJO changePasswordRecoveryPOJO) {
        return userRemoteService.changePasswordRecovery(changePasswordRecoveryPOJO);
    }

    @Override
    public ApiLiveData<User> changeUsername(ChangeUsernamePOJO username) {
        return userRemoteService.changeUsername(username);
    }

    @Override
    public ApiLiveData<ServiceOutcome> checkSecure() {
        return userRemoteService.checkSecure();
    }

    @Override
    public ApiLiveData<ServiceOutcome> checkUser(String username) {
        return userRemoteService.checkUser(username);
    }

    @Override
    public ApiLiveData<Void> deletePaymentCard() {
        return userRemoteService.deletePaymentCard();
    }

    @Override
    public ApiLiveData<Void> deleteUser() {
        return userRemoteService.deleteUser();
    }

    @Override
    public ApiLiveData<List<DiscountCode>> discountCodes() {
        return userRemoteService.discountCodes();
    }

    @Override
    public ApiLiveData<Void> getForgotPassword(String email) {
        return userRemoteService.getForgotPassword(email);
    }

    @Override
    public ApiLiveData<RemovePaymentResponse> getPaymentCard() {
        return userRemoteService.getPaymentCard();
    }

    @Override
    public ApiLiveData<User> getUser() {
        return userRemoteService.getUser();
    }

    /**
     * The three listLoyaltyTransaction methods reach three distinct service methods with the same
     * LoyaltyStatement result; which one runs depends on the method called, not on a parameter.
     */
    @Override
    public ApiLiveData<LoyaltyStatement> listLoyaltyTransaction12() {
        return userRemoteService.listLoyaltyTransaction12();
    }

    @Override
    public ApiLiveData<LoyaltyStatement> listLoyaltyTransaction3() {
        return userRemoteService.listLoyaltyTransaction3();
    }

    @Override
    public ApiLiveData<LoyaltyStatement> listLoyaltyTransaction6() {
        return userRemoteService.listLoyaltyTransaction6();
    }

    @Override
    public ApiLiveData<List<ElectronicValue>> listVoucher() {
        return userRemoteService.listVoucher();
    }

    @Override
    public Call<Void> login(LoginPOJO loginPOJO) {
        return userRemoteService.login(loginPOJO);
    }

    /**
     * Takes the same LoginPOJO as login, but this Call is typed to a User body while login's is
     * Void.
     */
    @Override
    public Call<User> login2021(LoginPOJO loginPOJO) {
        return userRemoteService.login2021(loginPOJO);
    }

    @Override
    public ApiLiveData<Void> logout() {
        return userRemoteService.logout();
    }

    @Override
    public ApiLiveData<PersonalPerformance> personalPerformance() {
        return userRemoteService.personalPerformance();
    }

    /**
     * As a plain Call it can be run with execute(), which blocks and must not run on the Android
     * main thread.
     */
    @Override
    public Call<User> refresh() {
        return userRemoteService.refresh();
    }

    @Override
    public ApiLiveData<User> register(UserPOJO user) {
        return userRemoteService.register(user);
    }

    /**
     * Forwards to updateActionConsents; the names differ between the layers, as with
     * getCustomerActionConsents and getActionConsents.
     */
    @Override
    public ApiLiveData<CustomerActionConsents> updateCustomerActionConsents(CustomerActionConsents customerActionConsents) {
        return userRemoteService.updateActionConsents(customerActionConsents);
    }

    @Override
    public ApiLiveData<User> updateLoyalty(String membershipNumber) {
        return userRemoteService.updateLoyalty(membershipNumber);
    }

    @Override
    public ApiLiveData<User> updateUser(UserPOJO user) {
        return userRemoteService.updateUser(user);
    }

    @Override
    public ApiLiveData<CustomerActionConsents> getCustomerActionConsents() {
        return userRemoteService.getActionConsents();
    }


}
