/*
 * Holds fee data in three shapes through one class. The first is a term's fee schedule with
 * tuition and bus amounts. The second is a summary line with a label and amount, balance and
 * received figures, and the third is a full payment receipt with cheque and bank details. Each
 * constructor fills only its own fields, and the rest stay null, or 0 for ReciptNo. Objects are
 * plain containers read through getters, and nothing here adds up or checks the amounts.
 */
package renvalor.in.android_01.accurate.heraschool.Model;

public class FeeModels {
    int ReciptNo;
    String  ChequeNo,ModeofPayment,ChequeCleared,BankName,Date,FeeRecpitType;
    /**
     * Amounts use boxed Double, so an unset one is null, and unboxing it into a double, as
     * arithmetic does, throws NullPointerException.
     */
    Double Amount;
    Double BalanceFee;
    String  StaffName,Term;
    String TutionFeesString;
    Double Recviedfee,TutionFee,BussFee;

    public FeeModels() {
    }

    /**
     * Fee schedule shape: Amount, BalanceFee and Recviedfee stay null here, so TutionFee and
     * BussFee carry the only amounts in this shape.
     */
    public FeeModels(String date, String term, Double tutionFee, Double bussFee, String staffName) {
        Date = date;
        Term = term;
        TutionFee = tutionFee;
        BussFee = bussFee;
        StaffName = staffName;
    }

    /**
     * Summary shape: the fee label is kept as a string, and Date, Term and StaffName stay null.
     */
    public FeeModels(String tutionFeesString, Double amount, Double balanceFee, Double recviedfee) {
        TutionFeesString = tutionFeesString;
        Amount = amount;
        BalanceFee = balanceFee;
        Recviedfee = recviedfee;
    }

    public String getTutionFeesString() {
        return TutionFeesString;
    }

    public void setTutionFeesString(String tutionFeesString) {
        TutionFeesString = tutionFeesString;
    }

    public Double getRecviedfee() {
        return Recviedfee;
    }

    public void setRecviedfee(Double recviedfee) {
        Recviedfee = recviedfee;
    }

    public String getTerm() {
        return Term;
    }

    public void setTerm(String term) {
        Term = term;
    }

    public String getStaffName() {
        return StaffName;
    }

    public void setStaffName(String staffName) {
        StaffName = staffName;
    }

    public Double getTutionFee() {
        return TutionFee;
    }

    public void setTutionFee(Double tutionFee) {
        TutionFee = tutionFee;
    }

    public Double getBussFee() {
        return BussFee;
    }

    public void setBussFee(Double bussFee) {
        BussFee = bussFee;
    }

    /**
     * Receipt shape built from eleven values; TutionFee, BussFee, Recviedfee and TutionFeesString
     * stay null. ReciptNo is a primitive int, so it can never be null and reads 0 in the other two
     * shapes.
     */
    public FeeModels(int reciptNo, String chequeNo, String modeofPayment, String chequeCleared, String bankName, String date, String feeRecpitType, Double amount, Double balanceFee, String staffName, String term) {
        ReciptNo = reciptNo;
        ChequeNo = chequeNo;
        ModeofPayment = modeofPayment;
        ChequeCleared = chequeCleared;
        BankName = bankName;
        Date = date;
        FeeRecpitType = feeRecpitType;
        Amount = amount;
        BalanceFee = balanceFee;
        StaffName = staffName;
        Term = term;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getFeeRecpitType() {
        return FeeRecpitType;
    }

    public void setFeeRecpitType(String feeRecpitType) {
        FeeRecpitType = feeRecpitType;
    }

    public String getChequeNo() {
        return ChequeNo;
    }

    public void setChequeNo(String chequeNo) {
        ChequeNo = chequeNo;
    }

    public int getReciptNo() {
        return ReciptNo;
    }

    public void setReciptNo(int reciptNo) {
        ReciptNo = reciptNo;
    }

    public String getModeofPayment() {
        return ModeofPayment;
    }

    public void setModeofPayment(String modeofPayment) {
        ModeofPayment = modeofPayment;
    }

    public String getChequeCleared() {
        return ChequeCleared;
    }

    public void setChequeCleared(String chequeCleared) {
        ChequeCleared = chequeCleared;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public Double getAmount() {
        return Amount;
    }

    public void setAmount(Double amount) {
        Amount = amount;
    }

    public Double getBalanceFee() {
        return BalanceFee;
    }

    public void setBalanceFee(Double balanceFee) {
        BalanceFee = balanceFee;
    }
}
