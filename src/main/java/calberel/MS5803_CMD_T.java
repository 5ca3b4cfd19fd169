/*
 * Typesafe enum of the sensor command codes, written as a plain class whose thirteen constants
 * take their integer codes from native getters when the class is initialized. swigValue and
 * toString give a constant's code and name, and swigToEnum maps a code back to its constant. The
 * constructors also move a shared swigNext counter, which the one-argument constructor uses to
 * number a constant one past the previous one.
 */
package calberel;

public final class MS5803_CMD_T {
  /**
   * Each code is read from the native library, so initializing this class first initializes
   * javaupm_ms5803JNI, whose static block loads that library.
   */
  public final static MS5803_CMD_T MS5803_CMD_RESET = new MS5803_CMD_T("MS5803_CMD_RESET", javaupm_ms5803JNI.MS5803_CMD_RESET_get());
  public final static MS5803_CMD_T MS5803_CMD_CONVERT_D1_OSR_256 = new MS5803_CMD_T("MS5803_CMD_CONVERT_D1_OSR_256", javaupm_ms5803JNI.MS5803_CMD_CONVERT_D1_OSR_256_get());
  public final static MS5803_CMD_T MS5803_CMD_CONVERT_D1_OSR_512 = new MS5803_CMD_T("MS5803_CMD_CONVERT_D1_OSR_512", javaupm_ms5803JNI.MS5803_CMD_CONVERT_D1_OSR_512_get());
  public final static MS5803_CMD_T MS5803_CMD_CONVERT_D1_OSR_1024 = new MS5803_CMD_T("MS5803_CMD_CONVERT_D1_OSR_1024", javaupm_ms5803JNI.MS5803_CMD_CONVERT_D1_OSR_1024_get());
  public final static MS5803_CMD_T MS5803_CMD_CONVERT_D1_OSR_2048 = new MS5803_CMD_T("MS5803_CMD_CONVERT_D1_OSR_2048", javaupm_ms5803JNI.MS5803_CMD_CONVERT_D1_OSR_2048_get());
  public final static MS5803_CMD_T MS5803_CMD_CONVERT_D1_OSR_4096 = new MS5803_CMD_T("MS5803_CMD_CONVERT_D1_OSR_4096", javaupm_ms5803JNI.MS5803_CMD_CONVERT_D1_OSR_4096_get());
  public final static MS5803_CMD_T MS5803_CMD_CONVERT_D2_OSR_256 = new MS5803_CMD_T("MS5803_CMD_CONVERT_D2_OSR_256", javaupm_ms5803JNI.MS5803_CMD_CONVERT_D2_OSR_256_get());
  public final static MS5803_CMD_T MS5803_CMD_CONVERT_D2_OSR_512 = new MS5803_CMD_T("MS5803_CMD_CONVERT_D2_OSR_512", javaupm_ms5803JNI.MS5803_CMD_CONVERT_D2_OSR_512_get());
  public final static MS5803_CMD_T MS5803_CMD_CONVERT_D2_OSR_1024 = new MS5803_CMD_T("MS5803_CMD_CONVERT_D2_OSR_1024", javaupm_ms5803JNI.MS5803_CMD_CONVERT_D2_OSR_1024_get());
  public final static MS5803_CMD_T MS5803_CMD_CONVERT_D2_OSR_2048 = new MS5803_CMD_T("MS5803_CMD_CONVERT_D2_OSR_2048", javaupm_ms5803JNI.MS5803_CMD_CONVERT_D2_OSR_2048_get());
  public final static MS5803_CMD_T MS5803_CMD_CONVERT_D2_OSR_4096 = new MS5803_CMD_T("MS5803_CMD_CONVERT_D2_OSR_4096", javaupm_ms5803JNI.MS5803_CMD_CONVERT_D2_OSR_4096_get());
  public final static MS5803_CMD_T MS5803_CMD_ADC_READ = new MS5803_CMD_T("MS5803_CMD_ADC_READ", javaupm_ms5803JNI.MS5803_CMD_ADC_READ_get());
  public final static MS5803_CMD_T MS5803_CMD_PROM_READ = new MS5803_CMD_T("MS5803_CMD_PROM_READ", javaupm_ms5803JNI.MS5803_CMD_PROM_READ_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * First tries the code as an index into swigValues, which only works when codes match array
   * positions; for example, if MS5803_CMD_RESET had code 0 it would be found at index 0 without a
   * scan. Otherwise it scans every constant and returns the first match, and throws
   * IllegalArgumentException when no constant has the code.
   */
  public static MS5803_CMD_T swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MS5803_CMD_T.class + " with value " + swigValue);
  }

  private MS5803_CMD_T(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MS5803_CMD_T(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MS5803_CMD_T(String swigName, MS5803_CMD_T swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Declared after the constants, so it is filled with objects that are already built, in
   * declaration order.
   */
  private static MS5803_CMD_T[] swigValues = { MS5803_CMD_RESET, MS5803_CMD_CONVERT_D1_OSR_256, MS5803_CMD_CONVERT_D1_OSR_512, MS5803_CMD_CONVERT_D1_OSR_1024, MS5803_CMD_CONVERT_D1_OSR_2048, MS5803_CMD_CONVERT_D1_OSR_4096, MS5803_CMD_CONVERT_D2_OSR_256, MS5803_CMD_CONVERT_D2_OSR_512, MS5803_CMD_CONVERT_D2_OSR_1024, MS5803_CMD_CONVERT_D2_OSR_2048, MS5803_CMD_CONVERT_D2_OSR_4096, MS5803_CMD_ADC_READ, MS5803_CMD_PROM_READ };
  /**
   * Static fields initialize in textual order, so this sets the counter back to 0 after the
   * constants' constructors have already changed it.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
