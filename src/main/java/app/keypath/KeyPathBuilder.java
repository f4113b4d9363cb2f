/*
 * Turns path segments, given as parallel arrays of kind codes, names and indices, into a path
 * string rooted at "$". Field, property and method kinds add a dot and the name, the two index
 * kinds add the index in brackets, and any other kind adds nothing. The class has only static
 * members and a private constructor.
 */
package app.keypath;

public final class KeyPathBuilder {

    public static final int KIND_INDEX = 1;
    public static final int KIND_KEY_INDEX = 2;
    public static final int KIND_FIELD = 3;
    public static final int KIND_PROPERTY = 4;
    public static final int KIND_METHOD = 5;
    public static final int KIND_TYPE = 6;
    public static final int KIND_SUFFIX = 7;
    public static final int KIND_WILDCARD = 8;

    private KeyPathBuilder() {
    }

    // Builds a path such as "$.name[0]" from the first count entries.
    public static String buildPath(int count, int[] kinds, String[] names, int[] indices) {
        StringBuilder sb = new StringBuilder("$");
        // count must not exceed the length of any of the three arrays, or an
        // ArrayIndexOutOfBoundsException is thrown.
        for (int i = 0; i < count; i++) {
            switch (kinds[i]) {
                case KIND_FIELD:
                case KIND_PROPERTY:
                case KIND_METHOD:
                    sb.append('.');
                    // A null name still leaves the dot, so kinds {3} with names {null} gives "$.".
                    if (names[i] != null) {
                        sb.append(names[i]);
                    }
                    break;
                case KIND_KEY_INDEX:
                case KIND_INDEX:
                    // For example, kinds {3, 1}, names {"a", null} and indices {0, 2} with count 2
                    // give "$.a[2]".
                    sb.append('[').append(indices[i]).append(']');
                    break;
            }
        }
        return sb.toString();
    }
}
