#include <jni.h>
#include <fcntl.h>
#include <stdarg.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <unistd.h>
#include <sys/ioctl.h>
#include <linux/i2c-dev.h>

enum {
  MS5803_DEFAULT_I2C_ADDR = 0x76, MS5803_MAX_COEFFICIENTS = 8, MS5803_OSR_4096 = 4,
  MS5803_CMD_RESET = 0x1E, MS5803_CMD_ADC_READ = 0x00, MS5803_CMD_PROM_READ = 0xA0,
  MS5803_CMD_CONVERT_D1_OSR_256 = 0x40, MS5803_CMD_CONVERT_D2_OSR_256 = 0x50
};

#define GET(name, value) \
  JNIEXPORT jint JNICALL Java_calberel_javaupm_1ms5803JNI_MS5803_1##name##_1get(JNIEnv *jenv, jclass jcls) { \
    return value; \
  }

GET(DEFAULT_1I2C_1ADDR, MS5803_DEFAULT_I2C_ADDR)
GET(MAX_1COEFFICIENTS, MS5803_MAX_COEFFICIENTS)
GET(CMD_1RESET, MS5803_CMD_RESET)
GET(CMD_1CONVERT_1D1_1OSR_1256, MS5803_CMD_CONVERT_D1_OSR_256)
GET(CMD_1CONVERT_1D1_1OSR_1512, 0x42)
GET(CMD_1CONVERT_1D1_1OSR_11024, 0x44)
GET(CMD_1CONVERT_1D1_1OSR_12048, 0x46)
GET(CMD_1CONVERT_1D1_1OSR_14096, 0x48)
GET(CMD_1CONVERT_1D2_1OSR_1256, MS5803_CMD_CONVERT_D2_OSR_256)
GET(CMD_1CONVERT_1D2_1OSR_1512, 0x52)
GET(CMD_1CONVERT_1D2_1OSR_11024, 0x54)
GET(CMD_1CONVERT_1D2_1OSR_12048, 0x56)
GET(CMD_1CONVERT_1D2_1OSR_14096, 0x58)
GET(CMD_1ADC_1READ, MS5803_CMD_ADC_READ)
GET(CMD_1PROM_1READ, MS5803_CMD_PROM_READ)
GET(OSR_1256, 0)
GET(OSR_1512, 1)
GET(OSR_11024, 2)
GET(OSR_12048, 3)
GET(OSR_14096, MS5803_OSR_4096)

static const int conversionTime[] = { 600, 1170, 2280, 4540, 9040 };

typedef struct {
  int fd;
  int temperatureOSR, pressureOSR;
  int64_t C[MS5803_MAX_COEFFICIENTS];
  float temperature, pressure;
} ms5803_context;

static int fail(JNIEnv *jenv, const char *fmt, ...) {
  char msg[80];
  va_list ap;
  va_start(ap, fmt);
  vsnprintf(msg, sizeof msg, fmt, ap);
  va_end(ap);
  (*jenv)->ThrowNew(jenv, (*jenv)->FindClass(jenv, "java/lang/RuntimeException"), msg);
  return 0;
}

static int command(JNIEnv *jenv, ms5803_context *dev, unsigned char cmd, int usec, int n, int64_t *value) {
  unsigned char buf[3];
  int i;
  if (write(dev->fd, &cmd, 1) != 1)
    return fail(jenv, "MS5803: cannot write command 0x%02x", cmd);
  usleep(usec);
  if (n && read(dev->fd, buf, n) != n)
    return fail(jenv, "MS5803: cannot read after command 0x%02x", cmd);
  for (i = 0, *value = 0; i < n; i++)
    *value = *value << 8 | buf[i];
  return 1;
}

static int reset(JNIEnv *jenv, ms5803_context *dev) {
  int64_t value;
  int i;
  if (!command(jenv, dev, MS5803_CMD_RESET, 3000, 0, &value))
    return 0;
  for (i = 0; i < MS5803_MAX_COEFFICIENTS; i++)
    if (!command(jenv, dev, MS5803_CMD_PROM_READ + 2*i, 0, 2, &dev->C[i]))
      return 0;
  return 1;
}

static int convert(JNIEnv *jenv, ms5803_context *dev, int cmd, int osr, int64_t *value) {
  return command(jenv, dev, cmd + 2*osr, conversionTime[osr], 0, value)
    && command(jenv, dev, MS5803_CMD_ADC_READ, 0, 3, value);
}

JNIEXPORT jlong JNICALL Java_calberel_javaupm_1ms5803JNI_new_1MS5803_1_1SWIG_10(JNIEnv *jenv, jclass jcls, jint jarg1, jint jarg2, jint jarg3) {
  ms5803_context *dev = calloc(1, sizeof *dev);
  char path[32];
  snprintf(path, sizeof path, "/dev/i2c-%d", jarg1);
  if ((dev->fd = open(path, O_RDWR)) < 0) {
    free(dev);
    return fail(jenv, "MS5803: cannot open %s", path);
  }
  dev->temperatureOSR = dev->pressureOSR = jarg3;
  if (ioctl(dev->fd, I2C_SLAVE, jarg2) < 0)
    fail(jenv, "MS5803: cannot set address 0x%02x on %s", jarg2, path);
  else if (reset(jenv, dev))
    return (jlong)dev;
  close(dev->fd);
  free(dev);
  return 0;
}

JNIEXPORT jlong JNICALL Java_calberel_javaupm_1ms5803JNI_new_1MS5803_1_1SWIG_11(JNIEnv *jenv, jclass jcls, jint jarg1, jint jarg2) {
  return Java_calberel_javaupm_1ms5803JNI_new_1MS5803_1_1SWIG_10(jenv, jcls, jarg1, jarg2, MS5803_OSR_4096);
}

JNIEXPORT jlong JNICALL Java_calberel_javaupm_1ms5803JNI_new_1MS5803_1_1SWIG_12(JNIEnv *jenv, jclass jcls, jint jarg1) {
  return Java_calberel_javaupm_1ms5803JNI_new_1MS5803_1_1SWIG_10(jenv, jcls, jarg1, MS5803_DEFAULT_I2C_ADDR, MS5803_OSR_4096);
}

JNIEXPORT void JNICALL Java_calberel_javaupm_1ms5803JNI_delete_1MS5803(JNIEnv *jenv, jclass jcls, jlong jarg1) {
  ms5803_context *dev = (ms5803_context *)jarg1;
  close(dev->fd);
  free(dev);
}

JNIEXPORT void JNICALL Java_calberel_javaupm_1ms5803JNI_MS5803_1reset(JNIEnv *jenv, jclass jcls, jlong jarg1, jobject jarg1_) {
  reset(jenv, (ms5803_context *)jarg1);
}

JNIEXPORT void JNICALL Java_calberel_javaupm_1ms5803JNI_MS5803_1update(JNIEnv *jenv, jclass jcls, jlong jarg1, jobject jarg1_) {
  ms5803_context *dev = (ms5803_context *)jarg1;
  int64_t *C = dev->C, D1, D2, dT, TEMP, OFF, SENS, T2, OFF2, SENS2;
  if (!convert(jenv, dev, MS5803_CMD_CONVERT_D1_OSR_256, dev->pressureOSR, &D1)
      || !convert(jenv, dev, MS5803_CMD_CONVERT_D2_OSR_256, dev->temperatureOSR, &D2))
    return;
  dT = D2 - C[5] * (1 << 8);
  TEMP = 2000 + dT * C[6] / (1 << 23);
  OFF = C[2] * (1 << 16) + C[4] * dT / (1 << 7);
  SENS = C[1] * (1 << 15) + C[3] * dT / (1 << 8);
  if (TEMP < 2000) {
    T2 = 3 * dT * dT / (1LL << 33);
    OFF2 = 3 * (TEMP - 2000) * (TEMP - 2000) / 2;
    SENS2 = 5 * (TEMP - 2000) * (TEMP - 2000) / (1 << 3);
    if (TEMP < -1500) {
      OFF2 += 7 * (TEMP + 1500) * (TEMP + 1500);
      SENS2 += 4 * (TEMP + 1500) * (TEMP + 1500);
    }
  } else {
    T2 = 7 * dT * dT / (1LL << 37);
    OFF2 = (TEMP - 2000) * (TEMP - 2000) / (1 << 4);
    SENS2 = 0;
  }
  TEMP -= T2;
  OFF -= OFF2;
  SENS -= SENS2;
  dev->temperature = TEMP / 100.0f;
  dev->pressure = (D1 * SENS / (1 << 21) - OFF) / (1 << 15) / 10.0f;
}

JNIEXPORT void JNICALL Java_calberel_javaupm_1ms5803JNI_MS5803_1setTemperatureOSR(JNIEnv *jenv, jclass jcls, jlong jarg1, jobject jarg1_, jint jarg2) {
  ((ms5803_context *)jarg1)->temperatureOSR = jarg2;
}

JNIEXPORT void JNICALL Java_calberel_javaupm_1ms5803JNI_MS5803_1setPressureOSR(JNIEnv *jenv, jclass jcls, jlong jarg1, jobject jarg1_, jint jarg2) {
  ((ms5803_context *)jarg1)->pressureOSR = jarg2;
}

JNIEXPORT jfloat JNICALL Java_calberel_javaupm_1ms5803JNI_MS5803_1getTemperature(JNIEnv *jenv, jclass jcls, jlong jarg1, jobject jarg1_) {
  return ((ms5803_context *)jarg1)->temperature;
}

JNIEXPORT jfloat JNICALL Java_calberel_javaupm_1ms5803JNI_MS5803_1getPressure(JNIEnv *jenv, jclass jcls, jlong jarg1, jobject jarg1_) {
  return ((ms5803_context *)jarg1)->pressure;
}
