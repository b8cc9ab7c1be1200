package km.games.one.four.three.com.interfaces;

/**
 * Callback from the Delhi bet list; the delegate owns the list.
 */
public interface DelhiRecyclerViewDelegate {

    void deleteBetClicked(int position);
}
