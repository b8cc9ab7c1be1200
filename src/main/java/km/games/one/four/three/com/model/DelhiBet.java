package km.games.one.four.three.com.model;

/**
 * One Delhi bet in the slip: the number played and its amount.
 */
public class DelhiBet {

    String num;
    String amount;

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
}
