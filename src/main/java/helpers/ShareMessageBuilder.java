package helpers;

/**
 * Appends percent and tail to the given builder, which is changed in place, and returns the
 * builder's whole text.
 */
public final class ShareMessageBuilder {
    public static String build(StringBuilder sb, String percent, String tail) {
        return sb.append(percent).append(tail).toString();
    }
}
