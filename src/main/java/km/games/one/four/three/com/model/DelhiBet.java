package km.games.one.four.three.com.model;

/**
 * One Delhi bet in the slip: the number played and its amount, as in BetListModel.
 */
public class DelhiBet extends BetListModel {
}
