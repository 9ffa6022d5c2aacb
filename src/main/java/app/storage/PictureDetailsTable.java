/*
 * Declares an empty class in the storage package, with no members.
 */
package app.storage;

public class PictureDetailsTable {
}
