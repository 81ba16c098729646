/*
 * Plain holder whose four text fields are set one at a time through setters. None of them is
 * checked, and any field that is not set stays null.
 */
package renvalor.in.android_01.accurate.heraschool.Model;

/**
 * One holiday: its name (Head), date, description and the staff member who entered it.
 */
public class Holiday {

    String Date, Description, FullName, Head;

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

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public String getHead() {
        return Head;
    }

    public void setHead(String head) {
        Head = head;
    }
}
