/*
 * Declares the app's HTTP calls to the game server as a Retrofit interface, where each method maps
 * to one script path resolved against the base URL of the Retrofit instance that creates it.
 * Methods with parameters pair @FormUrlEncoded with @Field, and each argument is sent under the
 * exact form key named in its annotation; the rest send no parameters. Every method returns an
 * unstarted Call whose JSON body is parsed into the named details class, so nothing reaches the
 * network until the caller executes or enqueues it. Several scripts and response types are shared
 * by more than one method.
 */
package km.games.one.four.three.com.mvvm.common;

import km.games.one.four.three.com.model.details.AddPointData;
import km.games.one.four.three.com.model.details.AdminDetails;
import km.games.one.four.three.com.model.details.AppUpdateDetails;
import km.games.one.four.three.com.model.details.BannerImageDetails;
import km.games.one.four.three.com.model.details.BettingHistoryDetails;
import km.games.one.four.three.com.model.details.CommonResponseDetails;
import km.games.one.four.three.com.model.details.DelhiMarketDetails;
import km.games.one.four.three.com.model.details.DelhiRateDetails;
import km.games.one.four.three.com.model.details.DepositDetails;
import km.games.one.four.three.com.model.details.ForgatPasswordDetails;
import km.games.one.four.three.com.model.details.GameRateData;
import km.games.one.four.three.com.model.details.GatewayStatusDetails;
import km.games.one.four.three.com.model.details.LoginDetails;
import km.games.one.four.three.com.model.details.ManualPaymentDetails;
import km.games.one.four.three.com.model.details.MarketList;
import km.games.one.four.three.com.model.details.NotificationData;
import km.games.one.four.three.com.model.details.OpenGameDetails;
import km.games.one.four.three.com.model.details.PassCodeManipulationDetails;
import km.games.one.four.three.com.model.details.PinDetails;
import km.games.one.four.three.com.model.details.ProfileDetails;
import km.games.one.four.three.com.model.details.PushTokenDetails;
import km.games.one.four.three.com.model.details.RegistrationDetails;
import km.games.one.four.three.com.model.details.ResendOtpDetails;
import km.games.one.four.three.com.model.details.SangamGameDetails;
import km.games.one.four.three.com.model.details.SendOtpDetails;
import km.games.one.four.three.com.model.details.SendOtpForgetDetails;
import km.games.one.four.three.com.model.details.StarLineMarketListDetails;
import km.games.one.four.three.com.model.details.StarLineRateDetails;
import km.games.one.four.three.com.model.details.TransactionIdData;
import km.games.one.four.three.com.model.details.UserDetails;
import km.games.one.four.three.com.model.details.VerifyIMBPaymentDetails;
import km.games.one.four.three.com.model.details.VerifyOtpDetails;
import km.games.one.four.three.com.model.details.VerifyOtpForgetDetails;
import km.games.one.four.three.com.model.details.VerifyPaymentDetails;
import km.games.one.four.three.com.model.details.WithdrawDetails;
import km.games.one.four.three.com.model.details.WithdrawPointData;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiService {
    /**
     * A bare POST with no parameters sends an empty body; the market list, game rate, Delhi
     * market, Delhi rate and star line calls below work the same way.
     */
    @POST("offerTable.php")
    Call<BannerImageDetails> getBannerImages();

    @POST("getMarketDetails.php")
    Call<MarketList> getMarketDetailsList();

    /**
     * A server-side rejection of the credentials still reaches the caller as a parsed LoginDetails
     * response, because Retrofit fails a call only on network or conversion errors.
     */
    @FormUrlEncoded
    @POST("userLogin.php")
    Call<LoginDetails> getLoginDetails(@Field("mobileNum") String mobileNum, @Field("password") String password);

    /**
     * sendOtp, verifyOtp and reSendOtp all post to the same registration script. They differ only
     * in the fields sent (verifyOtp adds otp), the status string the caller supplies and the class
     * each response is parsed into.
     */
    @FormUrlEncoded
    @POST("otpVerificationRegistration.php")
    Call<SendOtpDetails> sendOtp(@Field("username") String username,
                                 @Field("mobileNum") String mobileNum,
                                 @Field("status") String status);

    @FormUrlEncoded
    @POST("otpVerificationRegistration.php")
    Call<VerifyOtpDetails> verifyOtp(@Field("username") String username,
                                     @Field("mobileNum") String mobileNum,
                                     @Field("otp") String otp,
                                     @Field("status") String status);

    @FormUrlEncoded
    @POST("otpVerificationRegistration.php")
    Call<ResendOtpDetails> reSendOtp(@Field("username") String username,
                                     @Field("mobileNum") String mobileNum,
                                     @Field("status") String status);

    /**
     * The passcode argument goes out under the key member_passcode, and referid is sent as given,
     * so passing null drops that key from the form.
     */
    @FormUrlEncoded
    @POST("userRegistration.php")
    Call<RegistrationDetails> postRegistration(@Field("name") String name,
                                               @Field("mobileNum") String mobileNum,
                                               @Field("password") String password,
                                               @Field("member_passcode") String passcode,
                                               @Field("email") String email,
                                               @Field("referid") String referid);

    /**
     * The id key here is memberId, while most member calls use member_id and a few use memberid or
     * user_id. Copy the key from the matching method when adding a call.
     */
    @FormUrlEncoded
    @POST("passcode.php")
    Call<PinDetails> postCheckMPin(@Field("memberId") String userId, @Field("passcode") String passcode);

    /**
     * Wallet history takes only the member id, whereas the bid and winning history calls below
     * also take a date range.
     */
    @FormUrlEncoded
    @POST("GetWalletTransactionHistory.php")
    Call<BettingHistoryDetails> getWalletHistory(@Field("member_id") String userId);

    /**
     * date_from and date_to are plain strings, so their format is set by the caller. The bid,
     * winning, Delhi and star line history calls all parse into the same BettingHistoryDetails
     * class.
     */
    @FormUrlEncoded
    @POST("transectionHistory.php")
    Call<BettingHistoryDetails> getBidHistory(@Field("member_id") String userId,
                                              @Field("date_from") String fromDate,
                                              @Field("date_to") String toDate);

    @FormUrlEncoded
    @POST("GetWinningTransactionDetails.php")
    Call<BettingHistoryDetails> getWiningHistory(@Field("member_id") String userId,
                                              @Field("date_from") String fromDate,
                                              @Field("date_to") String toDate);

    @FormUrlEncoded
    @POST("membeProfileDetails.php")
    Call<ProfileDetails> getProfileDetails(@Field("member_id") String userId);

    @GET("admin_details.php")
    Call<AdminDetails> getAdminDetails();

    /**
     * postUPIDetails and postBankDetails share one script and both send a caller-supplied status.
     * The UPI call adds only a mobile number, while the bank call adds holder name, account
     * number, IFSC, bank and branch.
     */
    @FormUrlEncoded
    @POST("updateMemberPaymentDetails.php")
    Call<CommonResponseDetails> postUPIDetails(@Field("member_id") String userId,
                                               @Field("status") String status,
                                               @Field("mobileno") String mobileNo);

    @FormUrlEncoded
    @POST("updateMemberPaymentDetails.php")
    Call<CommonResponseDetails> postBankDetails(@Field("member_id") String userId,
                                                @Field("status") String status,
                                                @Field("ac_holder_name") String holderName,
                                                @Field("account_no") String accNumber,
                                                @Field("ifsc_code") String ifsc,
                                                @Field("bank_name") String bankName,
                                                @Field("branch_name") String branch);

    @FormUrlEncoded
    @POST("GetDepositeHistory.php")
    Call<DepositDetails> getDepositHistory(@Field("member_id") String userId);

    @FormUrlEncoded
    @POST("GetWithDrawHistory.php")
    Call<WithdrawDetails> getWithdrawHistory(@Field("member_id") String userId);

    /**
     * Old and new passwords go in one form, and the outcome comes back in the body as
     * CommonResponseDetails.
     */
    @FormUrlEncoded
    @POST("change_password.php")
    Call<CommonResponseDetails> postChangePassword(@Field("member_id") String userId,
                                                   @Field("member_password_old") String oldPassword,
                                                   @Field("new_password") String newPassword);

    @POST("gameRate.php")
    Call<GameRateData> getGameRate();

    /**
     * Along with admin details, this and the app details call are the only GET requests, and none
     * of the three takes query parameters.
     */
    @GET("gatewayStatus.php")
    Call<GatewayStatusDetails> getGatewayStatusDetails();

    @GET("fetchAppDetails.php")
    Call<AppUpdateDetails> getAppUpdates();

    /**
     * The transaction id is sent under transection_id and the method under PaymentType. Amount is
     * a String, so any number formatting happens in the caller.
     */
    @FormUrlEncoded
    @POST("addMoney.php")
    Call<AddPointData> postAddPoint(@Field("member_id") String userId,
                                                        @Field("amount") String amount,
                                                        @Field("transection_id") String transaction_id,
                                                        @Field("PaymentType") String method);


    @FormUrlEncoded
    @POST("withdrawalrequest.php")
    Call<WithdrawPointData> postWithdrawPoint(@Field("member_id") String userId, @Field("amount") String amount);

    @FormUrlEncoded
    @POST("transectionId.php")
    Call<TransactionIdData> postTransectionId(@Field("member_id") String userId);

    /**
     * The forgotten-password calls use scripts separate from registration OTP. The first two are
     * keyed by mobile number, while forGetPasswordDetails is keyed by member id.
     */
    @FormUrlEncoded
    @POST("sendOtp.php")
    Call<SendOtpForgetDetails> sendOtpForgetDetails(@Field("mobileNum") String mobileNum);

    @FormUrlEncoded
    @POST("verifyOtp.php")
    Call<VerifyOtpForgetDetails> verifyOtpForgetDetails(@Field("mobileNum") String mobileNum,
                                                        @Field("otp") String otp);

    @FormUrlEncoded
    @POST("forgatePassword.php")
    Call<ForgatPasswordDetails> forGetPasswordDetails(@Field("member_id") String userId,
                                                      @Field("new_password") String newPassword);



    /**
     * One bet is sent as ten separate form fields, with the two numbers under
     * bat_number_sangam_one and bat_number_sangam_second and the stake under bat_amount.
     */
    @FormUrlEncoded
    @POST("sangamBat.php")
    Call<SangamGameDetails> postSangamGame(@Field("member_id") String userId,
                                           @Field("market_id") String marketId,
                                           @Field("market_name") String marketName,
                                           @Field("game_name") String gameName,
                                           @Field("game_id") String gameId,
                                           @Field("choice_id") String choiceId,
                                           @Field("bat_number_sangam_one") String number1,
                                           @Field("bat_number_sangam_second") String number2,
                                           @Field("bet_type") String betType,
                                           @Field("bat_amount") String batAmount);


    /**
     * The whole bet payload travels as one pre-serialised string in openGame_bet_datails, which
     * the caller builds. postDelhiGameDetails sends the same key to another script and parses the
     * same OpenGameDetails type.
     */
    @FormUrlEncoded
    @POST("openGame.php")
    Call<OpenGameDetails> postOpenGameDetails(@Field("openGame_bet_datails") String dataString);

    /**
     * Sends memberid and lastid. The annotation order differs from the other methods, but Retrofit
     * treats it the same.
     */
    @POST("getNotificationList.php")
    @FormUrlEncoded
    Call<NotificationData> getNotificationList(@Field("memberid") String userId,
                                               @Field("lastid") String lastNotificationId);


    @FormUrlEncoded
    @POST("sendNotficationDetails.php")
    Call<PushTokenDetails> postDeviceToken(@Field("member_id") String userId,
                                           @Field("token") String token);

    /**
     * The caller-supplied action string is sent together with both new and old passcodes on every
     * call. Passing null for either passcode drops that key.
     */
    @FormUrlEncoded
    @POST("passCodeManipulation.php")
    Call<PassCodeManipulationDetails> PassCodeManipulation(
            @Field("user_id") String userId,
            @Field("new_passcode") String newPassCode,
            @Field("old_passcode") String oldPassCode,
            @Field("action") String action);

    @FormUrlEncoded
    @POST("userDetails.php")
    Call<UserDetails> UserDetails(@Field("user_id") String userId);

    /**
     * Manual deposit identifies the user by mobile_number, user_id and user_name, alongside
     * amount, transaction_id and type.
     */
    @FormUrlEncoded
    @POST("ManualDeposit.php")
    Call<ManualPaymentDetails> getManualPaymentDetails(@Field("mobile_number") String userMobNumber,
                                                       @Field("user_id") String id,
                                                       @Field("user_name") String name,
                                                       @Field("amount") String amount,
                                                       @Field("transaction_id") String tranId,
                                                       @Field("type") String type);

    /**
     * verifyPayment and verifyIMBPayment send the same two fields to separate scripts and parse
     * into separate types.
     */
    @FormUrlEncoded
    @POST("verify_order.php")
    Call<VerifyPaymentDetails> verifyPayment(@Field("member_id") String userId,
                                             @Field("order_id") String orderId);

    @FormUrlEncoded
    @POST("verify_order_imb.php")
    Call<VerifyIMBPaymentDetails> verifyIMBPayment(@Field("member_id") String userId,
                                                   @Field("order_id") String orderId);

    @FormUrlEncoded
    @POST("delhiGame.php")
    Call<OpenGameDetails> postDelhiGameDetails(@Field("openGame_bet_datails") String dataString);

    @POST("getDelhiMarket.php")
    Call<DelhiMarketDetails> getDelhiMarket();

    @FormUrlEncoded
    @POST("getdelhiBidHistory.php")
    Call<BettingHistoryDetails> getdelhiBidHistory(@Field("member_id") String userId,
                                              @Field("date_from") String fromDate,
                                              @Field("date_to") String toDate);

    @FormUrlEncoded
    @POST("getDelhiWinningHistory.php")
    Call<BettingHistoryDetails> getDelhiWinningHistory(@Field("member_id") String userId,
                                              @Field("date_from") String fromDate,
                                              @Field("date_to") String toDate);

    @POST("gameRateDelhi.php")
    Call<DelhiRateDetails> getDelhiGameRate();

    @POST("starLineMarketList.php")
    Call<StarLineMarketListDetails> getStarLineMarket();

    @POST("starLineRate.php")
    Call<StarLineRateDetails> getStarLineRate();

    /**
     * Star line bids use the same single-string payload pattern as the open and Delhi game calls,
     * under the key star_line_bid, and parse the same OpenGameDetails response.
     */
    @FormUrlEncoded
    @POST("starLineBid.php")
    Call<OpenGameDetails> postStarLineBid(@Field("star_line_bid") String dataString);

    /**
     * Star line bid and win history take only the member id, with no date range.
     */
    @FormUrlEncoded
    @POST("starLineTrasectionHistory.php")
    Call<BettingHistoryDetails> getStarLineHistory(@Field("member_id") String userId);

    @FormUrlEncoded
    @POST("starLineWinHistory.php")
    Call<BettingHistoryDetails> getStarLineWinHistory(@Field("member_id") String userId);
}
