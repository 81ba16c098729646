/*
 * Holds one assignment record as plain fields with getters and setters and no logic of its own.
 * The constructors that take arguments fill growing subsets of the fields: first date, description
 * and subject, then staff name, then image logo. Any field a constructor leaves out stays null for
 * strings, or 0 for Lectures and Minutes, until its setter runs.
 */
package renvalor.in.android_01.accurate.heraschool.Model;

public class Assginment {
    /**
     * Fields are package-private, so other classes in the Model package can read them without the
     * getters.
     */
    String date,description,subject,Remark,Image,filename,StaffName,imagelogo;
    int Lectures,Minutes;

    public Assginment() {
    }

    public Assginment(String date, String description, String subject) {
        this.date = date;
        this.description = description;
        this.subject = subject;
    }

    public Assginment(String date, String description, String subject, String staffName) {
        this.date = date;
        this.description = description;
        this.subject = subject;
        // No this. is needed here because the field StaffName and the parameter staffName differ
        // in case, while date and subject share their parameter's exact name and so need it.
        StaffName = staffName;
    }

    public Assginment(String date, String description, String subject, String staffName, String imagelogo) {
        this.date = date;
        this.description = description;
        this.subject = subject;
        StaffName = staffName;
        this.imagelogo = imagelogo;
    }

    public String getImagelogo() {
        return imagelogo;
    }

    public void setImagelogo(String imagelogo) {
        this.imagelogo = imagelogo;
    }

    public String getStaffName() {
        return StaffName;
    }

    public void setStaffName(String staffName) {
        StaffName = staffName;
    }

    public int getLectures() {
        return Lectures;
    }

    public void setLectures(int lectures) {
        Lectures = lectures;
    }

    public int getMinutes() {
        return Minutes;
    }

    public void setMinutes(int minutes) {
        Minutes = minutes;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }


    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }
}
