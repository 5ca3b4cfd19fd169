/*
 * Declares the native entry points behind the wrapper classes: getters for the enum and constant
 * codes, three constructors that return a native object pointer as a long, a destructor, and the
 * sensor operations. Each instance operation takes that pointer together with its Java wrapper.
 * The library has to be loaded before any of these can run, and the static initializer does that.
 */
package calberel;

public class javaupm_ms5803JNI {
  public final static native int MS5803_DEFAULT_I2C_ADDR_get();
  public final static native int MS5803_MAX_COEFFICIENTS_get();
  public final static native int MS5803_CMD_RESET_get();
  public final static native int MS5803_CMD_CONVERT_D1_OSR_256_get();
  public final static native int MS5803_CMD_CONVERT_D1_OSR_512_get();
  public final static native int MS5803_CMD_CONVERT_D1_OSR_1024_get();
  public final static native int MS5803_CMD_CONVERT_D1_OSR_2048_get();
  public final static native int MS5803_CMD_CONVERT_D1_OSR_4096_get();
  public final static native int MS5803_CMD_CONVERT_D2_OSR_256_get();
  public final static native int MS5803_CMD_CONVERT_D2_OSR_512_get();
  public final static native int MS5803_CMD_CONVERT_D2_OSR_1024_get();
  public final static native int MS5803_CMD_CONVERT_D2_OSR_2048_get();
  public final static native int MS5803_CMD_CONVERT_D2_OSR_4096_get();
  public final static native int MS5803_CMD_ADC_READ_get();
  public final static native int MS5803_CMD_PROM_READ_get();
  public final static native int MS5803_OSR_256_get();
  public final static native int MS5803_OSR_512_get();
  public final static native int MS5803_OSR_1024_get();
  public final static native int MS5803_OSR_2048_get();
  public final static native int MS5803_OSR_4096_get();
  /**
   * Each returns the address of a new native sensor, which MS5803 stores and later frees through
   * delete_MS5803. The overloads differ only in how many of bus, devAddr and osr they pass.
   */
  public final static native long new_MS5803__SWIG_0(int jarg1, int jarg2, int jarg3);
  public final static native long new_MS5803__SWIG_1(int jarg1, int jarg2);
  public final static native long new_MS5803__SWIG_2(int jarg1);
  public final static native void delete_MS5803(long jarg1);
  public final static native void MS5803_reset(long jarg1, MS5803 jarg1_);
  public final static native void MS5803_update(long jarg1, MS5803 jarg1_);
  public final static native void MS5803_setTemperatureOSR(long jarg1, MS5803 jarg1_, int jarg2);
  public final static native void MS5803_setPressureOSR(long jarg1, MS5803 jarg1_, int jarg2);
  public final static native float MS5803_getTemperature(long jarg1, MS5803 jarg1_);
  public final static native float MS5803_getPressure(long jarg1, MS5803 jarg1_);

  static {
    // Runs once, when the class is first initialized. If the library cannot be loaded, it prints
    // the error and ends the whole JVM with status 1 instead of throwing.
    try {
	System.loadLibrary("javaupm_ms5803");
    } catch (UnsatisfiedLinkError e) {
      System.err.println("Native code library failed to load. \n" + e);
      System.exit(1);
    }
  }
}
