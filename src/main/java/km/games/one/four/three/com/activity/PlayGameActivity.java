/*
 * Lets the user build a bet slip for one game type and submit it to the server. onCreate reads the
 * game type from the intent, restores the cached user and profile, then builds the session toggle
 * and the pana and digit grids. Chosen numbers and their amounts live in the shared
 * SharedData.bettingData object, which reloadFooterView totals. Digit-style games go through the
 * Continue button and callOpenGameApi. Sangam games go through their own form and
 * callSangamGameAPI. Each server reply clears the slip, and on success a profile reload refreshes
 * the wallet and closes the screen.
 */
package km.games.one.four.three.com.activity;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import km.games.one.four.three.com.R;
import km.games.one.four.three.com.adapter.DelhiBetListAdapter;
import km.games.one.four.three.com.adapter.DigitListAdapter;
import km.games.one.four.three.com.adapter.PanaListAdapter;
import km.games.one.four.three.com.databinding.ActivityPlayGameBinding;
import km.games.one.four.three.com.interfaces.RecyclerViewDelegate;
import km.games.one.four.three.com.interfaces.onDialogClick;
import km.games.one.four.three.com.model.BetListModel;
import km.games.one.four.three.com.model.DelhiBet;
import km.games.one.four.three.com.model.UserData;
import km.games.one.four.three.com.model.data.ProfileData;
import km.games.one.four.three.com.model.details.OpenGameDetails;
import km.games.one.four.three.com.model.details.ProfileDetails;
import km.games.one.four.three.com.model.details.SangamGameDetails;
import km.games.one.four.three.com.mvvm.common.SharedData;
import km.games.one.four.three.com.mvvm.common.SharedPrefs;
import km.games.one.four.three.com.mvvm.main.DelhiGameRepo;
import km.games.one.four.three.com.mvvm.main.OpenGameRepo;
import km.games.one.four.three.com.mvvm.main.OpenStarlineGameRepo;
import km.games.one.four.three.com.mvvm.main.ProfileRepo;
import km.games.one.four.three.com.mvvm.main.SangamGameRepo;
import km.games.one.four.three.com.utils.BetInfoDialog;
import km.games.one.four.three.com.utils.Constants;
import km.games.one.four.three.com.utils.ProDialog;

/**
 * Acts as the callback target for every repository it posts to, so each network reply comes back
 * through one of the response methods near the end of this class.
 */
public class PlayGameActivity extends AppCompatActivity implements RecyclerViewDelegate, OpenGameRepo.ApiCallback, ProfileRepo.ApiCallback, SangamGameRepo.ApiCallback, OpenStarlineGameRepo.ApiCallback {

    ActivityPlayGameBinding binding;
    DigitListAdapter digitListAdapter;
    PanaListAdapter panaListAdapter;
    /**
     * Index of the pana group picked in the horizontal pana list, or -1 for game types that have
     * no pana list; DigitListAdapter and getDigits read it to choose which numbers to offer.
     */
    int pana = -1;
    /**
     * Sum of every amount in SharedData.bettingData, recomputed by reloadFooterView and later sent
     * as totalAmountGame and compared with the wallet.
     */
    int total = 0;
    Constants.GameType gameType = Constants.GameType.SINGLE_DIGIT;
    /**
     * True while the open session is selected; getBetType turns it into "open" or "close" for
     * every game type except FULL_SANGAM and JODI_DIGIT.
     */
    boolean isOpenSel = true;
    /**
     * Stays 0 unless the admin data supplies a limit, so until then every positive amount fails
     * the maximum check.
     */
    int minBet = 0;
    int maxBet = 0;

    ProDialog proDialog;
    /**
     * Only read by showBetList, where its emptiness decides whether the digit grid starts hidden.
     */
    ArrayList<DelhiBet> delhiBetArray = new ArrayList<>();
    DelhiBetListAdapter adapter;
    Gson gson = new Gson();
    /**
     * Created once here and played on every bet reply, whether it succeeds or fails.
     */
    MediaPlayer mp;

    BetInfoDialog betInfoDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayGameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        proDialog = new ProDialog(this);
        betInfoDialog = new BetInfoDialog(this);
        // Starts each visit with an empty slip, so bets left from an earlier screen are neither
        // totalled nor sent.
        SharedData.bettingData = new JsonObject();
        // User and profile are rebuilt from the JSON strings stored in SharedPrefs, so the wallet
        // shown is the last saved balance until a profile reload replaces it.
        SharedData.userData = gson.fromJson(SharedPrefs.getData(this, SharedPrefs.keyUserDetails), UserData.class);
        SharedData.profileDetails = gson.fromJson(SharedPrefs.getData(this, SharedPrefs.keyProfileDetails), ProfileData.class);
        binding.walletTv.setText(getString(R.string.rs) + SharedData.profileDetails.getMember_wallet_balance());

        mp = MediaPlayer.create(PlayGameActivity.this, R.raw.winsound);

        String gType = getIntent().getStringExtra("gameType");
        String gName = getIntent().getStringExtra("gameName");

        // An intent value that matches no case keeps the SINGLE_DIGIT default from the field
        // initializer.
        switch (gType) {
            case "SingleDigit":
                gameType = Constants.GameType.SINGLE_DIGIT;
                break;
            case "SinglePana":
                gameType = Constants.GameType.SINGLE_PANA;
                break;
            case "DoublePana":
                gameType = Constants.GameType.DOUBLE_PANA;
                break;
            case "jodi":
                gameType = Constants.GameType.JODI_DIGIT;
                break;
            case "TriplePana":
                gameType = Constants.GameType.TRIPLE_PANA;
                break;
            case "HalfSangam":
                gameType = Constants.GameType.HALF_SANGAM;
                break;
            case "FullSangam":
                gameType = Constants.GameType.FULL_SANGAM;
                break;
        }
        binding.tvGameName.setText(gName);
        // This raw intent value is shown only briefly, because loadAppBar replaces it with
        // gameType.getGameName().
        binding.tvGameType.setText(gType);
        Log.e("TAG", "onCreate: " + gType);

        // Single and double pana games start on the first pana group (0), and all other types use
        // -1 because they show no pana choice.
        pana = -1;
        if (gameType == Constants.GameType.SINGLE_PANA ||
                gameType == Constants.GameType.DOUBLE_PANA) {
            pana = 0;
        }

        // loadSessionAndGameTypeUI runs after loadGameUI, so its session choice is the one that
        // sticks. The pana adapter is built before any panaSelected call can update it. The footer
        // is loaded last, so it totals the slip that was cleared above.
        loadAppBar();
        loadGameUI();
        loadSessionAndGameTypeUI();
        reloadPanaList();
        reloadDigitList();
        loadFooterView();
    }

    /**
     * Wires the back button through onBackPressed and shows the display name of the resolved game
     * type.
     */
    void loadAppBar() {
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.tvGameType.setText(gameType.getGameName());
    }

    /**
     * Shows today's date as, for example, "Monday, 01 Jan, 2024". Reads the bid limits from the
     * shared admin data, and Integer.parseInt requires those strings to be plain integers. Each
     * session button repaints both tabs and then calls updateGameUIForSession, which stores the
     * choice that getBetType later reads.
     */
    private void loadGameUI() {
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE, dd MMM, yyyy");
        binding.tvPickDate.setText(sdf.format(new Date()));

        if(SharedData.adminData.getMinimum_bid_money() != null) {
            minBet = Integer.parseInt(SharedData.adminData.getMinimum_bid_money());
        }
        if(SharedData.adminData.getMaximum_bid_amount() != null) {
            maxBet = Integer.parseInt(SharedData.adminData.getMaximum_bid_amount());
        }

        //session selection
        binding.lyOpenSession.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.lyOpenSession.setBackground(getDrawable(R.drawable.open_session));
                binding.lyCloseSession.setBackground(getDrawable(R.drawable.close_session));
                binding.tvOpenSession.setTextColor(getColor(R.color.white));
                binding.tvCloseSession.setTextColor(Color.parseColor("#B3B4BD"));
                updateGameUIForSession(true);
            }
        });

        binding.lyCloseSession.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.lyOpenSession.setBackground(getDrawable(R.drawable.close_session));
                binding.lyCloseSession.setBackground(getDrawable(R.drawable.open_session));
                binding.tvOpenSession.setTextColor(Color.parseColor("#B3B4BD"));
                binding.tvCloseSession.setTextColor(getColor(R.color.white));
                updateGameUIForSession(false);
            }
        });

        showBetList();
    }

    /**
     * Every exit path through finish, including the one after a successful bet, plays the fade
     * animation instead of the default transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }

    /**
     * When delhiBetArray is empty the digit grid starts hidden. showSingleDigitUI, which runs
     * afterwards for the digit game types, makes it visible again. The footer total is refreshed
     * in either case.
     */
    private void showBetList() {
        // Display bet list
        if (delhiBetArray.isEmpty()) {
            binding.listDigits.setVisibility(View.GONE);
        } else {
            binding.listDigits.setVisibility(View.VISIBLE);
        }
        //set total
        reloadFooterView();
    }

    /**
     * Single digit, jodi and triple pana take their fixed list from gameType.getDigits(). Every
     * other type takes the numbers of the current pana group, so for SINGLE_PANA with pana 0 the
     * list comes from getPana(0).
     */
    ArrayAdapter<String> getDigits() {
        if (gameType == Constants.GameType.SINGLE_DIGIT) {
            return new ArrayAdapter<>(this, R.layout.cell_auto_complete, gameType.getDigits());
        } else if (gameType == Constants.GameType.JODI_DIGIT) {
            return new ArrayAdapter<>(this, R.layout.cell_auto_complete, gameType.getDigits());
        } else if (gameType == Constants.GameType.TRIPLE_PANA) {
            return new ArrayAdapter<>(this, R.layout.cell_auto_complete, gameType.getDigits());
        }

        return new ArrayAdapter<>(this, R.layout.cell_auto_complete, gameType.getPana(pana));
    }

    /**
     * Picks the starting session from the selected market. With no market, or one whose status
     * reads "active" in any letter case, open is selected. Otherwise close is forced and the open
     * button stops taking clicks. The game type then chooses between the digit layout and the
     * sangam layout.
     */
    void loadSessionAndGameTypeUI() {
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE, dd MMM, yyyy");
        binding.tvPickDate.setText(sdf.format(new Date()));

        if (SharedData.selectedMarket == null || SharedData.selectedMarket.getMarketActiveStatus().equalsIgnoreCase("active")) {
            binding.lyOpenSession.setBackground(getDrawable(R.drawable.open_session));
            binding.lyCloseSession.setBackground(getDrawable(R.drawable.close_session));
            binding.tvOpenSession.setTextColor(getColor(R.color.white));
            binding.tvCloseSession.setTextColor(Color.parseColor("#B3B4BD"));

            updateGameUIForSession(true);
        } else {
            binding.lyOpenSession.setBackground(getDrawable(R.drawable.close_session));
            binding.lyCloseSession.setBackground(getDrawable(R.drawable.open_session));
            binding.tvOpenSession.setTextColor(Color.parseColor("#B3B4BD"));
            binding.tvCloseSession.setTextColor(getColor(R.color.white));
            binding.lyOpenSession.setClickable(false);
            updateGameUIForSession(false);
        }

        // Pana games add the horizontal pana strip to the digit layout. Jodi games hide the
        // session toggle because getBetType always reports "close" for JODI_DIGIT.
        switch (gameType) {
            case SINGLE_DIGIT:
            case LEFT_DIGIT:
            case RIGHT_DIGIT:
            case TRIPLE_PANA:
                showSingleDigitUI();
                break;
            case SINGLE_PANA:
            case DOUBLE_PANA:
                showSingleDigitUI();
                binding.listPana.setVisibility(View.VISIBLE);
                break;
            case JODI_DIGIT:
            case JODI:
                showSingleDigitUI();
                binding.tvSession.setVisibility(View.GONE);
                binding.llBtnStack.setVisibility(View.GONE);
                break;
            case HALF_SANGAM:
            case FULL_SANGAM:
                showSangamUI();
                break;
            default:
                break;
        }

        if(SharedData.adminData.getMinimum_bid_money() != null) {
            minBet = Integer.parseInt(SharedData.adminData.getMinimum_bid_money());
        }
        if(SharedData.adminData.getMaximum_bid_amount() != null) {
            maxBet = Integer.parseInt(SharedData.adminData.getMaximum_bid_amount());
        }

        // Starline and Delhi markets never show the session toggle, whatever the game type, and
        // this runs after the switch so it overrides what the switch made visible.
        if (SharedData.selectedStarLineMarket != null || SharedData.selectedDelhiMarket != null) {
            binding.tvSession.setVisibility(View.GONE);
            binding.llBtnStack.setVisibility(View.GONE);
        }

    }

    /**
     * Stores the session in isOpenSel for getBetType and repaints both tabs. Swaps the sangam
     * labels so the single number belongs to the chosen session and the pana to the other one.
     */
    void updateGameUIForSession(boolean isOpenSel) {
        this.isOpenSel = isOpenSel;
        Log.e("TAG", "updateGameUIForSession: " + this.isOpenSel);
        if (isOpenSel) {
            binding.lyOpenSession.setBackground(getDrawable(R.drawable.open_session));
            binding.lyCloseSession.setBackground(getDrawable(R.drawable.close_session));
            binding.tvCloseSession.setTextColor(Color.parseColor("#B3B4BD"));
            binding.tvOpenSession.setTextColor(getColor(R.color.white));

            binding.tvSelOpen.setText("Select Open Number");
            binding.tvSelClose.setText("Select Close Pana");

            binding.tvOpenBet.setText("Open Betting");

        } else {
            binding.lyOpenSession.setBackground(getDrawable(R.drawable.close_session));
            binding.lyCloseSession.setBackground(getDrawable(R.drawable.open_session));
            binding.tvOpenSession.setTextColor(Color.parseColor("#B3B4BD"));
            binding.tvCloseSession.setTextColor(getColor(R.color.white));

            binding.tvSelOpen.setText("Select Close Number");
            binding.tvSelClose.setText("Select Open Pana");
            binding.tvOpenBet.setText("Close Betting");

        }
    }

    /**
     * Shows the digit grid, session toggle and footer, and hides the sangam form and its button.
     * Callers that need the pana strip must make it visible again after this runs, because it is
     * hidden here.
     */
    void showSingleDigitUI() {
        binding.listDigits.setVisibility(View.VISIBLE);
        binding.tvSession.setVisibility(View.VISIBLE);
        binding.llBtnStack.setVisibility(View.VISIBLE);
        binding.viewFooter.setVisibility(View.VISIBLE);
        binding.viewSangam.setVisibility(View.GONE);
        binding.tvOpenBet.setVisibility(View.GONE);
        binding.listPana.setVisibility(View.GONE);
    }

    /**
     * Shows the current total, then arms Continue. An empty slip only raises a toast. Otherwise
     * each entry becomes one row in the confirmation dialog, tagged with the current bet type.
     */
    void loadFooterView() {
        reloadFooterView();

        binding.tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SharedData.bettingData.keySet().isEmpty()) {
                    SharedData.toastError(PlayGameActivity.this, "Please select bet");
                } else {
                    //Show alert
                    ArrayList<BetListModel> model = new ArrayList<>();

                    // JsonObject.keySet has one key per chosen number, so a number that appears
                    // twice in the slip is still one row here.
                    for (String key : SharedData.bettingData.keySet()) {
                        JsonElement value = SharedData.bettingData.get(key);
                        BetListModel betData = new BetListModel();
                        betData.setNum(key);
                        betData.setAmount(String.valueOf(value.getAsInt()));
                        betData.setType(getBetType());
                        model.add(betData);
                    }

                    // The dialog title is the game name from the intent, and the balance shown is
                    // the cached profile value from when the screen opened or last reloaded.
                    betInfoDialog.ShowDialog(getIntent().getStringExtra("gameName"), String.valueOf(SharedData.profileDetails.getMember_wallet_balance()), model, new onDialogClick() {
                        @Override
                        public void onClick() {
                            // After confirmation, the slip total is checked against the cached
                            // wallet balance, then each line is checked against the admin limits
                            // read at load.
                            // The first line out of range stops the whole slip, and nothing is
                            // sent.
                            if (SharedData.profileDetails.getMember_wallet_balance() >= total) {
                                //Do further action
                                for (String key : SharedData.bettingData.keySet()) {
                                    JsonElement value = SharedData.bettingData.get(key);
                                    if (value.getAsInt() < minBet) {
                                        SharedData.toastError(PlayGameActivity.this, "Minimum Bet Amount is " + getString(R.string.rs) + minBet);
                                        return;
                                    } else if (value.getAsInt() > maxBet) {
                                        SharedData.toastError(PlayGameActivity.this, "Maximum Bet Amount is " + getString(R.string.rs) + maxBet);
                                        return;
                                    }
                                }

                                // With none of the three market kinds selected, the confirmation
                                // ends quietly without a request.
                                if (SharedData.selectedMarket != null || SharedData.selectedStarLineMarket != null || SharedData.selectedDelhiMarket != null) {
                                    //Call simple place bet api
                                    callOpenGameApi();

                                }
                            } else {
                                //Show alert message
                                SharedData.toastError(PlayGameActivity.this, "You do not have enough points in your wallet");
                            }
                        }
                    });

                }
            }
        });


    }

    /**
     * Builds one JSON body for standard, starline and Delhi markets. Each slip entry becomes
     * {"number": key, "amount": value}, and the same game id goes into both GameId and
     * GamechoiceId. The body is sent to whichever repository matches the selected market, checking
     * starline first and Delhi second. The open game repository is the fallback.
     */
    void callOpenGameApi() {
        // Prepare options data
        JsonObject options = new JsonObject();
        // Prepare open game data
        JsonArray openGame = new JsonArray();
        for (String key : SharedData.bettingData.keySet()) {
            JsonElement value = SharedData.bettingData.get(key);
            JsonObject game = new JsonObject();
            game.addProperty("number", key);
            game.addProperty("amount", value.getAsInt());
            openGame.add(game);
        }
        options.add("openGame", openGame);
        options.addProperty("MemberId", SharedData.userData.getUser_id());
        // A Delhi market has neither a standard nor a starline market object, so MarketId ends up
        // null, which Gson writes as JSON null.
        options.addProperty("MarketId", SharedData.selectedMarket != null ? SharedData.selectedMarket.getMarketId()
                : SharedData.selectedStarLineMarket != null ? SharedData.selectedStarLineMarket.getMarketId() : null);
        options.addProperty("GameId", gameType.getId());
        options.addProperty("GamechoiceId", gameType.getId());
        options.addProperty("status", "Active");
        options.addProperty("MarketName", getIntent().getStringExtra("gameName"));
        options.addProperty("GameName", gameType.getGameName());
        options.addProperty("BetType", getBetType());
        options.addProperty("totalAmountGame", total);
        String optionsString = gson.toJson(options);

        // The progress dialog stays up until a response method dismisses it.
        proDialog.ShowDialog();
        if (SharedData.selectedStarLineMarket != null) {
            OpenStarlineGameRepo.postStarlineGameDetails(optionsString, this);
        } else if (SharedData.selectedDelhiMarket != null) {
            DelhiGameRepo.postDelhiGameDetails(optionsString, this);
        } else {
            OpenGameRepo.postOpenGameDetails(optionsString, this);
        }
    }



    /**
     * Full sangam and jodi are always "close" whatever tab is chosen. Every other type follows the
     * tab, so a half sangam placed with the close tab selected is sent as "close".
     */
    public String getBetType() {
        if (gameType == Constants.GameType.FULL_SANGAM || gameType == Constants.GameType.JODI_DIGIT) {
            return "close";
        } else {
            return isOpenSel ? "open" : "close";
        }
    }

    /**
     * Supplies the pana choices of the sangam form from FULL_SANGAM's list, and both sangam types
     * use it for the close field.
     */
    ArrayAdapter<String> getPanaDigits() {
        return new ArrayAdapter<>(this, R.layout.cell_auto_complete, Constants.GameType.FULL_SANGAM.getSangam());
    }

    /**
     * Supplies the single-number choices from HALF_SANGAM's list, and only the open field of a
     * half sangam uses it.
     */
    ArrayAdapter<String> getSingleDigits() {
        return new ArrayAdapter<>(this, R.layout.cell_auto_complete, Constants.GameType.HALF_SANGAM.getSangam());
    }

    /**
     * Only half sangam keeps the session toggle, since a full sangam bet is always "close". Both
     * sangam types hide the digit area and footer and show the two auto-complete fields with the
     * submit button.
     */
    void showSangamUI() {
        if (gameType == Constants.GameType.HALF_SANGAM) {
            binding.tvSession.setVisibility(View.VISIBLE);
            binding.llBtnStack.setVisibility(View.VISIBLE);
        } else {
            binding.tvSession.setVisibility(View.GONE);
            binding.llBtnStack.setVisibility(View.GONE);
        }
        binding.digitLy.setVisibility(View.GONE);
        binding.viewFooter.setVisibility(View.GONE);
        binding.viewSangam.setVisibility(View.VISIBLE);
        binding.tvOpenBet.setVisibility(View.VISIBLE);
        binding.etSelOpen.setThreshold(0);
        binding.etSelClose.setThreshold(0);

        if (gameType == Constants.GameType.FULL_SANGAM) {
            binding.tvOpenBet.setText("Full Sangam Bet");
            binding.tvSelOpen.setText("Select Open Pana");
            binding.tvSelClose.setText("Select Close Pana");
            binding.etSelOpen.setAdapter(getPanaDigits());
            binding.etSelClose.setAdapter(getPanaDigits());
        } else {
            binding.tvSelOpen.setText("Select Open Number");
            binding.tvSelClose.setText("Select Close Pana");
            binding.etSelOpen.setAdapter(getSingleDigits());
            binding.etSelClose.setAdapter(getPanaDigits());
        }

        // Checks the form by text length before confirming. A half sangam open value must be
        // exactly 1 character, a full sangam open value exactly 3, and the close value always 3.
        // Points must not be blank.
        binding.tvOpenBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gameType == Constants.GameType.HALF_SANGAM) {
                    if (binding.etSelOpen.getText().toString().length() != 1) {
                        binding.etSelOpen.setError("Please select number between 0-9");
                        return;
                    }
                } else {
                    if (binding.etSelOpen.getText().toString().length() != 3) {
                        binding.etSelOpen.setError("Please select pana");
                        return;
                    }
                }

                if (binding.etSelClose.getText().toString().length() != 3) {
                    binding.etSelClose.setError("Please select pana");
                    return;
                }

                if (binding.etPoint.getText().toString().isEmpty()) {
                    binding.etPoint.setError("Please Enter Points");
                } else {

                    //Show alert
                    String[] arr = {binding.etSelOpen.getText().toString() + "-" + binding.etSelClose.getText().toString()};

                    ArrayList<BetListModel> model = new ArrayList<>();
                    for (String key : arr) {
                        BetListModel betData = new BetListModel();
                        betData.setNum(key);
                        betData.setAmount(binding.etPoint.getText().toString());
                        betData.setType(getBetType());
                        model.add(betData);
                    }


                    // Unlike the digit path, this dialog takes its title from the standard market
                    // name, so it relies on SharedData.selectedMarket being set.
                    betInfoDialog.ShowDialog(SharedData.selectedMarket.getMarketName(), String.valueOf(SharedData.profileDetails.getMember_wallet_balance()), model, new onDialogClick() {
                        @Override
                        public void onClick() {
                            // The bid limits are checked before the wallet, the reverse of the
                            // digit path. Points of 50 with minBet 10, maxBet 1000 and a balance
                            // of 40 pass both limits but fail the balance check. Integer.parseInt
                            // needs the points field to hold digits only.
                            int amount = Integer.parseInt(binding.etPoint.getText().toString());

                            if (amount < minBet) {
                                SharedData.toastError(PlayGameActivity.this, "Minimum Bet Amount is " + getString(R.string.rs) + minBet);
                            } else if (amount > maxBet) {
                                SharedData.toastError(PlayGameActivity.this, "Maximum Bet Amount is " + getString(R.string.rs) + maxBet);
                            } else {
                                if (SharedData.profileDetails.getMember_wallet_balance() >= amount) {
                                    callSangamGameAPI();
                                } else {
                                    //Show alert message
                                    SharedData.toastError(PlayGameActivity.this, "You do not have enough points in your wallet");
                                }

                            }
                        }
                    });
                }
            }
        });

    }

    /**
     * Sends the sangam bet as separate arguments, not a JSON body. The open and close values and
     * the points are re-read from the form at send time, so edits made while the dialog was open
     * are the ones sent.
     */
    private void callSangamGameAPI() {
        proDialog.ShowDialog();
        // Post values
        SangamGameRepo.postSangamGameDetails(SharedData.userData.getUser_id(),
                SharedData.selectedMarket.getMarketId(),
                SharedData.selectedMarket.getMarketName(),
                gameType.getGameName(),
                String.valueOf(gameType.getId()),
                "1",
                binding.etSelOpen.getText().toString(),
                binding.etSelClose.getText().toString(),
                getBetType(),
                binding.etPoint.getText().toString(), this);
    }

    //RV Delegate
    @Override
    public void reloadFooterView() {
        total = 0;
        // Iterate through the keys in the JsonObject
        for (String key : SharedData.bettingData.keySet()) {
            JsonElement value = SharedData.bettingData.get(key);
            total = total + value.getAsInt();
        }
        binding.tvAmount.setText(getString(R.string.rs) + total);
    }

    @Override
    public void panaSelected(int pana) {
        this.pana = pana;
        reloadDigitList();
        panaListAdapter.updatePanaSelection(this.pana);
    }

    // Reload list
    public void reloadDigitList() {
        digitListAdapter = new DigitListAdapter(gameType, pana, this);
        binding.listDigits.setLayoutManager(new GridLayoutManager(this, 2));
        binding.listDigits.setItemAnimator(new DefaultItemAnimator());
        binding.listDigits.setAdapter(digitListAdapter);
    }

    /**
     * Builds the horizontal pana strip around the current pana index so that group starts out
     * highlighted.
     */
    public void reloadPanaList() {
        panaListAdapter = new PanaListAdapter(pana, this);
        binding.listPana.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.listPana.setItemAnimator(new DefaultItemAnimator());
        binding.listPana.setAdapter(panaListAdapter);
    }



    @Override
    public void openGameResponse(OpenGameDetails model, String errorStr) {
        proDialog.DismissDialog();
        mp.start();
        SharedData.bettingData = new JsonObject();
        if(model != null) {
            if (!model.getStatus().equals("failure")) {
                ProfileRepo.getProfileDetails(SharedData.userData.getUser_id(), PlayGameActivity.this);
            } else {
                SharedData.toastError(PlayGameActivity.this, model.getMessage());
            }
        } else {
            SharedData.toastError(PlayGameActivity.this, errorStr);
        }
    }

    @Override
    public void openStarlineGameResponse(OpenGameDetails model, String errorStr) {
        openGameResponse(model, errorStr);
    }

    //Profile API Response
    @Override
    public void profileResponse(ProfileDetails profileDetails, String errorMsg) {
        proDialog.DismissDialog();
        if(Objects.equals(profileDetails.getStatus(), "failure") || !errorMsg.isEmpty()) {
            SharedData.toastError(PlayGameActivity.this, errorMsg);
        } else {
            if (!profileDetails.getProfile_details().isEmpty()) {
                SharedData.profileDetails = profileDetails.getProfile_details().get(0);
                SharedPrefs.setData(this, SharedPrefs.keyProfileDetails, gson.toJson(SharedData.profileDetails));
                binding.walletTv.setText(getString(R.string.rs) + SharedData.profileDetails.getMember_wallet_balance());
            }

            // The success toast is shown even when the profile list is empty and the wallet was
            // not updated.
            SharedData.toastSuccess(PlayGameActivity.this, "Betting Placed Successfully!");
            onBackPressed();
            finish();
        }
    }

    @Override
    public void sangamGameResponse(SangamGameDetails model, String errorStr) {
        SharedData.bettingData = new JsonObject();
        proDialog.DismissDialog();
        mp.start();
        if(errorStr.isEmpty()) {
            if(Objects.equals(model.getStatus(), "failure")) {
                SharedData.toastError(PlayGameActivity.this, "Betting time over");
            } else {
                ProfileRepo.getProfileDetails(SharedData.userData.getUser_id(), PlayGameActivity.this);
            }
        } else {
            SharedData.toastError(PlayGameActivity.this, errorStr);
        }

    }
}
