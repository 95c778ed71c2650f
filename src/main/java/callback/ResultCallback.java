/*
 * Declares an empty interface with no methods for implementers to supply.
 */
package callback;

public interface ResultCallback {
}
