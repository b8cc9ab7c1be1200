package km.games.one.four.three.com.interfaces;

/**
 * Callbacks from the digit and pana lists to the betting screen.
 */
public interface RecyclerViewDelegate {

    /** An amount in the slip changed; recount the total. */
    void reloadFooterView();

    /** The pana tab at this index was tapped. */
    void panaSelected(int pana);
}
