package app.util.common.internal.function;

/**
 * Supplies a value when asked, so that ErrorLogger builds its Throwable only when it logs.
 */
public interface Provider<T> {
    T get();
}
