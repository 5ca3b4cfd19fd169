/*
 * Empty class that inherits the two native-backed constants from javaupm_ms5803Constants.
 */
package calberel;

public class javaupm_ms5803 implements javaupm_ms5803Constants {

}
