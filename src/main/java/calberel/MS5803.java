/*
 * Holds a pointer to a native sensor object and forwards each operation to the matching native
 * method in javaupm_ms5803JNI, passing both the pointer and this wrapper. The public constructors
 * create the native object and mark it owned. The OSR setters send only the wrapper's integer
 * value across.
 */
package calberel;

public class MS5803 {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected MS5803(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MS5803 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that two threads cannot both see ownership and free the object twice. Clearing
   * swigCMemOwn before the native call, and zeroing the pointer afterwards, makes repeat calls,
   * including the one from finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        javaupm_ms5803JNI.delete_MS5803(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MS5803(int bus, int devAddr, int osr) {
    this(javaupm_ms5803JNI.new_MS5803__SWIG_0(bus, devAddr, osr), true);
  }

  public MS5803(int bus, int devAddr) {
    this(javaupm_ms5803JNI.new_MS5803__SWIG_1(bus, devAddr), true);
  }

  public MS5803(int bus) {
    this(javaupm_ms5803JNI.new_MS5803__SWIG_2(bus), true);
  }

  public void reset() {
    javaupm_ms5803JNI.MS5803_reset(swigCPtr, this);
  }

  public void update() {
    javaupm_ms5803JNI.MS5803_update(swigCPtr, this);
  }

  public void setTemperatureOSR(MS5803_OSR_T osr) {
    javaupm_ms5803JNI.MS5803_setTemperatureOSR(swigCPtr, this, osr.swigValue());
  }

  public void setPressureOSR(MS5803_OSR_T osr) {
    javaupm_ms5803JNI.MS5803_setPressureOSR(swigCPtr, this, osr.swigValue());
  }

  public float getTemperature() {
    return javaupm_ms5803JNI.MS5803_getTemperature(swigCPtr, this);
  }

  public float getPressure() {
    return javaupm_ms5803JNI.MS5803_getPressure(swigCPtr, this);
  }

}
