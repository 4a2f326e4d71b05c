// Stand-in for the VPN core library (com.kaziland.tahiti): its StringBuilder factory.
package com.kaziland.tahiti;

public class StringBuilders {

    public static StringBuilder create(String s) {
        return new StringBuilder(s);
    }
}
