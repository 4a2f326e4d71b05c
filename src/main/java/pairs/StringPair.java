/*
 * Holds two strings that are set once in the constructor; there are no setters, and either value
 * may be null.
 */
package pairs;

public class StringPair {
    private String first;
    private String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }
}
