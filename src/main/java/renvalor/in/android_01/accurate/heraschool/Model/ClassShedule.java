/*
 * Holds class schedule data in three shapes that share one class. One shape is a single day with a
 * lecture count, ID, staff name and creation date. Another is a whole week from Monday to
 * Saturday, stored as date, day and lecture-count strings, and the third is a single lecture with
 * subject, teacher and timing. Each constructor fills only its own group of fields, so the fields
 * of the other shapes stay null or 0. There is no no-argument constructor, so every instance comes
 * from one of the three.
 */
package renvalor.in.android_01.accurate.heraschool.Model;

public class ClassShedule {
    String Date,Days,Subject,TeacherName,Timing,StaffName,createdate;
    /**
     * NoOfLec is an int for the single-day and single-lecture shapes, while the weekly fields hold
     * lecture counts as strings, so the shapes are read through different getters.
     */
    int NoOfLec,ID;
    /**
     * Builds a single-day record, leaving Subject, TeacherName, Timing and every weekly field
     * null; the parameter createddate feeds the field createdate.
     */
    public ClassShedule(String date, String days, int noOfLec,int id,String staffName,String createddate) {
        Date = date;
        Days = days;
        NoOfLec = noOfLec;
        ID = id;
        StaffName=staffName;
        createdate=createddate;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public String getStaffName() {
        return StaffName;
    }

    public void setStaffName(String staffName) {
        StaffName = staffName;
    }

    /**
     * Builds a week view from eighteen strings taken in groups of three per day, Monday through
     * Saturday; the single-day fields stay null, and NoOfLec and ID stay 0.
     */
    public ClassShedule(String mondayDate, String mondayDay, String mondayNoOfLec, String tueDate, String tueDay, String tueNoOfLec, String wedDate, String wedDay, String wedNoOfLec, String thurDate, String thurDay, String thurNoOfLec, String friDate, String friDay, String friNoOfLec, String satDate, String satDay, String satNoOfLec) {
        MondayDate = mondayDate;
        MondayDay = mondayDay;
        MondayNoOfLec = mondayNoOfLec;
        TueDate = tueDate;
        TueDay = tueDay;
        TueNoOfLec = tueNoOfLec;
        WedDate = wedDate;
        WedDay = wedDay;
        // Only this field starts with a lowercase letter, so its parameter has the same name and
        // this. is required; the other days' fields differ from their parameters in case and are
        // assigned directly.
        this.wedNoOfLec = wedNoOfLec;
        ThurDate = thurDate;
        ThurDay = thurDay;
        ThurNoOfLec = thurNoOfLec;
        FriDate = friDate;
        FriDay = friDay;
        FriNoOfLec = friNoOfLec;
        SatDate = satDate;
        SatDay = satDay;
        SatNoOfLec = satNoOfLec;
    }

    /**
     * Builds a single-lecture record; ID is left at 0, and StaffName and createdate are left null.
     */
    public ClassShedule(String date, String days, String subject, String teacherName, String timing, int noOfLec) {
        Date = date;
        Days = days;
        Subject = subject;
        TeacherName = teacherName;
        Timing = timing;
        NoOfLec = noOfLec;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    /**
     * The weekly fields are declared after the constructors that assign them, which Java allows
     * for instance fields; they are set only by the eighteen-argument constructor or by their
     * setters.
     */
    String MondayDate,
    MondayDay,
    MondayNoOfLec,
    TueDate,
    TueDay,
    TueNoOfLec,
    WedDate,
    WedDay,
    wedNoOfLec,
    ThurDate,
    ThurDay,
    ThurNoOfLec,
    FriDate,
    FriDay,
    FriNoOfLec,
    SatDate,
    SatDay,
    SatNoOfLec;

    public String getMondayDate() {
        return MondayDate;
    }

    public void setMondayDate(String mondayDate) {
        MondayDate = mondayDate;
    }

    public String getMondayDay() {
        return MondayDay;
    }

    public void setMondayDay(String mondayDay) {
        MondayDay = mondayDay;
    }

    public String getMondayNoOfLec() {
        return MondayNoOfLec;
    }

    public void setMondayNoOfLec(String mondayNoOfLec) {
        MondayNoOfLec = mondayNoOfLec;
    }

    public String getTueDate() {
        return TueDate;
    }

    public void setTueDate(String tueDate) {
        TueDate = tueDate;
    }

    public String getTueDay() {
        return TueDay;
    }

    public void setTueDay(String tueDay) {
        TueDay = tueDay;
    }

    public String getTueNoOfLec() {
        return TueNoOfLec;
    }

    public void setTueNoOfLec(String tueNoOfLec) {
        TueNoOfLec = tueNoOfLec;
    }

    public String getWedDate() {
        return WedDate;
    }

    public void setWedDate(String wedDate) {
        WedDate = wedDate;
    }

    public String getWedDay() {
        return WedDay;
    }

    public void setWedDay(String wedDay) {
        WedDay = wedDay;
    }

    public String getWedNoOfLec() {
        return wedNoOfLec;
    }

    public void setWedNoOfLec(String wedNoOfLec) {
        this.wedNoOfLec = wedNoOfLec;
    }

    public String getThurDate() {
        return ThurDate;
    }

    public void setThurDate(String thurDate) {
        ThurDate = thurDate;
    }

    public String getThurDay() {
        return ThurDay;
    }

    public void setThurDay(String thurDay) {
        ThurDay = thurDay;
    }

    public String getThurNoOfLec() {
        return ThurNoOfLec;
    }

    public void setThurNoOfLec(String thurNoOfLec) {
        ThurNoOfLec = thurNoOfLec;
    }

    public String getFriDate() {
        return FriDate;
    }

    public void setFriDate(String friDate) {
        FriDate = friDate;
    }

    public String getFriDay() {
        return FriDay;
    }

    public void setFriDay(String friDay) {
        FriDay = friDay;
    }

    public String getFriNoOfLec() {
        return FriNoOfLec;
    }

    public void setFriNoOfLec(String friNoOfLec) {
        FriNoOfLec = friNoOfLec;
    }

    public String getSatDate() {
        return SatDate;
    }

    public void setSatDate(String satDate) {
        SatDate = satDate;
    }

    public String getSatDay() {
        return SatDay;
    }

    public void setSatDay(String satDay) {
        SatDay = satDay;
    }

    public String getSatNoOfLec() {
        return SatNoOfLec;
    }

    public void setSatNoOfLec(String satNoOfLec) {
        SatNoOfLec = satNoOfLec;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getDays() {
        return Days;
    }

    public void setDays(String days) {
        Days = days;
    }

    public String getSubject() {
        return Subject;
    }

    public void setSubject(String subject) {
        Subject = subject;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    public String getTiming() {
        return Timing;
    }

    public void setTiming(String timing) {
        Timing = timing;
    }

    /**
     * Returns the int lecture count of the single-day or single-lecture shapes; for a weekly
     * record it is 0, and the per-day counts come from string getters such as getMondayNoOfLec.
     */
    public int getNoOfLec() {
        return NoOfLec;
    }

    public void setNoOfLec(int noOfLec) {
        NoOfLec = noOfLec;
    }
}
