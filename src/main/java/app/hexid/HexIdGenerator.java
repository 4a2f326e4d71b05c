/*
 * Returns 16 random lowercase hex digits, drawing each digit from a new Random instance.
 */
package app.hexid;

import java.util.Random;

public class HexIdGenerator {
  public static String generate() {
    String ret = "";
    for (int i = 0; i < 16; i++) {
      ret += Integer.toHexString(new Random().nextInt(16));
    }
    return ret;
  }
}
