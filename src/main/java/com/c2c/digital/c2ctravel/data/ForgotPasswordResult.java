/*
 * Holds an error code and an error message, both null until set, through plain accessors.
 */
package com.c2c.digital.c2ctravel.data;

public class ForgotPasswordResult {

    /**
     * Boxed Integer, so a result that carries no code keeps null here rather than 0.
     */
    private Integer mCodError;
    private String mError;

    public Integer getmCodError() {
        return mCodError;
    }

    public String getmError() {
        return mError;
    }

    public void setmCodError(Integer mCodError) {
        this.mCodError = mCodError;
    }

    public void setmError(String mError) {
        this.mError = mError;
    }
}
