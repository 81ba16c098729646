package renvalor.in.android_01.accurate.heraschool.Model;

/**
 * One notice-style row (notice, notification, event, complaint, test result): date, text, head
 * shown as its name, and the staff member who created it.
 */
public class NoticeBoard {

    String Date, Description, name, StaffName;

    /**
     * Leaves every field null until its setter is called.
     */
    public NoticeBoard() {
    }

    /**
     * Argument order is date, description, name, staffName; the event and complaint screens pass
     * Head as name.
     */
    public NoticeBoard(String date, String description, String name, String staffName) {
        Date = date;
        Description = description;
        this.name = name;
        StaffName = staffName;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    /**
     * These two accessors use a lowercase n, unlike the others.
     */
    public String getname() {
        return name;
    }

    public void setname(String name) {
        this.name = name;
    }

    public String getStaffName() {
        return StaffName;
    }

    public void setStaffName(String staffName) {
        StaffName = staffName;
    }
}
