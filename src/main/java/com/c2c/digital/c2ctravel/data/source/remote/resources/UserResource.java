/*
 * Declares abstract user account calls: registration, login, logout and refresh, password and
 * username changes, profile and consent updates, payment card, vouchers, discount codes, loyalty
 * statements and personal performance. Most return ApiLiveData. login, login2021, changePassword
 * and refresh return a Retrofit Call, which the caller must execute or enqueue.
 */
package com.c2c.digital.c2ctravel.data.source.remote.resources;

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

public abstract class UserResource {
    public abstract ApiLiveData<Void> changePasswordRecovery(ChangePasswordRecoveryPOJO changePasswordRecoveryPOJO);

    public abstract ApiLiveData<ServiceOutcome> checkSecure();

    public abstract ApiLiveData<ServiceOutcome> checkUser(String username);

    public abstract ApiLiveData<Void> deletePaymentCard();

    public abstract ApiLiveData<Void> deleteUser();

    public abstract ApiLiveData<List<DiscountCode>> discountCodes();

    public abstract ApiLiveData<CustomerActionConsents> getCustomerActionConsents();

    public abstract ApiLiveData<Void> getForgotPassword(String username);

    public abstract ApiLiveData<RemovePaymentResponse> getPaymentCard();

    public abstract ApiLiveData<User> getUser();

    /**
     * Three separate calls that differ only in the number suffix (12, 3 and 6), each yielding a
     * LoyaltyStatement. No argument selects between them, so the caller picks one by name.
     */
    public abstract ApiLiveData<LoyaltyStatement> listLoyaltyTransaction12();

    public abstract ApiLiveData<LoyaltyStatement> listLoyaltyTransaction3();

    public abstract ApiLiveData<LoyaltyStatement> listLoyaltyTransaction6();

    public abstract ApiLiveData<List<ElectronicValue>> listVoucher();

    public abstract ApiLiveData<Void> logout();

    public abstract ApiLiveData<PersonalPerformance> personalPerformance();

    /**
     * register and updateUser both send a UserPOJO and yield a User.
     */
    public abstract ApiLiveData<User> register(UserPOJO userPOJO);

    public abstract ApiLiveData<CustomerActionConsents> updateCustomerActionConsents(CustomerActionConsents customerActionConsents);

    public abstract ApiLiveData<User> updateLoyalty(String loyaltyNumber);

    public abstract ApiLiveData<User> updateUser(UserPOJO userPOJO);

    public abstract Call<User> login2021(LoginPOJO loginPOJO);

    public abstract ApiLiveData<User> changeUsername(ChangeUsernamePOJO changeUsernamePOJO);

    /**
     * login and login2021 send the same LoginPOJO, but login yields a Call of Void while login2021
     * yields a Call of User.
     */
    public abstract Call<Void> login(LoginPOJO loginPOJO);

    /**
     * Yields a raw ResponseBody rather than a typed object, so the caller must read the result
     * from the body itself.
     */
    public abstract Call<ResponseBody> changePassword(ChangePasswordPOJO changePasswordPOJO);

    public abstract Call<User> refresh();
}
