/*
 * Plain holder for a fee head's description and three amounts, set and read through unchecked
 * accessors.
 */
package renvalor.in.android_01.accurate.heraschool.Model;

/**
 * One fee head with its amount, balance and amount received.
 */
public class FeeStructrueResp {

    String Description;
    /**
     * Unset amounts read 0.0 rather than null; nothing here keeps Balance equal to Amount minus
     * Received.
     */
    double Amount, Balance, Received;

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public double getAmount() {
        return Amount;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    public double getBalance() {
        return Balance;
    }

    public void setBalance(double balance) {
        Balance = balance;
    }

    public double getReceived() {
        return Received;
    }

    public void setReceived(double received) {
        Received = received;
    }
}
