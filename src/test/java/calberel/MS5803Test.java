package calberel;

import static org.junit.Assert.*;

import org.junit.Test;

public class MS5803Test {
  @Test
  public void constantsCarryTheLibraryValues() {
    assertEquals(0x76, javaupm_ms5803.MS5803_DEFAULT_I2C_ADDR);
    assertEquals(8, javaupm_ms5803.MS5803_MAX_COEFFICIENTS);
    assertSame(MS5803_CMD_T.MS5803_CMD_CONVERT_D1_OSR_4096, MS5803_CMD_T.swigToEnum(0x48));
    assertSame(MS5803_CMD_T.MS5803_CMD_RESET, MS5803_CMD_T.swigToEnum(0x1E));
    assertSame(MS5803_OSR_T.MS5803_OSR_4096, MS5803_OSR_T.swigToEnum(4));
    assertThrows(IllegalArgumentException.class, () -> MS5803_CMD_T.swigToEnum(0x49));
    assertThrows(IllegalArgumentException.class, () -> MS5803_OSR_T.swigToEnum(5));
  }
}
