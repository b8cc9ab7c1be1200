package km.games.one.four.three.com.interfaces;

/**
 * Called when the user confirms a dialog.
 */
public interface onDialogClick {

    void onClick();
}
