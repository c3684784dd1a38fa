/*
 * Mutable box that lets a callback hand a result back to its creator; value starts as null.
 */
package refs;

public final class ResultHolder<T> {

	public T value;
}
