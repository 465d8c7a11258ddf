package com.lanvivik.android.model2;

/**
 * Holds a data object, a ResultState and an optional error message.
 */
public class Result<T> {

    /**
     * Describes the outcome of the call that produced the result
     */
    public enum ResultState {SUCCESS, ERROR, INVALID, BANNED, UNAUTHORIZED}

    private final T data;
    private final ResultState state;
    /**
     * The error message is null unless the three-argument constructor is used.
     */
    private String errorMessage;

    /**
     * Creates a result without an error message.
     */
    public Result(T data, ResultState state) {
        this.data = data;
        this.state = state;
    }

    public Result(T data, ResultState state, String errorMessage) {
        this.data = data;
        this.state = state;
        this.errorMessage = errorMessage;
    }

    public final T getData() {
        return data;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public ResultState getState() {
        return state;
    }

}
