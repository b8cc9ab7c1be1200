// Stand-in for the app's server (its PHP backend cannot be had). Not part of the app.
// Members: registration with OTP, login, forgotten password, MPIN, profile, bank details,
// push token and notifications.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import static backend.Store.fail;
import static backend.Store.ok;
import static backend.Store.reply;

final class MemberApi {
    private final Store store;

    MemberApi(Store store) {
        this.store = store;
    }

    void register(Map<String, BackendServer.Route> routes) {
        routes.put("userRegistration.php", this::registration);
        routes.put("userLogin.php", this::login);
        routes.put("otpVerificationRegistration.php", this::registrationOtp);
        routes.put("sendOtp.php", this::forgotOtp);
        routes.put("verifyOtp.php", this::verifyForgotOtp);
        routes.put("forgatePassword.php", this::newPassword);
        routes.put("passcode.php", f -> store.members.get(f.get("memberId")).mpin.equals(f.get("passcode"))
                ? ok() : fail("message", "Invalid MPIN"));
        // the app sends action "forget" with the new MPIN only
        routes.put("passCodeManipulation.php", f -> {
            store.members.get(f.get("user_id")).mpin = f.get("new_passcode");
            return ok("message", "MPIN changed successfully");
        });
        routes.put("change_password.php", this::changePassword);
        routes.put("membeProfileDetails.php", this::profile);
        routes.put("userDetails.php", this::userDetails);
        routes.put("updateMemberPaymentDetails.php", this::paymentDetails);
        routes.put("sendNotficationDetails.php", f -> {
            store.members.get(f.get("member_id")).token = f.get("token");
            return ok("Message", "Token saved");
        });
        routes.put("getNotificationList.php", this::notifications);
    }

    private JsonObject registration(Map<String, String> f) {
        String mobile = f.get("mobileNum");
        if (store.memberByMobile(mobile) != null) {
            return fail("msg", "Mobile number already registered");
        }
        Store.Member m = new Store.Member();
        m.id = String.valueOf(store.members.size() + 1);
        m.name = f.get("name");
        m.mobile = mobile;
        m.password = f.get("password");
        m.mpin = f.get("member_passcode");
        store.members.put(m.id, m);
        store.notify(m, "Welcome", "Welcome " + m.name + ", your account is ready.");
        return ok("msg", "Registration successful", "member_id", m.id, "MemberStatus", "active");
    }

    private JsonObject login(Map<String, String> f) {
        Store.Member m = store.memberByMobile(f.get("mobileNum"));
        if (m == null || !m.password.equals(f.get("password"))) {
            return fail("message", "Invalid mobile number or password");
        }
        return ok("member_id", m.id, "name", m.name, "mobile", m.mobile);
    }

    /** status "0" sends (or sends again) an OTP to a new mobile; status "1" checks it. */
    private JsonObject registrationOtp(Map<String, String> f) {
        String mobile = f.get("mobileNum");
        if ("0".equals(f.get("status"))) {
            if (store.memberByMobile(mobile) != null) {
                return reply("Incorrect", "message", "Mobile number already registered");
            }
            store.newOtp(mobile);
            return ok("message", "OTP sent");
        }
        String otp = store.otps.get(mobile);
        if (otp != null && otp.equals(f.get("otp"))) {
            store.otps.remove(mobile);
            return ok("message", "OTP verified");
        }
        return fail("message", "Invalid OTP");
    }

    private JsonObject forgotOtp(Map<String, String> f) {
        Store.Member m = store.memberByMobile(f.get("mobileNum"));
        if (m == null) {
            return fail("message", "Mobile number not registered");
        }
        store.newOtp(m.mobile);
        return ok("member_id", m.id, "mobile", m.mobile);
    }

    private JsonObject verifyForgotOtp(Map<String, String> f) {
        String mobile = f.get("mobileNum");
        String otp = store.otps.get(mobile);
        if (otp == null || !otp.equals(f.get("otp"))) {
            return fail("mobile", mobile, "message", "Invalid OTP");
        }
        store.otps.remove(mobile);
        return ok("mobile", mobile);
    }

    private JsonObject newPassword(Map<String, String> f) {
        store.members.get(f.get("member_id")).password = f.get("new_password");
        return ok("message", "Password changed");
    }

    private JsonObject changePassword(Map<String, String> f) {
        Store.Member m = store.members.get(f.get("member_id"));
        if (!m.password.equals(f.get("member_password_old"))) {
            return fail("message", "Old password does not match");
        }
        m.password = f.get("new_password");
        return ok("message", "Password changed");
    }

    private JsonObject profile(Map<String, String> f) {
        Store.Member m = store.members.get(f.get("member_id"));
        JsonArray list = new JsonArray();
        if (m == null) {
            return fail("message", "Unknown member", "profile_details", list);
        }
        JsonObject p = Store.obj("member_name", m.name, "member_mobile", m.mobile, "member_status", m.status,
                "member_bettingstatus", "1", "member_transferstatus", "1", "member_wallet_balance", m.balance);
        for (String key : new String[]{"ac_holder_name", "account_no", "ifsc_code", "bank_name", "branch_name",
                "phone_pay_no", "google_pay_no", "amazon_pay_n", "paytm_no", "whatsapp_pay_no"}) {
            p.addProperty(key, m.paymentDetails.getOrDefault(key, ""));
        }
        list.add(p);
        return ok("profile_details", list);
    }

    private JsonObject userDetails(Map<String, String> f) {
        Store.Member m = store.members.get(f.get("user_id"));
        return ok("message", "", "data", Store.obj("user_id", m.id, "usrname", m.name, "phone", m.mobile));
    }

    /** The app sends status "bank" with the bank fields. */
    private JsonObject paymentDetails(Map<String, String> f) {
        Store.Member m = store.members.get(f.get("member_id"));
        for (String key : new String[]{"ac_holder_name", "account_no", "ifsc_code", "bank_name", "branch_name"}) {
            m.paymentDetails.put(key, f.get(key));
        }
        return ok("message", "Bank details saved");
    }

    /** The member's own notifications, newest first, then the data file's; none is a failure, as the app reads it. */
    private JsonObject notifications(Map<String, String> f) {
        Store.Member m = store.members.get(f.get("memberid"));
        JsonArray list = new JsonArray();
        if (m != null) {
            m.notifications.forEach(list::add);
        }
        for (JsonElement e : store.list("notifications")) {
            list.add(e.deepCopy());
        }
        return list.size() == 0 ? fail("message", "No notifications") : ok("Notificationlist", list);
    }
}
