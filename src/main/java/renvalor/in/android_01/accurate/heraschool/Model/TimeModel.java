/*
 * Holds one exam timetable entry with subject, date, start and end times, and marks, with getters
 * and setters and no logic.
 */
package renvalor.in.android_01.accurate.heraschool.Model;

public class TimeModel {
    /**
     * The exam date and the times are kept as strings exactly as given; nothing here parses or
     * compares them.
     */
    String ExamDate,StartTime,EndTime,Subject,Timing;
    int Marks;

    public TimeModel() {
    }

    /**
     * Sets every field except Timing, which stays null until setTiming is called; the no-argument
     * constructor instead leaves all strings null and Marks at 0.
     */
    public TimeModel(String subject, String examDate, String startTime, String endTime, int marks) {
        Subject = subject;
        ExamDate = examDate;
        StartTime = startTime;
        EndTime = endTime;
        Marks = marks;
    }

    public String getTiming() {
        return Timing;
    }

    public void setTiming(String timing) {
        Timing = timing;
    }

    public int getMarks() {
        return Marks;
    }

    public void setMarks(int marks) {
        Marks = marks;
    }

    public String getSubject() {
        return Subject;
    }

    public void setSubject(String subject) {
        Subject = subject;
    }

    public String getExamDate() {
        return ExamDate;
    }

    public void setExamDate(String examDate) {
        ExamDate = examDate;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

}
