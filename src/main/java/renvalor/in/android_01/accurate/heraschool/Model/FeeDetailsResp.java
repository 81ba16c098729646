/*
 * Holds one receipt as plain getters and setters with no checks. It has seven text fields (receipt
 * and cheque numbers, MOP, cheque clearance date, bank, date, creator) and two numeric ones.
 */
package renvalor.in.android_01.accurate.heraschool.Model;

/**
 * One fee receipt.
 */
public class FeeDetailsResp {

    /**
     * Text fields that are never set stay null.
     */
    String ReceiptNo, ChequeNo, MOP, ChequeDateCleared, Bank, Date, CreatedBy;
    /**
     * Primitive doubles read 0.0 when unset, so a missing amount cannot be told apart from a zero.
     */
    double Amount, Balance;

    public String getReceiptNo() {
        return ReceiptNo;
    }

    public void setReceiptNo(String receiptNo) {
        ReceiptNo = receiptNo;
    }

    public String getChequeNo() {
        return ChequeNo;
    }

    public void setChequeNo(String chequeNo) {
        ChequeNo = chequeNo;
    }

    public String getMOP() {
        return MOP;
    }

    public void setMOP(String MOP) {
        this.MOP = MOP;
    }

    public String getChequeDateCleared() {
        return ChequeDateCleared;
    }

    public void setChequeDateCleared(String chequeDateCleared) {
        ChequeDateCleared = chequeDateCleared;
    }

    public String getBank() {
        return Bank;
    }

    public void setBank(String bank) {
        Bank = bank;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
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
}
