/*
 * Both constants are read from the native library when this interface is first initialized.
 */
package calberel;

public interface javaupm_ms5803Constants {
  public final static int MS5803_DEFAULT_I2C_ADDR = javaupm_ms5803JNI.MS5803_DEFAULT_I2C_ADDR_get();
  public final static int MS5803_MAX_COEFFICIENTS = javaupm_ms5803JNI.MS5803_MAX_COEFFICIENTS_get();
}
