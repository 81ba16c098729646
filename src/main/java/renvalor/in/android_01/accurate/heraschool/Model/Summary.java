/*
 * Holds one summary entry of date, description and semester, optionally with its creator and an
 * ID. The three constructors differ only in how many of these values they set, and there is no
 * no-argument constructor.
 */
package renvalor.in.android_01.accurate.heraschool.Model;

public class Summary {

    String  Date,Descirption,Semester,CreateBy;
    int ID;

    /**
     * Leaves CreateBy null and ID at 0.
     */
    public Summary(String date, String descirption, String semester) {
        Date = date;
        Descirption = descirption;
        Semester = semester;
    }

    /**
     * Only this constructor sets ID; objects from the other two return 0 from getID until setID is
     * called.
     */
    public Summary(String date, String descirption, String semester, String createBy, int ID) {
        Date = date;
        Descirption = descirption;
        Semester = semester;
        CreateBy = createBy;
        this.ID = ID;
    }

    public Summary(String date, String descirption, String semester, String createBy) {
        Date = date;
        Descirption = descirption;
        Semester = semester;
        CreateBy = createBy;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getCreateBy() {
        return CreateBy;
    }

    public void setCreateBy(String createBy) {
        CreateBy = createBy;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getDescirption() {
        return Descirption;
    }

    public void setDescirption(String descirption) {
        Descirption = descirption;
    }

    public String getSemester() {
        return Semester;
    }

    public void setSemester(String semester) {
        Semester = semester;
    }
}
