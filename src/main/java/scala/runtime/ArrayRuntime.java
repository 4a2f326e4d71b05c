/*
 * Provides one static clone overload for each primitive array type plus Object[], each returning a
 * new array of the same length copied through the array's own clone.
 */
package scala.runtime;

/**
 * Implementations of all "primitive" Array.clone()s.
 */
@SuppressWarnings("all") class ArrayRuntime
{
    /**
     * A null argument throws NullPointerException here and in every other overload.
     */
    static byte[] cloneArray(byte[] x) {
        return x.clone();
    }

    static char[] cloneArray(char[] x) {
        return x.clone();
    }

    static double[] cloneArray(double[] x) {
        return x.clone();
    }

    static float[] cloneArray(float[] x) {
        return x.clone();
    }

    static int[] cloneArray(int[] x) {
        return x.clone();
    }

    static long[] cloneArray(long[] x) {
        return x.clone();
    }

    /**
     * Copies only the references, so the new array shares its element objects with the source.
     */
    static Object[] cloneArray(Object[] x) {
        return x.clone();
    }

    static short[] cloneArray(short[] x) {
        return x.clone();
    }

    static boolean[] cloneArray(boolean[] x) {
        return x.clone();
    }
}
