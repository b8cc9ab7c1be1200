package km.games.one.four.three.com.interfaces;

/**
 * Callbacks from the market lists.
 */
public interface ListViewActionsInterface {

    /** The market at this position was tapped to play. */
    void onItemClick(int position);

    /** The result chart button was tapped; url is the market's chart page. */
    void resultChartButtonClicked(String url);
}
