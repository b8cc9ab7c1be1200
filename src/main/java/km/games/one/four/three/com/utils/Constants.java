package km.games.one.four.three.com.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

public class Constants {

    /**
     * Server root, ending in "/". The API paths and "uploads/images/" resolve under it. Set by the
     * system property "app.domain"; ServiceBuilder picks up a new value on its next call.
     */
    public static String domain = System.getProperty("app.domain", "http://localhost:8080/");

    public static boolean isConnectedToInternet(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    static final String[] DIGITS = numbers(10, 1);
    static final String[] JODIS = numbers(100, 2);
    /** Every pana: three digits in rising order, with 0 counted as the highest ("190", "550"). */
    static final String[] PANAS = panas(0);
    static final String[] SINGLE_PANAS = panas(3);
    static final String[] DOUBLE_PANAS = panas(2);
    static final String[] TRIPLE_PANAS = panas(1);

    private static String[] numbers(int count, int width) {
        String[] list = new String[count];
        for (int i = 0; i < count; i++) {
            list[i] = String.format("%0" + width + "d", i);
        }
        return list;
    }

    /** distinct 3, 2 or 1 selects single, double or triple panas; 0 selects all. */
    private static String[] panas(int distinct) {
        List<String> list = new ArrayList<>();
        for (int a = 1; a <= 10; a++) {
            for (int b = a; b <= 10; b++) {
                for (int c = b; c <= 10; c++) {
                    int n = 1 + (a != b ? 1 : 0) + (b != c ? 1 : 0);
                    if (distinct == 0 || distinct == n) {
                        list.add("" + a % 10 + b % 10 + c % 10);
                    }
                }
            }
        }
        return list.toArray(new String[0]);
    }

    public enum GameType {
        SINGLE_DIGIT(1, "SingleDigit"),
        JODI_DIGIT(2, "JodiDigit"),
        SINGLE_PANA(3, "SinglePana"),
        DOUBLE_PANA(4, "DoublePana"),
        TRIPLE_PANA(5, "TriplePana"),
        HALF_SANGAM(6, "HalfSangam"),
        FULL_SANGAM(7, "FullSangam"),
        LEFT_DIGIT(8, "LeftDigit"),
        RIGHT_DIGIT(9, "RightDigit"),
        JODI(10, "Jodi");

        private final int id;
        private final String gameName;

        GameType(int id, String gameName) {
            this.id = id;
            this.gameName = gameName;
        }

        /** Game id sent with every bet. */
        public int getId() {
            return id;
        }

        /** Game name sent with every bet and stored in history rows. */
        public String getGameName() {
            return gameName;
        }

        /** Every choice of this game. */
        public String[] getDigits() {
            switch (this) {
                case JODI_DIGIT:
                case JODI:
                    return JODIS;
                case SINGLE_PANA:
                    return SINGLE_PANAS;
                case DOUBLE_PANA:
                    return DOUBLE_PANAS;
                case TRIPLE_PANA:
                    return TRIPLE_PANAS;
                case FULL_SANGAM:
                    return PANAS;
                default:
                    return DIGITS;
            }
        }

        /** The choices under pana tab 0-9: those whose digit sum ends in that digit. */
        public String[] getPana(int pana) {
            List<String> list = new ArrayList<>();
            for (String choice : getDigits()) {
                int sum = 0;
                for (char c : choice.toCharArray()) {
                    sum += c - '0';
                }
                if (sum % 10 == pana) {
                    list.add(choice);
                }
            }
            return list.toArray(new String[0]);
        }

        /** Sangam picks: single digits for HALF_SANGAM, every pana for FULL_SANGAM. */
        public String[] getSangam() {
            return getDigits();
        }
    }

    public enum HistoryType {
        NONE, WALLET, BID, WIN, STARLINE_BID, STARLINE_WIN, DELHI_BID, DELHI_WIN
    }

    public enum PaymentMethod {
        GPay, PhonePe, Paytm, AmazonPay, WhatsAppPay
    }

    public enum SpecialGameType {
        NONE(""),
        STARTLINE("Starline"),
        DELHI("Jackpot");

        private final String gameName;

        SpecialGameType(String gameName) {
            this.gameName = gameName;
        }

        /** Screen title. */
        public String getGameName() {
            return gameName;
        }
    }
}
