/*
 * Holds five fixed int arrays as public constants for other code to read; the references are
 * final, though array elements stay writable.
 */
package app.attrs;

public final class ResourceIds {
    public static final int[] attrIdsA = {2130968605, 2130968606};
    public static final int[] attrIdsB = {2130968743, 2130968894, 2130969472, 2130969473, 2130969474};
    public static final int[] attrIdsC = {2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612};
    public static final int[] attrIdsD = {2130968613};
    public static final int[] attrIdsE = {2130968614};
}
