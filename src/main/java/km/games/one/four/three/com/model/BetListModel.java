package km.games.one.four.three.com.model;

/**
 * One line of a bet slip shown in the confirm dialog. amount holds an int as text.
 */
public class BetListModel {

    String num;
    String amount;
    String type;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
