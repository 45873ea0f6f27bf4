package com.c2c.digital.c2ctravel.base;

/**
 * One state of a UI request, held by a {@link com.c2c.digital.c2ctravel.UiLiveData}: loading, a
 * result, or an error.
 *
 * <p>The view models build it from a boolean for the loading state, and from an object for the
 * outcome: a Throwable is the error, anything else is the result (null is an empty result). Some
 * view models report LOADING as {@code new UiResponse<>(Boolean.TRUE)}; a Boolean value is
 * therefore read as the loading flag too, and no UI request has a Boolean result.
 */
public class UiResponse<T> {

    private Boolean mLoading;
    private T mResult;
    private Throwable mException;

    /**
     * A loading state.
     *
     * @param loading true while the request runs
     */
    public UiResponse(boolean loading) {
        mLoading = loading;
    }

    /**
     * An outcome: the error when value is a Throwable, otherwise the result.
     *
     * @param value the result, or the Throwable of a failed request
     */
    @SuppressWarnings("unchecked")
    public UiResponse(Object value) {
        if (value instanceof Throwable) {
            mException = (Throwable) value;
        } else if (value instanceof Boolean) {
            mLoading = (Boolean) value;
        } else {
            mResult = (T) value;
        }
    }

    /**
     * @return the loading flag, or null when this is an outcome
     */
    public Boolean getLoading() {
        return mLoading;
    }

    /**
     * @return the result, or null
     */
    public T getResult() {
        return mResult;
    }

    /**
     * @return the error, or null
     */
    public Throwable getException() {
        return mException;
    }
}
