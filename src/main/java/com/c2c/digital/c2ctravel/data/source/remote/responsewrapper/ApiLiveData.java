/*
 * MutableLiveData carrying ApiResponse<T>; starts empty, emitting nothing until set.
 */
package com.c2c.digital.c2ctravel.data.source.remote.responsewrapper;

import androidx.lifecycle.MutableLiveData;

public class ApiLiveData<T> extends MutableLiveData<ApiResponse<T>> {
    public ApiLiveData() {
        super();
    }

}
