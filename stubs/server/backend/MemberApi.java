// Stand-in for the app's server (its PHP backend cannot be had). Not part of the app.
// Members: registration with OTP, login, forgotten password, MPIN, profile, payment details,
// push token and notifications.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import static backend.Store.empty;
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
        routes.put("passcode.php", f -> {
            Store.Member m = store.members.get(f.get("memberId"));
            return m != null && !empty(m.mpin) && m.mpin.equals(f.get("passcode"))
                    ? ok() : fail("message", "Invalid MPIN");
        });
        routes.put("passCodeManipulation.php", this::changeMpin);
        routes.put("change_password.php", this::changePassword);
        routes.put("membeProfileDetails.php", this::profile);
        routes.put("userDetails.php", this::userDetails);
        routes.put("updateMemberPaymentDetails.php", this::paymentDetails);
        routes.put("sendNotficationDetails.php", f -> {
            Store.Member m = store.members.get(f.get("member_id"));
            if (m == null) {
                return fail("Message", "Unknown member");
            }
            m.token = f.get("token");
            return ok("Message", "Token saved");
        });
        routes.put("getNotificationList.php", this::notifications);
    }

    private JsonObject registration(Map<String, String> f) {
        String mobile = f.get("mobileNum");
        if (empty(f.get("name")) || empty(mobile) || empty(f.get("password"))) {
            return fail("msg", "Name, mobile number and password are required");
        }
        if (store.memberByMobile(mobile) != null) {
            return fail("msg", "Mobile number already registered");
        }
        if ("0".equals(Store.str(store.admin(), "isManualRegistrationEnable")) && !store.otpVerified.remove(mobile)) {
            return fail("msg", "Please verify your mobile number with the OTP first");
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
        Store.Member m = store.memberByMobile(String.valueOf(f.get("mobileNum")));
        if (m == null || !m.password.equals(f.get("password"))) {
            return fail("message", "Invalid mobile number or password");
        }
        return ok("member_id", m.id, "name", m.name, "mobile", m.mobile);
    }

    /** status "0" sends (or sends again) an OTP to a new mobile; status "1" checks it. */
    private JsonObject registrationOtp(Map<String, String> f) {
        String mobile = f.get("mobileNum");
        if (empty(mobile)) {
            return fail("message", "Mobile number is required");
        }
        if ("0".equals(f.get("status"))) {
            if (store.memberByMobile(mobile) != null) {
                return reply("Incorrect", "message", "Mobile number already registered");
            }
            store.newOtp(mobile);
            return ok("message", "OTP sent");
        }
        if ("1".equals(f.get("status"))) {
            String otp = store.otps.get(mobile);
            if (otp != null && otp.equals(f.get("otp"))) {
                store.otps.remove(mobile);
                store.otpVerified.add(mobile);
                return ok("message", "OTP verified");
            }
            return fail("message", "Invalid OTP");
        }
        return fail("message", "Unknown status");
    }

    private JsonObject forgotOtp(Map<String, String> f) {
        Store.Member m = store.memberByMobile(String.valueOf(f.get("mobileNum")));
        if (m == null) {
            return fail("message", "Mobile number not registered");
        }
        store.newOtp(m.mobile);
        return ok("member_id", m.id, "mobile", m.mobile);
    }

    private JsonObject verifyForgotOtp(Map<String, String> f) {
        String mobile = f.get("mobileNum");
        Store.Member m = store.memberByMobile(String.valueOf(mobile));
        String otp = store.otps.get(mobile);
        if (m == null || otp == null || !otp.equals(f.get("otp"))) {
            return fail("mobile", mobile, "message", "Invalid OTP");
        }
        store.otps.remove(mobile);
        store.resetAllowed.add(m.id);
        return ok("mobile", mobile);
    }

    private JsonObject newPassword(Map<String, String> f) {
        String id = f.get("member_id");
        if (empty(f.get("new_password")) || !store.members.containsKey(id) || !store.resetAllowed.remove(id)) {
            return fail("message", "Verify the OTP first");
        }
        store.members.get(id).password = f.get("new_password");
        return ok("message", "Password changed");
    }

    /** action "forget" sets a new MPIN; any other action needs the old one. */
    private JsonObject changeMpin(Map<String, String> f) {
        Store.Member m = store.members.get(f.get("user_id"));
        String pin = f.get("new_passcode");
        if (m == null || empty(pin) || !pin.matches("\\d+")) {
            return fail("message", "Enter a valid MPIN");
        }
        if (!"forget".equals(f.get("action")) && !String.valueOf(m.mpin).equals(f.get("old_passcode"))) {
            return fail("message", "Old MPIN does not match");
        }
        m.mpin = pin;
        return ok("message", "MPIN changed successfully");
    }

    private JsonObject changePassword(Map<String, String> f) {
        Store.Member m = store.members.get(f.get("member_id"));
        if (m == null || !m.password.equals(f.get("member_password_old"))) {
            return fail("message", "Old password does not match");
        }
        if (empty(f.get("new_password"))) {
            return fail("message", "Enter a new password");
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
            p.addProperty(key, m.pay.getOrDefault(key, ""));
        }
        list.add(p);
        return ok("profile_details", list);
    }

    private JsonObject userDetails(Map<String, String> f) {
        Store.Member m = store.members.get(f.get("user_id"));
        return m == null ? fail("message", "Unknown user", "data", new JsonObject())
                : ok("message", "", "data", Store.obj("user_id", m.id, "usrname", m.name, "phone", m.mobile));
    }

    /** status "bank" stores the bank fields; otherwise status names the UPI app of mobileno. */
    private JsonObject paymentDetails(Map<String, String> f) {
        Store.Member m = store.members.get(f.get("member_id"));
        String type = String.valueOf(f.get("status")).toLowerCase().replace(" ", "");
        if (m == null) {
            return fail("message", "Unknown member");
        }
        if (type.equals("bank")) {
            for (String key : new String[]{"ac_holder_name", "account_no", "ifsc_code", "bank_name", "branch_name"}) {
                if (f.containsKey(key)) {
                    m.pay.put(key, f.get(key));
                }
            }
            return ok("message", "Bank details saved");
        }
        String key = type.contains("phonepe") ? "phone_pay_no" : type.contains("gpay") || type.contains("google") ? "google_pay_no"
                : type.contains("amazon") ? "amazon_pay_n" : type.contains("paytm") ? "paytm_no"
                : type.contains("whatsapp") ? "whatsapp_pay_no" : null;
        if (key == null || empty(f.get("mobileno"))) {
            return fail("message", "Unknown payment type or number missing");
        }
        m.pay.put(key, f.get("mobileno"));
        return ok("message", "UPI details saved");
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
