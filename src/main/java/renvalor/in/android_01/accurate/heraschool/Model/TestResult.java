package renvalor.in.android_01.accurate.heraschool.Model;

/**
 * Declared by ClassResultActivity's list type only; it has no members.
 */
public class TestResult {
}
