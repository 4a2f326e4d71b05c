/*
 * Guesses whether the app runs on an emulator from two Android system properties, read by
 * reflection on android.os.SystemProperties. The answer is true when the kernel flag equals "1" or
 * the CPU ABI contains "x86".
 */
package jsonutil;

import android.text.TextUtils;

public class EmulatorDetector {

    public static String getSystemProperty(String name) {
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            return (String) systemProperties.getMethod("get", String.class).invoke(systemProperties, name);
        } catch (Exception ex) {
            // Any reflection failure yields null, which both checks read as false.
            return null;
        }
    }

    public static boolean isEmulator() {
        return isQemu() || isX86Cpu();
    }

    // An x86 CPU ABI suggests an emulator
    public static boolean isX86Cpu() {
        String abi = getSystemProperty("ro.product.cpu.abi");
        if (abi == null) {
            return false;
        }
        return !TextUtils.isEmpty(abi) && abi.contains("x86");
    }

    public static boolean isQemu() {
        return "1".equals(getSystemProperty("ro.kernel.qemu"));
    }
}
