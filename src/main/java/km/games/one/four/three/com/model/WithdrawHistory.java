package km.games.one.four.three.com.model;

/**
 * One withdraw request of "TransectionHistoryList": the same record as a deposit.
 */
public class WithdrawHistory extends DepositHistory {
}
