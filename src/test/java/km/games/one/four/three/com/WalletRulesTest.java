/*
 * Checks two rules in isolation. DepositHistoryAdapter is bound row by row without a RecyclerView
 * to read each status colour, and the win-history screen is launched against an unreachable server
 * to check that it reports an error. ROWS holds one row per status spelling under test.
 */
package km.games.one.four.three.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import km.games.one.four.three.com.activity.GameStatementActivity;
import km.games.one.four.three.com.adapter.DepositHistoryAdapter;
import km.games.one.four.three.com.model.DepositHistory;
import km.games.one.four.three.com.mvvm.common.SharedData;
import km.games.one.four.three.com.utils.Constants;

/** The rules the wallet screens rest on: request states told apart by colour, and replies that never come. */
public class WalletRulesTest extends AppHarness {

    /**
     * Statuses in mixed case, plus one value, Processing, that is neither approved nor rejected.
     */
    static final String ROWS = "[{\"status\":\"pending\"},{\"status\":\"Processing\"},{\"status\":\"REJECTED\"},{\"status\":\"approved\"}]";

    /**
     * Binds each position into a fresh holder of view type 0 and records the status text colour.
     * The FrameLayout only serves as the parent for inflating each row.
     */
    int[] colours(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        FrameLayout parent = new FrameLayout(app());
        int[] colours = new int[adapter.getItemCount()];
        for (int i = 0; i < colours.length; i++) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(holder, i);
            colours[i] = ((TextView) holder.itemView.findViewById(R.id.tv_game_status)).getCurrentTextColor();
        }
        return colours;
    }

    @SuppressWarnings("unchecked")
    @Test
    public void requestStatesShowInTheirOwnColours() {
        List<DepositHistory> deposits = new Gson().fromJson(ROWS, new TypeToken<List<DepositHistory>>() {}.getType());
        int yellow = app().getColor(R.color.yellow);
        // Processing is expected to look like pending (yellow), and REJECTED in capitals is still
        // expected to show red.
        int[] expected = {yellow, yellow, app().getColor(R.color.red), app().getColor(R.color.lightgreen)};
        RecyclerView.Adapter<?> adapter = new DepositHistoryAdapter(deposits);
        int[] seen = colours((RecyclerView.Adapter<RecyclerView.ViewHolder>) adapter);
        for (int i = 0; i < expected.length; i++) {
            assertEquals("row " + i, expected[i], seen[i]);
        }
    }

    @Test
    public void historySaysSoWhenTheServerCannotBeReached() {
        signIn();
        // Constants.domain is a static field, so every request after this line goes to port 1 on
        // localhost, where nothing answers.
        Constants.domain = "http://localhost:1/";
        // The history type is set before the launch, because the screen is started directly here
        // rather than through the bids hub.
        SharedData.selectedHistoryType = Constants.HistoryType.WIN;
        launch(new Intent(app(), GameStatementActivity.class).putExtra("name", "Win History"));
        // A failed connection must still end in an error toast rather than leaving the screen
        // silent.
        assertTrue(waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Error: ")));
    }
}
