/*
 * Empty interface with no methods, so implementing it requires nothing.
 */
package renvalor.in.android_01.accurate.heraschool.Service;

public interface BackHandlerInterface {
}
