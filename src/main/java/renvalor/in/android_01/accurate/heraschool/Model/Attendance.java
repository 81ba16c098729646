/*
 * Holds one attendance row as fields with getters and setters and no logic. The four-argument
 * constructor sets month, total, present and percentage, and MonthId, Yearid, Holiday and Date
 * stay at 0 or null until their setters run.
 */
package renvalor.in.android_01.accurate.heraschool.Model;

public class Attendance {
    String  Month,Present,Date,Percentage;
    /**
     * Absent starts at 1, not 0, and no constructor changes it, so a row built without a call to
     * setAbsent reports 1.
     */
    int  Total, Absent=1,MonthId,Yearid;
    int Holiday;

    public Attendance() {
    }

    public Attendance(String month, int total, String present, String percentage) {
        Month = month;
        Total = total;
        // Present and Percentage are stored as strings while Total is an int, so those two are
        // kept as text exactly as passed in.
        Present = present;
        Percentage = percentage;
    }

    public int getMonthId() {
        return MonthId;
    }

    public void setMonthId(int monthId) {
        MonthId = monthId;
    }

    public int getYearid() {
        return Yearid;
    }

    public void setYearid(int yearid) {
        Yearid = yearid;
    }

    public String getPercentage() {
        return Percentage;
    }

    public void setPercentage(String percentage) {
        Percentage = percentage;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public int getHoliday() {
        return Holiday;
    }

    public void setHoliday(int holiday) {
        Holiday = holiday;
    }

    public String getMonth() {
        return Month;
    }

    public void setMonth(String month) {
        Month = month;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int total) {
        Total = total;
    }

    public String getPresent() {
        return Present;
    }

    public void setPresent(String present) {
        Present = present;
    }

    public int getAbsent() {
        return Absent;
    }

    public void setAbsent(int absent) {
        Absent = absent;
    }
}
