/*
 * Carries one remote-call result: a FAIL, SUCCESS or LOADING state plus either the parsed response
 * or a Throwable, depending on the constructor used. The other field stays null until its setter
 * is called.
 */
package com.c2c.digital.c2ctravel.data.source.remote.responsewrapper;

public class ApiResponse<T> {
    public ServiceOutcomeStatus getState() {
        return state;
    }

    public enum ServiceOutcomeStatus {FAIL, SUCCESS, LOADING}

    private ServiceOutcomeStatus state;
    private Throwable throwable;
    private T response;

    public ApiResponse(ServiceOutcomeStatus state, T response) {
        this.state = state;
        this.response = response;
    }

    /**
     * In this error form the response stays null, so check getState or getThrowable before reading
     * getResponse.
     */
    public ApiResponse(ServiceOutcomeStatus state, Throwable throwable) {
        this.state = state;
        this.throwable = throwable;
    }

    public T getResponse() {
        return response;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public void setResponse(T response) {
        this.response = response;
    }

    public void setState(ServiceOutcomeStatus state) {
        this.state = state;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }
}
