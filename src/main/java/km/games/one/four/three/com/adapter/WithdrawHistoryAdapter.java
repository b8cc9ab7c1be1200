package km.games.one.four.three.com.adapter;

import java.util.ArrayList;
import java.util.List;

import km.games.one.four.three.com.model.WithdrawHistory;

/**
 * Withdraw history rows: the deposit history rows, shown for withdraw requests.
 */
public class WithdrawHistoryAdapter extends DepositHistoryAdapter {

    public WithdrawHistoryAdapter(List<WithdrawHistory> withdrawHistories) {
        super(new ArrayList<>(withdrawHistories));
    }
}
