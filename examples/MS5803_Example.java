/*
 * Reads the sensor on I2C bus 0 three times, a second apart, printing temperature and pressure,
 * then frees it.
 */
import calberel.MS5803;

public class MS5803_Example {
  public static void main(String[] args) throws InterruptedException {
    MS5803 sensor = new MS5803(0);
    for (int i = 0; i < 3; i++) {
      // The getters return values from the latest update, so it runs first.
      sensor.update();
      System.out.println("Temperature: " + sensor.getTemperature() + " C, pressure: " + sensor.getPressure() + " mbar");
      Thread.sleep(1000);
    }
    sensor.delete();
  }
}
