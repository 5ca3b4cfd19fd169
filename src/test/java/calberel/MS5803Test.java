/*
 * Tests the MS5803 wrapper against a stub I2C device kept in the directory named by
 * MS5803_STUB_DIR. Each test writes the words the stub serves on bus 1 (an address, eight
 * calibration words, then two raw conversion results), builds a sensor, and checks either the
 * computed readings or the command bytes logged, one hex byte per line.
 */
package calberel;

import static org.junit.Assert.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class MS5803Test {
  private static final Path DIR = Paths.get(System.getenv("MS5803_STUB_DIR"));
  private static final String PROM = "0 46546 42845 29751 29457 32745 29059 0";

  private static Path device(String words) throws IOException {
    Files.write(DIR.resolve("i2c-1"), words.getBytes());
    Path log = DIR.resolve("i2c-1.log");
    // Clearing the log keeps bytes from an earlier test out of the next drain.
    Files.deleteIfExists(log);
    return log;
  }

  private static List<String> drain(Path log) throws IOException {
    List<String> sent = Files.readAllLines(log);
    // Deleting after reading means each drain returns only bytes sent since the previous one.
    Files.delete(log);
    return sent;
  }

  @Test
  public void constantsCarryTheLibraryValues() {
    assertEquals(0x76, javaupm_ms5803.MS5803_DEFAULT_I2C_ADDR);
    assertEquals(8, javaupm_ms5803.MS5803_MAX_COEFFICIENTS);
    assertSame(MS5803_CMD_T.MS5803_CMD_CONVERT_D1_OSR_4096, MS5803_CMD_T.swigToEnum(0x48));
    assertSame(MS5803_CMD_T.MS5803_CMD_RESET, MS5803_CMD_T.swigToEnum(0x1E));
    assertSame(MS5803_OSR_T.MS5803_OSR_4096, MS5803_OSR_T.swigToEnum(4));
    // 0x49 lies between valid command codes, and 5 is past the largest oversampling value, so both
    // lookups fail.
    assertThrows(IllegalArgumentException.class, () -> MS5803_CMD_T.swigToEnum(0x49));
    assertThrows(IllegalArgumentException.class, () -> MS5803_OSR_T.swigToEnum(5));
  }

  private static void assertReading(int D2, double temperature, double pressure) throws IOException {
    // D1 stays fixed while D2 varies, so only the temperature input moves between cases.
    device("0x76 " + PROM + " 4311550 " + D2);
    MS5803 sensor = new MS5803(1);
    sensor.update();
    assertEquals(temperature, sensor.getTemperature(), 1e-4);
    assertEquals(pressure, sensor.getPressure(), 1e-4);
    sensor.delete();
  }

  @Test
  public void readingsFollowTheCompensation() throws IOException {
    assertReading(8387300, 20.15, 1000.5);
    assertReading(8100000, 9.94, 993.4);
    assertReading(7100000, -30.17, 975.6);
  }

  @Test
  public void oversamplingPicksTheConversionCommands() throws IOException {
    Path log = device("0x76 " + PROM + " 4311550 8387300");
    MS5803 sensor = new MS5803(1, 0x76, MS5803_OSR_T.MS5803_OSR_256.swigValue());
    // Discards the constructor's reset and calibration traffic, so only update's bytes are
    // compared.
    drain(log);
    sensor.update();
    // The conversion command is base plus twice the OSR index: OSR_256 gives 0x40 and 0x50, then
    // OSR_1024 (index 2) gives 0x44, and OSR_2048 (index 3) gives 0x56; each is followed by a 00
    // read.
    assertEquals(Arrays.asList("40", "00", "50", "00"), drain(log));
    sensor.setPressureOSR(MS5803_OSR_T.MS5803_OSR_1024);
    sensor.update();
    assertEquals(Arrays.asList("44", "00", "50", "00"), drain(log));
    sensor.setTemperatureOSR(MS5803_OSR_T.MS5803_OSR_2048);
    sensor.update();
    assertEquals(Arrays.asList("44", "00", "56", "00"), drain(log));
    sensor.delete();
  }

  @Test
  public void resetReloadsTheCalibration() throws IOException {
    Path log = device("0x76 " + PROM + " 4311550 8387300");
    MS5803 sensor = new MS5803(1, 0x76);
    drain(log);
    sensor.reset();
    // Reset 0x1E, then one read per coefficient, 0xA0 to 0xAE in steps of two.
    assertEquals(Arrays.asList("1e", "a0", "a2", "a4", "a6", "a8", "aa", "ac", "ae"), drain(log));
    sensor.delete();
  }

  @Test
  public void missingBusOrDeviceThrows() throws IOException {
    RuntimeException e = assertThrows(RuntimeException.class, () -> new MS5803(9));
    assertEquals("MS5803: cannot open /dev/i2c-9", e.getMessage());
    device("0x77 " + PROM + " 4311550 8387300");
    // The stub answers at 0x77, not the default 0x76.
    assertThrows(RuntimeException.class, () -> new MS5803(1));
  }
}
