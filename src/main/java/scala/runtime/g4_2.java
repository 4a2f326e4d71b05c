package scala.runtime;

/**
 * Implementations of all "primitive" Array.clone()s.
 */
@SuppressWarnings("all") class g4_2
{
    /**
     * Null input throws NullPointerException; the copy always has the same length.
     */
    static byte[] a(byte[] x) {
        return x.clone();
    }

    static char[] b(char[] x) {
        return x.clone();
    }

    static double[] c(double[] x) {
        return x.clone();
    }

    static float[] d(float[] x) {
        return x.clone();
    }

    static int[] e(int[] x) {
        return x.clone();
    }

    static long[] f(long[] x) {
        return x.clone();
    }

    /**
     * Shallow copy: elements are shared references, not copied.
     */
    static Object[] g(Object[] x) {
        return x.clone();
    }

    static short[] h(short[] x) {
        return x.clone();
    }

    static boolean[] i(boolean[] x) {
        return x.clone();
    }
}
