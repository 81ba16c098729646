/*
 * Holds one subject's exam result as fields with getters and setters and no calculations; Grade
 * and Remark are stored as given and are not derived from the marks.
 */
package renvalor.in.android_01.accurate.heraschool.Model;

public class ExamModule {
    String Subject,Remark,Grade;
    /**
     * Marks is a separate field from obtainedmarks, and no constructor sets it, so it stays 0
     * unless setMarks is called.
     */
    int Marks,obtainedmarks,passingmarks,totalmarks;

    public ExamModule() {
    }

    /**
     * Sets the subject and the three mark figures, for example 45 obtained, 35 to pass and 100
     * total; Remark and Grade stay null.
     */
    public ExamModule(String subject, int obtainedmarks, int passingmarks, int totalmarks) {
        Subject = subject;
        this.obtainedmarks = obtainedmarks;
        this.passingmarks = passingmarks;
        this.totalmarks = totalmarks;
    }

    public String getSubject() {
        return Subject;
    }

    public void setSubject(String subject) {
        Subject = subject;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getGrade() {
        return Grade;
    }

    public void setGrade(String grade) {
        Grade = grade;
    }

    public int getMarks() {
        return Marks;
    }

    public void setMarks(int marks) {
        Marks = marks;
    }

    public int getObtainedmarks() {
        return obtainedmarks;
    }

    public void setObtainedmarks(int obtainedmarks) {
        this.obtainedmarks = obtainedmarks;
    }

    public int getPassingmarks() {
        return passingmarks;
    }

    public void setPassingmarks(int passingmarks) {
        this.passingmarks = passingmarks;
    }

    public int getTotalmarks() {
        return totalmarks;
    }

    public void setTotalmarks(int totalmarks) {
        this.totalmarks = totalmarks;
    }
}
