package renvalor.in.android_01.accurate.heraschool.TimeTable;

/**
 * The tests of one class-test timetable: the exam timetable's details screen, asking
 * GetClassTestTimeTable.
 */
public class ClassTestTimetableActivity extends TimeActivity {

    /**
     * Same screen and query as TimeActivity; only the API method asked changes.
     */
    @Override
    String getDetailsUrl() {
        return "http://203.0.113.10:4444/SMSchoolApi/api/Work/GetClassTestTimeTable?";
    }
}
